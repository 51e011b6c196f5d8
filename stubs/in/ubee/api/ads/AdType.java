// Stand-in for Ubee's AdType: the ad service is not rebuilt.
package in.ubee.api.ads;

public enum AdType {
	DISPLAY_BANNER_SMALL
}
