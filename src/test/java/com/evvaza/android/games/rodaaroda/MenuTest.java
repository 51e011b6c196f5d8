/*
 * Tests the main menu through a launched Main: the Jogar and Placar items, the score list, the
 * sound toggle and its saved choice, pause and resume, leaving with back, and the names dialog
 * opened from a player count. On the menu, touch area 0 is the sound toggle.
 */
package com.evvaza.android.games.rodaaroda;

import static com.evvaza.android.games.rodaaroda.Start.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.evvaza.android.games.rodaaroda.manager.SceneType;

import java.util.Arrays;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void jogarAndPlacarShowTheirScenesAndBackReturnsToTheMenu() {
		Main main = launch();
		clickMenuItem(0);
		assertEquals(SceneType.SCENE_JOGADORES, scene().getSceneType());
		back(main);
		clickMenuItem(1);
		assertEquals(SceneType.SCENE_PLACAR, scene().getSceneType());
		// With no saved results, the Placar scene shows only its title.
		assertEquals(Arrays.asList("Placar"), show(scene()));
		back(main);
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
	}

	@Test
	public void placarShowsSavedResultsBestFirst() {
		Main main = launch();
		main.databaseHelper.addPlacar("Ana", 300);
		main.databaseHelper.addPlacar("Bia", 500);
		clickMenuItem(1);
		assertEquals(Arrays.asList("Placar", "Bia: 500", "Ana: 300"), show(scene()));
	}

	@Test
	public void placarQueryKeepsTheTenBestInOrder() {
		Main main = launch();
		// Twelve results in mixed order; only the ten highest come back, from 1200 down to 300.
		for (int pontos : new int[] { 400, 1100, 100, 900, 200, 1200, 700, 300, 1000, 600, 800, 500 }) {
			main.databaseHelper.addPlacar("P" + pontos, pontos);
		}
		List<Pair<String, Integer>> placar = main.databaseHelper.getPlacar();
		assertEquals(10, placar.size());
		for (int i = 0; i < 10; i++) {
			assertEquals(Pair.create("P" + (1200 - 100 * i), 1200 - 100 * i), placar.get(i));
		}
	}

	@Test
	public void soundToggleFlipsTileMusicAndSavedChoice() {
		saveAudio(true);
		launch();
		// The sound toggle reacts on touch down, unlike the player-count buttons.
		touch(0, TouchEvent.ACTION_DOWN);
		assertFalse(music().isPlaying());
		// A second launch reads the saved choice: tile 1 and no music.
		launch();
		assertEquals("tile 1", show(scene()).get(0));
		assertFalse(music().isPlaying());
		touch(0, TouchEvent.ACTION_DOWN);
		assertEquals("tile 0", show(scene()).get(0));
		assertTrue(music().isPlaying());
	}

	@Test
	public void pauseStopsTheMusicAndResumePlaysItOnlyWithAudioOn() {
		saveAudio(true);
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		// 2100 is past the splash, so the menu is current.
		play(2100);
		controller.pause();
		assertFalse(music().isPlaying());
		controller.resume();
		assertTrue(music().isPlaying());
		// Turning the sound off makes the next resume leave the music stopped.
		touch(0, TouchEvent.ACTION_DOWN);
		controller.pause().resume();
		assertFalse(music().isPlaying());
	}

	@Test
	public void backOnTheMenuExitsWithoutAnInterstitial() {
		Main main = launch();
		back(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void playerCountOpensNamesDialogWithThatManySavedNames() {
		Main main = launch();
		main.preferences.edit().putString("player1", "Ana").putString("player2", "Bia").commit();
		clickMenuItem(0);
		// Touch down alone opens no dialog; the dialog waits for touch up.
		touch(1, TouchEvent.ACTION_DOWN);
		assertNull(ShadowDialog.getLatestDialog());
		touch(1, TouchEvent.ACTION_UP);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Ana", ((TextView) dialog.findViewById(R.id.player1)).getText().toString());
		assertEquals("Bia", ((TextView) dialog.findViewById(R.id.player2)).getText().toString());
		// With two players, the third name field is hidden.
		assertEquals(View.GONE, dialog.findViewById(R.id.player3).getVisibility());
	}

	static Music music() {
		return com.evvaza.android.games.rodaaroda.manager.ResourcesManager.getInstance().menu_music_fundo;
	}
}
