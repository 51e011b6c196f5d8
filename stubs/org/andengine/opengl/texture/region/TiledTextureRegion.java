// Stand-in for AndEngine's TiledTextureRegion: an image cut into equal tiles; its size is a tile's.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	public TiledTextureRegion(float pTileWidth, float pTileHeight) {
		super(pTileWidth, pTileHeight);
	}
}
