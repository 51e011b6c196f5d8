// Stand-in for AdMob's AdSize: the ad service is not rebuilt.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
	public static final AdSize FULL_BANNER = new AdSize();
}
