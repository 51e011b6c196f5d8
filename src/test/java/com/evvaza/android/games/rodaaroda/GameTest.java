/*
 * Plays whole games through touches and dialogs, and checks the texts shown, the scores and the
 * saved result. start launches Main, opens the names dialog and unticks Frutas and Países, and
 * shown reads one text of the current scene by index. word finds the hidden word from the puzzle's
 * length. spin, letter, answer and type drive the wheel, the letter keys and answer mode by
 * touch-area index: 0 the wheel, 1 Responder, then 2 onwards for A to Z.
 */
package com.evvaza.android.games.rodaaroda;

import static com.evvaza.android.games.rodaaroda.DialogsTest.*;
import static com.evvaza.android.games.rodaaroda.Start.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.util.Pair;

import com.evvaza.android.games.rodaaroda.manager.SceneType;

import java.util.Arrays;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Games of the theme Animais alone, whose words all differ in length, so the word is known from
 * the puzzle shown. Shown texts: 0 theme, 1 puzzle, 2 value or winner, 3 Responder, 4 on players.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private static final int YES = DialogInterface.BUTTON_POSITIVE;
	private static final int NO = DialogInterface.BUTTON_NEGATIVE;

	@Test
	public void aWholeGameWithLettersAWrongAnswerAndARightOneThatWinsAndIsRated() {
		Main main = start(2);
		assertEquals("Animais", shown(0));
		assertFalse(shown(1).matches(".*[A-Z].*"));
		String word = word(main);
		// Number of A's in the word, e.g. 2 for GIRAFA; after A the score is the value times this
		// count.
		int a = word.replaceAll("[^A]", "").length();
		int value = spin();
		letter('A');
		// Player 1 keeps the turn after a hit, and the value is spent.
		assertEquals("> Jogador 1: " + value * a, shown(4));
		assertEquals("Gire a roda", shown(2));
		spin();
		// No word of Animais has a Z, so this miss passes the turn to player 2.
		letter('Z');
		assertEquals("Jogador 1: " + value * a, shown(4));
		assertEquals("> Jogador 2: 0", shown(5));
		String puzzle = shown(1);
		// A confirmed answer of Z's in every blank is wrong: the puzzle is restored and the turn
		// passes back to player 1.
		answer(word.replaceAll("[^ ]", "Z"), YES);
		assertEquals(puzzle, shown(1));
		assertEquals("> Jogador 1: " + value * a, shown(4));
		// The right answer wins for player 1 with only the points from the A's.
		answer(word, YES);
		assertEquals(word.replace("", " ").trim(), shown(1));
		assertEquals("Jogador 1 venceu com " + value * a + " pontos!", shown(2));
		assertEquals(Arrays.asList(Pair.create("Jogador 1", value * a)), main.databaseHelper.getPlacar());
		// Yes on the rating dialog opens the store page for this package.
		press(ShadowDialog.getLatestDialog(), YES);
		assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
		back(main);
		assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
	}

	@Test
	public void aLetterCountsOnlyAfterASpinAndWithOnePlayerTheTurnStays() {
		start(1);
		// Before any spin, a letter reveals nothing.
		letter('A');
		assertFalse(shown(1).contains("A"));
		spin();
		letter('Z');
		// With one player, a miss keeps the pointer on player 1.
		assertEquals("> Jogador 1: 0", shown(4));
		assertEquals("Gire a roda", shown(2));
		// The miss spent the value, so A still counts for nothing.
		letter('A');
		assertFalse(shown(1).contains("A"));
	}

	@Test
	public void revealingTheLastBlankWinsWithTheSumOfTheLettersAndEndsTheGame() {
		Main main = start(2);
		String word = word(main);
		int total = 0;
		// Each letter not yet shown gets one spin and one guess, adding value × count to the
		// expected total.
		for (char c : word.replace(" ", "").toCharArray()) {
			if (!shown(1).contains(String.valueOf(c))) {
				total += spin() * word.replaceAll("[^" + c + "]", "").length();
				letter(c);
			}
		}
		// The last reveal won and opened the rating dialog.
		Dialog rating = ShadowDialog.getLatestDialog();
		// After the end, a spin, a letter and Responder must open no new dialog.
		touch(0, TouchEvent.ACTION_UP);
		letter('Z');
		touch(1, TouchEvent.ACTION_UP);
		assertSame(rating, ShadowDialog.getLatestDialog());
		// Jogador 1 wins because every letter hits, so the turn never passes.
		assertEquals("Jogador 1 venceu com " + total + " pontos!", shown(2));
	}

	@Test
	public void leavingAnswerModeClearsTheTypedLettersAndKeepsTheTurnAndNotConfirmingTypesAgain() {
		Main main = start(2);
		String word = word(main);
		// Responder followed by Yes enters answer mode.
		touch(1, TouchEvent.ACTION_UP);
		press(ShadowDialog.getLatestDialog(), YES);
		letter('Z');
		touch(1, TouchEvent.ACTION_UP);
		// Pressing Responder again and answering No leaves answer mode and drops the typed Z.
		press(ShadowDialog.getLatestDialog(), NO);
		assertFalse(shown(1).contains("Z"));
		// Out of answer mode and with no spin, A does nothing.
		letter('A');
		assertFalse(shown(1).contains("A"));
		// Declining the confirmation clears the typed letters but keeps player 1's turn.
		answer(word.replaceAll("[^ ]", "Z"), NO);
		assertFalse(shown(1).contains("Z"));
		assertEquals("> Jogador 1: 0", shown(4));
		// Still in answer mode, typing the word fills the blanks, and Yes confirms the win.
		type(word);
		press(ShadowDialog.getLatestDialog(), YES);
		assertTrue(shown(2).startsWith("Jogador 1 venceu"));
	}

	/** Starts a game of the given players with the theme Animais alone. */
	private static Main start(int players) {
		Main main = launch();
		press(namesDialog(players), YES);
		box(1).performClick();
		box(2).performClick();
		press(ShadowDialog.getLatestDialog(), YES);
		return main;
	}

	private static String shown(int n) {
		return show(scene()).get(n);
	}

	private static String word(Main main) {
		Cursor words = main.databaseHelper.getReadableDatabase().rawQuery(
				"SELECT palavra FROM palavra WHERE tema_id = 1 AND length(palavra) = CAST(? AS INTEGER)",
				new String[] { String.valueOf((shown(1).length() + 1) / 2) });
		words.moveToFirst();
		return words.getString(0);
	}

	private static int spin() {
		touch(0, TouchEvent.ACTION_UP);
		// The value text reads "Valor: " followed by the number.
		return Integer.parseInt(shown(2).replace("Valor: ", ""));
	}

	private static void letter(char c) {
		// The letter keys follow the wheel and Responder, so A is area 2 and Z is area 27.
		touch(2 + c - 'A', TouchEvent.ACTION_UP);
		play(10);
	}

	/** Responder, yes, types the letters of the hidden places and answers the confirmation. */
	private static void answer(String typed, int confirm) {
		touch(1, TouchEvent.ACTION_UP);
		press(ShadowDialog.getLatestDialog(), YES);
		type(typed);
		press(ShadowDialog.getLatestDialog(), confirm);
	}

	private static void type(String typed) {
		String puzzle = shown(1);
		for (int i = 0; i < typed.length(); i++) {
			// Character i of the word sits at 2i in the spaced puzzle; only blanks are typed,
			// matching how answer mode fills the leftmost blank.
			if (puzzle.charAt(2 * i) == '_') {
				letter(typed.charAt(i));
			}
		}
	}
}
