/*
 * Wraps one DatabaseHelper, created from the given context when the DataManager is built, and
 * hands out that same helper on every call.
 */
package com.evvaza.android.games.rodaaroda.data;

import android.content.Context;

public class DataManager {
	private final DatabaseHelper databaseHelper;

	public DataManager(Context context) {
		databaseHelper = new DatabaseHelper(context);
	}

	public DatabaseHelper getDatabaseHelper() {
		return databaseHelper;
	}
}
