/*
 * Holds one theme for a row of the themes list; the position passed to the constructor is not
 * kept.
 */
package com.evvaza.android.games.rodaaroda.listtemas;

import com.evvaza.android.games.rodaaroda.data.Tema;

public class Option {
	private final Tema tema;

	public Option(Tema tema, int position) {
		this.tema = tema;
	}

	public Tema getTema() {
		return tema;
	}
}
