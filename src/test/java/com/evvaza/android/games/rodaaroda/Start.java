package com.evvaza.android.games.rodaaroda;

import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.evvaza.android.games.rodaaroda.manager.SceneManager;
import com.evvaza.android.games.rodaaroda.scene.BaseScene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The game's start: Main runs under Robolectric as Android would start it (App first), the engine's
 * clock passes the 2-second splash, and the scene on show is printed with what it holds.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		launch();
		BaseScene scene = scene();
		System.out.println(scene.getSceneType() + ": " + show(scene));
	}

	/** Starts Main and lets the engine run past the splash. */
	public static Main launch() {
		Main main = Robolectric.setupActivity(Main.class);
		play(2100);
		return main;
	}

	/** Lets the main looper's clock, and so the engine's, run on. */
	public static void play(long millis) {
		ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	public static BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** A touch on the current scene's n-th touch area, or on the n-th item of its menu. */
	public static void touch(int n, int action) {
		scene().getTouchAreas().get(n).onAreaTouched(TouchEvent.obtain(0, 0, action), 0, 0);
	}

	public static void clickMenuItem(int n) {
		MenuScene menu = (MenuScene) scene().getChildScene();
		menu.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_UP), menu.getTouchAreas().get(n), 0, 0);
	}

	public static void back(Main main) {
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}

	public static void saveAudio(boolean on) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("audio", on).commit();
	}

	/** The texts that an entity and its children show, and the tile of each tiled sprite. */
	public static List<String> show(Entity entity) {
		List<String> shown = new ArrayList<String>();
		if (entity instanceof Text) {
			shown.add(((Text) entity).getText().toString());
		}
		if (entity instanceof TiledSprite) {
			shown.add("tile " + ((TiledSprite) entity).getCurrentTileIndex());
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			shown.addAll(show(entity.getChildByIndex(i)));
		}
		if (entity instanceof Scene && ((Scene) entity).getChildScene() != null) {
			shown.addAll(show(((Scene) entity).getChildScene()));
		}
		return shown;
	}
}
