// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads an image asset's size
// into a region; nothing is uploaded to GL.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Each path is opened as given and no atlas is filled, whereas AndEngine's factory prefixes its
 * base path and packs each image into an atlas.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(Context pContext, String pAssetPath) throws IOException {
		BitmapFactory.Options options = readBounds(pContext, pAssetPath);
		return new TextureRegion(options.outWidth, options.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(Context pContext, String pAssetPath,
			int pTileColumns, int pTileRows) throws IOException {
		BitmapFactory.Options options = readBounds(pContext, pAssetPath);
		return new TiledTextureRegion(options.outWidth / pTileColumns, options.outHeight / pTileRows);
	}

	private static BitmapFactory.Options readBounds(Context pContext, String pAssetPath) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		return options;
	}
}
