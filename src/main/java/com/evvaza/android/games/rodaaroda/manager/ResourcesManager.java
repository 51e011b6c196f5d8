/*
 * Holds, in one static instance, the engine objects and the loaded assets that every scene reads.
 * prepareManager must run first: it replaces the instance and gives it the engine, activity,
 * camera and vertex buffer manager. loadResources then reads the textures, font and music from
 * assets through that activity. loadMenuAudio and stopAudio start and stop the looping menu music
 * according to the activity's audio flag.
 */
package com.evvaza.android.games.rodaaroda.manager;

import android.graphics.Color;
import android.graphics.Typeface;

import com.evvaza.android.games.rodaaroda.Main;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The engine, the activity and every texture, font and music of the game, shared by the scenes.
 */
public class ResourcesManager {
	/**
	 * The game's fixed coordinate space, 800 by 480; scenes place entities in these units, e.g.
	 * the splash logo at 400, 240.
	 */
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;

	/**
	 * Replaced on each prepareManager call, so a reference taken from getInstance before a
	 * relaunch still points at the old manager.
	 */
	private static ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public Main activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	public TextureRegion menu_logo;
	public TextureRegion menu_button;
	// Tile 0 shows the sound on, tile 1 off.
	public TiledTextureRegion menu_audio;
	public TextureRegion menu_curtir;
	public TextureRegion game_roda;
	public Font font;
	public Music menu_music_fundo;

	/**
	 * Each launch gets a fresh manager, as a new process would.
	 */
	public static void prepareManager(Engine engine, Main activity, Camera camera, VertexBufferObjectManager vbom) {
		INSTANCE = new ResourcesManager();
		INSTANCE.engine = engine;
		INSTANCE.activity = activity;
		INSTANCE.camera = camera;
		INSTANCE.vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Must follow prepareManager, since every asset is read through activity; menu_audio is cut
	 * into 2 columns by 1 row, which gives its two tiles.
	 */
	public void loadResources() throws IOException {
		menu_logo = BitmapTextureAtlasTextureRegionFactory.createFromAsset(activity, "gfx/menu_logo.png");
		menu_button = BitmapTextureAtlasTextureRegionFactory.createFromAsset(activity, "gfx/menu_button.png");
		menu_audio = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(activity, "gfx/menu_audio.png", 2, 1);
		menu_curtir = BitmapTextureAtlasTextureRegionFactory.createFromAsset(activity, "gfx/menu_curtir.png");
		game_roda = BitmapTextureAtlasTextureRegionFactory.createFromAsset(activity, "gfx/roda.png");
		font = new Font(Typeface.DEFAULT_BOLD, 32, Color.WHITE);
		menu_music_fundo = MusicFactory.createMusicFromAsset(activity, "mfx/menu.ogg");
		// Looping makes the menu music start over when it ends, until stopAudio is called.
		menu_music_fundo.setLooping(true);
	}

	public void loadMenuAudio() {
		// Plays only while the activity's audioOn flag is set; with it off, the music is left as
		// it was.
		if (activity.audioOn) {
			menu_music_fundo.play();
		}
	}

	public void stopAudio() {
		menu_music_fundo.stop();
	}
}
