package com.evvaza.android.games.rodaaroda.scene;

import com.evvaza.android.games.rodaaroda.manager.SceneManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

public class PlacarScene extends BaseScene {

	@Override
	public void createScene() {
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_PLACAR;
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
