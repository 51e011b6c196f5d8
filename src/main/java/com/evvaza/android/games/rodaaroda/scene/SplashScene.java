/*
 * Shows only the logo, centred at 400, 240 in camera units, while the game starts; back is ignored
 * and there is nothing to dispose of, pause or resume.
 */
package com.evvaza.android.games.rodaaroda.scene;

import com.evvaza.android.games.rodaaroda.manager.ResourcesManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * The logo at the centre of the screen while the game starts.
 */
public class SplashScene extends BaseScene {

	@Override
	public void createScene() {
		attachChild(new Sprite(ResourcesManager.CAMERA_WIDTH / 2, ResourcesManager.CAMERA_HEIGHT / 2,
				resourcesManager.menu_logo, vbom));
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}
}
