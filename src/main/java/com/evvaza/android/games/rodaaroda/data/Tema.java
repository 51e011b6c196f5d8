package com.evvaza.android.games.rodaaroda.data;

public class Tema {
	private final int temaId;

	public Tema(int temaId) {
		this.temaId = temaId;
	}

	public int getTemaId() {
		return temaId;
	}
}
