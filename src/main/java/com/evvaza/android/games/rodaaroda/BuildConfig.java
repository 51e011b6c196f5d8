package com.evvaza.android.games.rodaaroda;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
