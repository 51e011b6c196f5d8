// Stand-in for AndEngine's Scene: an entity with a background, touch areas and a child scene.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;

/**
 * A child scene set here is not updated along with this scene, which AndEngine's Scene does each
 * frame.
 */
public class Scene extends Entity {
	private final Background mBackground = new Background();
	private final List<ITouchArea> mTouchAreas = new ArrayList<>();
	private Scene mChildScene;

	public Background getBackground() {
		return mBackground;
	}

	public void setBackgroundEnabled(boolean pEnabled) {
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public List<ITouchArea> getTouchAreas() {
		return mTouchAreas;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void setChildScene(Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public static class Background {
		public void setColorEnabled(boolean pColorEnabled) {
		}
	}
}
