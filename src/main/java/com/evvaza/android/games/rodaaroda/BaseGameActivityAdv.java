/*
 * Base game activity that puts the engine's render surface in a FrameLayout and lays one banner ad
 * over it. On API 14 and up it uses a Ubee banner at bottom right; below that it uses an AdMob
 * banner at top right, sized by the ehTablet resource flag. The engine lifecycle callbacks here
 * are empty, and onCreateEngineOptions returns null. setVisibleAdv and the interstitial methods do
 * their work through runOnUiThread. showInterstitial shows an ad only if one has finished loading,
 * and it then always starts a new load, so loadInterstitial has to run first for anything to
 * appear.
 */
package com.evvaza.android.games.rodaaroda;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import in.ubee.android.view.AdvertisementView;
import in.ubee.api.Ubee;
import in.ubee.api.UbeeOptions;
import in.ubee.api.ads.AdType;

import java.io.IOException;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class BaseGameActivityAdv extends BaseGameActivity{
	/**
	 * Read before super.onCreate, because the engine setup there builds the content view, and
	 * loadAdmob reads this flag to choose the banner size.
	 */
	private boolean ehTablet;
	/**
	 * Set only on the pre-API-14 path; otherwise adViewUbee is set instead, so at most one banner
	 * exists.
	 */
	private AdView adView;
	private AdvertisementView adViewUbee;
    /**
     * Null until loadInterstitial's runnable runs; each load replaces the previous instance.
     */
    private InterstitialAd interstitial;
	/**
	 * Root view holding the render surface and the banner; loadAdmob adds its banner here later,
	 * so this must be assigned first.
	 */
	private FrameLayout frameLayout;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    ehTablet = getResources().getBoolean(R.bool.ehTablet);
		super.onCreate(savedInstanceState);
		
		UbeeOptions options = UbeeOptions.getInstance(this);
		options.setAdsKey("YOUR_UBEE_ADS_KEY", 
		                  "YOUR_UBEE_ADS_SECRET");
		
		// para debug
		options.setLogEnabled(true);
		
		// para desenvolvimento
		options.setDevelopmentEnvironment(false);

		Ubee.init(this, options);
		
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
	}

	@Override
	protected void onSetContentView() {
		this.frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		
        mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);

        // Copies AndEngine's own surface layout parameters into FrameLayout params, so the surface
        // keeps the engine's sizing inside the frame.
        final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams =
			      new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());
        
        // Bottom-right placement, used only by the Ubee banner; the AdMob banner builds its own
        // top-right params.
        FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM);
        
        // Added first, so any banner added afterwards is drawn on top of the game surface.
        frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
        
        
        // API level 14 decides which ad library supplies the banner.
        if(Build.VERSION.SDK_INT >= 14){
            adViewUbee = new AdvertisementView(this);
            adViewUbee.setType(AdType.DISPLAY_BANNER_SMALL);
            adViewUbee.setTimeout(5);
            frameLayout.addView(adViewUbee, adViewLayoutParams);

            adViewUbee.loadAd();
            adViewUbee.setVisibility(View.VISIBLE);
            
        	Log.i("SmaFunDev","load Ubee");

        }else{
        	loadAdmob();
        }
        
        
        
        
        this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	/**
	 * View visibility must be changed on the UI thread, so the change is posted there. This acts
	 * on the banner that was created.
	 */
	public void setVisibleAdv(final int visibility){
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				(adView != null ? adView : adViewUbee).setVisibility(visibility);
			}
		});
	}
	
	/**
	 * Builds a new InterstitialAd on each call and starts loading it, replacing whatever instance
	 * was there.
	 */
	public void loadInterstitial(){
	    this.runOnUiThread(new Runnable(){
	        @Override
	        public void run(){
	            interstitial = new InterstitialAd(BaseGameActivityAdv.this);
	            interstitial.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
	            AdRequest adRequest = new AdRequest.Builder().build();
	            interstitial.loadAd(adRequest);
	        }
	    });
	}
	
	public void showInterstitial(){
	    BaseGameActivityAdv.this.runOnUiThread(new Runnable(){
	       @Override
	        public void run() {
	            // A missing or still-loading interstitial is simply skipped; nothing waits for it.
	            if (interstitial != null && interstitial.isLoaded()){
	                interstitial.show();
	            }
	            // Runs after every show attempt, so the next showInterstitial call has a fresh ad
	            // loading.
	            loadInterstitial();
	        }
	    });
	}
	
	
	private void loadAdmob(){
		adView = new AdView(this);
		adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
		// Phones get the standard banner size and tablets the wider full banner.
		if(!ehTablet){
			this.adView.setAdSize(AdSize.BANNER);
		}else{
			this.adView.setAdSize(AdSize.FULL_BANNER);
		}
		this.adView.refreshDrawableState();
		this.adView.setVisibility(View.VISIBLE);
		
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		this.adView.loadAd(adRequest);
		
		// Added last, so it sits above the render surface in the frame.
		frameLayout.addView(this.adView, adViewLayoutParams);

	}

}
