// Stand-in for AdMob's AdRequest: the ad service is not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
