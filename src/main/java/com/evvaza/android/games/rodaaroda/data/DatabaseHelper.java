/*
 * Creates and seeds an SQLite database of themes, their words and a score table, then serves
 * queries on it. onCreate builds the three tables and stores each row of TEMAS as a theme with id
 * i + 1, followed by that theme's words. onUpgrade does nothing, so the schema stays as version 1
 * built it. getTemas lists the themes by id, getPalavra draws one random word of a theme, and
 * addPlacar and getPlacar write and read the scores.
 */
package com.evvaza.android.games.rodaaroda.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

	// Each row is a theme's name and then its words: capital letters A to Z and spaces only.
	private static final String[][] TEMAS = {
			{ "Animais", "ELEFANTE", "GIRAFA", "ONCA PINTADA", "TAMANDUA BANDEIRA" },
			{ "Frutas", "ABACAXI", "MELANCIA", "MARACUJA", "FRUTA DO CONDE" },
			{ "Países", "BRASIL", "PORTUGAL", "ARGENTINA", "NOVA ZELANDIA" } };

	public DatabaseHelper(Context context) {
		// The file rodaaroda.db at version 1; SQLiteOpenHelper runs onCreate only when the
		// database does not exist yet.
		super(context, "rodaaroda.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE tema (_id INTEGER PRIMARY KEY, nome TEXT NOT NULL)");
		db.execSQL("CREATE TABLE palavra (_id INTEGER PRIMARY KEY, tema_id INTEGER NOT NULL REFERENCES tema (_id), palavra TEXT NOT NULL)");
		db.execSQL("CREATE TABLE placar (_id INTEGER PRIMARY KEY, nome TEXT NOT NULL, pontos INTEGER NOT NULL)");
		for (int i = 0; i < TEMAS.length; i++) {
			// Ids are given as the row index plus one, so Animais is 1, Frutas 2 and Países 3, and
			// each word refers to its theme by that same number.
			db.execSQL("INSERT INTO tema (_id, nome) VALUES (?, ?)", new Object[] { i + 1, TEMAS[i][0] });
			// j starts at 1 because column 0 of each row is the theme's name, not a word.
			for (int j = 1; j < TEMAS[i].length; j++) {
				db.execSQL("INSERT INTO palavra (tema_id, palavra) VALUES (?, ?)", new Object[] { i + 1, TEMAS[i][j] });
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public List<Tema> getTemas() {
		List<Tema> temas = new ArrayList<Tema>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT _id, nome FROM tema ORDER BY _id", null);
		while (cursor.moveToNext()) {
			temas.add(new Tema(cursor.getInt(0), cursor.getString(1)));
		}
		cursor.close();
		return temas;
	}

	public String getPalavra(int temaId) {
		// RANDOM() shuffles the theme's words and LIMIT 1 keeps one, so repeated calls can give
		// different words.
		Cursor cursor = getReadableDatabase().rawQuery("SELECT palavra FROM palavra WHERE tema_id = ? ORDER BY RANDOM() LIMIT 1",
				new String[] { String.valueOf(temaId) });
		// The theme must have at least one word for this first row to exist; each seeded theme has
		// four.
		cursor.moveToFirst();
		String palavra = cursor.getString(0);
		cursor.close();
		return palavra;
	}

	public void addPlacar(String nome, int pontos) {
		getWritableDatabase().execSQL("INSERT INTO placar (nome, pontos) VALUES (?, ?)", new Object[] { nome, pontos });
	}

	/** The ten best results, best first: each a name and its points. */
	public List<Pair<String, Integer>> getPlacar() {
		List<Pair<String, Integer>> placar = new ArrayList<Pair<String, Integer>>();
		Cursor cursor = getReadableDatabase().rawQuery("SELECT nome, pontos FROM placar ORDER BY pontos DESC LIMIT 10", null);
		while (cursor.moveToNext()) {
			placar.add(Pair.create(cursor.getString(0), cursor.getInt(1)));
		}
		cursor.close();
		return placar;
	}
}
