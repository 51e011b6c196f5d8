package com.evvaza.android.games.rodaaroda.data;

public class Tema {
	private final int temaId;
	private final String nome;

	public Tema(int temaId, String nome) {
		this.temaId = temaId;
		this.nome = nome;
	}

	public int getTemaId() {
		return temaId;
	}

	public String getNome() {
		return nome;
	}

	// Main keeps its selection with contains and remove, so a theme is the same theme by its id.
	@Override
	public boolean equals(Object o) {
		return o instanceof Tema && ((Tema) o).temaId == temaId;
	}

	@Override
	public int hashCode() {
		return temaId;
	}
}
