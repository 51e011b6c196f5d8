/*
 * Robolectric tests of the players' names dialog, the themes dialog and the seeded themes, run
 * through Start's helpers on a launched Main. namesDialog opens the names dialog for a player
 * count, going through the Jogar menu item and the players scene. press and box click a dialog
 * button or fetch a list row, each followed by play(10). The tests always take the latest dialog,
 * so they depend on the order in which dialogs are shown.
 */
package com.evvaza.android.games.rodaaroda;

import static com.evvaza.android.games.rodaaroda.Start.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.evvaza.android.games.rodaaroda.data.Tema;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	@Test
	public void namesAreSavedWithDefaultsForEmptyFieldsAndFocusClearsADefault() {
		Main main = launch();
		AlertDialog names = namesDialog(2);
		field(names, R.id.player1).setText("Ana");
		// An empty field should fall back to Jogador 2, both as the name and as the shown default.
		field(names, R.id.player2).setText("");
		press(names, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Ana", main.preferences.getString("player1", null));
		assertEquals("Jogador 2", main.playerName2);
		// After the names are saved, the themes dialog is the latest one.
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.lvTemas));
		// Touch area 1 is the two-player button, which reopens the names dialog with the saved
		// values.
		touch(1, TouchEvent.ACTION_UP);
		names = (AlertDialog) ShadowDialog.getLatestDialog();
		EditText player2 = field(names, R.id.player2);
		assertEquals("Jogador 2", player2.getText().toString());
		// Focusing a field that holds a default empties it for typing.
		player2.requestFocus();
		assertEquals("", player2.getText().toString());
	}

	@Test
	public void anUntickedThemeStaysUntickedAndJogarStartsTheGame() {
		Main main = launch();
		press(namesDialog(1), DialogInterface.BUTTON_POSITIVE);
		// Rows start ticked; clicking row 0 unticks Animais, whose id is 1.
		box(0).performClick();
		assertFalse(main.temasSelected.contains(new Tema(1, null)));
		press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(SceneType.SCENE_GAME, scene().getSceneType());
		// Reopening the dialog shows the saved choice: Animais stays unticked and the other two
		// stay ticked.
		main.showDialogTemas();
		assertFalse(box(0).isChecked());
		assertTrue(box(1).isChecked());
		// Frutas and Países, ids 2 and 3, remain selected.
		assertEquals(2, main.temasSelected.size());
	}

	@Test
	public void jogarWithNoThemeTickedShowsAToastAndStartsNothing() {
		Main main = launch();
		press(namesDialog(1), DialogInterface.BUTTON_POSITIVE);
		// Unticking all three rows leaves no theme selected.
		for (int i = 0; i < 3; i++) {
			box(i).performClick();
		}
		press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(main.getString(R.string.selecione_um_tema), ShadowToast.getTextOfLatestToast());
		// The players scene stays on screen.
		assertEquals(SceneType.SCENE_JOGADORES, scene().getSceneType());
	}

	@Test
	public void themesAreListedInOrderAndEachHasWordsOfCapitalsAndSpaces() {
		Main main = launch();
		List<Tema> temas = main.databaseHelper.getTemas();
		assertEquals(3, temas.size());
		assertEquals("Animais", temas.get(0).getNome());
		Cursor words = main.databaseHelper.getReadableDatabase().rawQuery(
				"SELECT tema_id, palavra FROM palavra", null);
		Set<Integer> temasWithWords = new HashSet<Integer>();
		while (words.moveToNext()) {
			temasWithWords.add(words.getInt(0));
			// Each word starts and ends with a capital, with only capitals and spaces between.
			assertTrue(words.getString(1), words.getString(1).matches("[A-Z][A-Z ]*[A-Z]"));
		}
		assertEquals(Set.of(1, 2, 3), temasWithWords);
	}

	static AlertDialog namesDialog(int players) {
		clickMenuItem(0);
		// Player-count touch areas are indexed from 0, so n players is area n − 1.
		touch(players - 1, TouchEvent.ACTION_UP);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static EditText field(AlertDialog dialog, int id) {
		return (EditText) dialog.findViewById(id);
	}

	static void press(android.app.Dialog dialog, int button) {
		((AlertDialog) dialog).getButton(button).performClick();
		// Every click here is followed by play(10), as box and letter also do before results are
		// read.
		play(10);
	}

	static CheckBox box(int n) {
		ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvTemas);
		// Rows are read only after play(10), and getChildAt(n) is taken as the check box of row n.
		play(10);
		return (CheckBox) list.getChildAt(n);
	}
}
