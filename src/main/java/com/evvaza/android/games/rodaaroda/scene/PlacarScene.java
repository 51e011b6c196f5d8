/*
 * Shows the title and the saved best results, one text per result, read from the database when the
 * scene is built; back returns to the menu and nothing needs disposing.
 */
package com.evvaza.android.games.rodaaroda.scene;

import android.util.Pair;

import com.evvaza.android.games.rodaaroda.manager.SceneManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

import org.andengine.entity.text.Text;

public class PlacarScene extends BaseScene {

	@Override
	public void createScene() {
		createBackground();
		attachChild(new Text(480, 440, resourcesManager.font, "Placar", vbom));
		// One row per result, 36 apart from 395 down, so ten fit above the bottom.
		int y = 395;
		// getPlacar gives at most ten rows, so the lowest row sits at 395 − 9 × 36 = 71.
		for (Pair<String, Integer> linha : activity.databaseHelper.getPlacar()) {
			attachChild(new Text(480, y, resourcesManager.font, linha.first + ": " + linha.second, vbom));
			y -= 36;
		}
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
