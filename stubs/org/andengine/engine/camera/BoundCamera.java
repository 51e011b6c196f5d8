// Stand-in for AndEngine's BoundCamera: its bounds have no effect here.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
