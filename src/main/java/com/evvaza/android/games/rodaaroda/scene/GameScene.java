package com.evvaza.android.games.rodaaroda.scene;

import com.evvaza.android.games.rodaaroda.manager.SceneManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

public class GameScene extends BaseScene {

	@Override
	public void createScene() {
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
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

	public void setModoResposta(boolean modoResposta) {
	}

	public void setFimResponde(boolean fimResponde) {
	}
}
