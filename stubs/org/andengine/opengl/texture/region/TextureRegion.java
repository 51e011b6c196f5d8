// Stand-in for AndEngine's TextureRegion: the size of an image.
package org.andengine.opengl.texture.region;

public class TextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
