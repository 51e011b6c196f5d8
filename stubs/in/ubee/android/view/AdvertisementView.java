// Stand-in for Ubee's AdvertisementView: the ad service is not rebuilt; a view that shows no ad.
package in.ubee.android.view;

import android.content.Context;
import android.view.View;

import in.ubee.api.ads.AdType;

public class AdvertisementView extends View {
	public AdvertisementView(Context context) {
		super(context);
	}

	public void setType(AdType type) {
	}

	public void setTimeout(int seconds) {
	}

	public void loadAd() {
	}
}
