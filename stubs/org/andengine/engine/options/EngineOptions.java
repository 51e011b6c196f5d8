// Stand-in for AndEngine's EngineOptions: the options have no effect here.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

/**
 * The arguments and wake lock option are dropped, unlike AndEngine's EngineOptions, which keeps
 * them.
 */
public class EngineOptions {
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public EngineOptions setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
		return this;
	}

	public static class AudioOptions {
		public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
			return this;
		}

		public AudioOptions setNeedsSound(boolean pNeedsSound) {
			return this;
		}
	}
}
