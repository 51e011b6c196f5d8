// Stand-in for AndEngine's MenuScene: its items stand in a column at the camera's centre, and an
// item released under the finger is handed to the click listener.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * Down and move touches are ignored and no item is ever selected, where AndEngine's MenuScene
 * selects an item on down and unselects it on up.
 */
public class MenuScene extends Scene {
	private final Camera mCamera;
	private final List<IMenuItem> mMenuItems = new ArrayList<>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild((Entity) pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	public void buildAnimations() {
		float y = mCamera.getCenterY();
		for (IMenuItem menuItem : mMenuItems) {
			y += menuItem.getHeight() / 2;
		}
		for (IMenuItem menuItem : mMenuItems) {
			y -= menuItem.getHeight() / 2;
			menuItem.setPosition(mCamera.getCenterX(), y);
			y -= menuItem.getHeight() / 2;
		}
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return pSceneTouchEvent.isActionUp() && mOnMenuItemClickListener.onMenuItemClicked(this,
				(IMenuItem) pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
				float pMenuItemLocalY);
	}
}
