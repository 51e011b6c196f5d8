package com.smafundev.libadvandengine;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import com.evvaza.android.games.rodaaroda.BaseGameActivityAdv;

/**
 * Activity base of the game: BaseGameActivityAdv's banner, surface and interstitial, the ad
 * settings that the game fills in before onCreate, and what the scenes ask of the activity.
 */
public class BaseGameActvAndEngine extends BaseGameActivityAdv {
	public boolean showFace;
	public boolean showLog;
	public boolean exiting;
	protected String admobId;
	protected String admobInterstitialId;
	protected String ubeeAppId;
	protected String ubeeAppSecret;
	protected boolean ubeeDevelopmentEnvironment;
	protected String moPubId;
	protected String moPubInterstitialId;
	protected FrameLayout.LayoutParams adViewLayoutParams;

	/**
	 * An exiting game finishes once the interstitial has had its turn.
	 */
	@Override
	public void showInterstitial() {
		super.showInterstitial();
		if (exiting) {
			finish();
		}
	}

	public void openUrl(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
