// Stand-in for Ubee's options: the ad service is not rebuilt.
package in.ubee.api;

import android.content.Context;

public class UbeeOptions {
	public static UbeeOptions getInstance(Context context) {
		return new UbeeOptions();
	}

	public void setAdsKey(String key, String secret) {
	}

	public void setLogEnabled(boolean enabled) {
	}

	public void setDevelopmentEnvironment(boolean development) {
	}
}
