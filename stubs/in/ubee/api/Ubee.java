// Stand-in for Ubee's entry point: the ad service is not rebuilt.
package in.ubee.api;

import android.content.Context;

public class Ubee {
	public static void init(Context context, UbeeOptions options) {
	}
}
