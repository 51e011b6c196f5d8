// Stand-in for AndEngine's Camera: the visible rectangle of the scene.
package org.andengine.engine.camera;

public class Camera {
	private final float mCenterX;
	private final float mCenterY;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mCenterX = pX + pWidth / 2;
		mCenterY = pY + pHeight / 2;
	}

	public float getCenterX() {
		return mCenterX;
	}

	public float getCenterY() {
		return mCenterY;
	}
}
