/*
 * Runs one round of the wheel game. createScene picks a random selected theme and a word of it
 * from the database, then builds the puzzle arrays, the players and the touch areas. Each touch on
 * the wheel, on Responder or on a letter changes the shared state (revelado, letras, valor,
 * jogador, pontos, fim), and mostrar then redraws the texts. Main enters and leaves answer mode by
 * calling setModoResposta and setFimResponde; a win saves the score and asks Main for the rating
 * dialog.
 */
package com.evvaza.android.games.rodaaroda.scene;

import com.evvaza.android.games.rodaaroda.data.Tema;
import com.evvaza.android.games.rodaaroda.manager.SceneManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

import java.util.Arrays;
import java.util.Random;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * One game: a word of the chosen themes to guess, the wheel, the players' turns and the keyboard.
 * A hidden letter shows as '_'. No field has an initializer, as BaseScene explains.
 */
public class GameScene extends BaseScene {
	private static final Random RANDOM = new Random();

	private String palavra;
	// What the puzzle shows; revelado holds only the letters revealed by the wheel, and letras
	// adds those typed in answer mode.
	private char[] revelado;
	private char[] letras;
	private String[] nomes;
	private int[] pontos;
	private Text[] tJogadores;
	private int jogador;
	// The value the wheel gave, 0 until it is spun.
	private int valor;
	private boolean modoResposta;
	private boolean fim;
	private Text tPalavra;
	private Text tValor;

	@Override
	public void createScene() {
		createBackground();

		// temasSelected must not be empty, since nextInt needs a positive bound; with two themes
		// the index is 0 or 1.
		Tema tema = activity.temasSelected.get(RANDOM.nextInt(activity.temasSelected.size()));
		palavra = activity.databaseHelper.getPalavra(tema.getTemaId());
		// Only capitals become blanks, so spaces show from the start: ONCA PINTADA gives ____
		// _______.
		revelado = palavra.replaceAll("[A-Z]", "_").toCharArray();
		letras = revelado.clone();
		String[] todos = { activity.playerName1, activity.playerName2, activity.playerName3, activity.playerName4 };
		// Keeps the first qtJogadores of the four names; e.g. 2 keeps players 1 and 2.
		nomes = Arrays.copyOf(todos, activity.qtJogadores);
		pontos = new int[nomes.length];

		// Touch areas in order: the wheel, Responder, then the letters A to Z.
		Sprite roda = new Sprite(120, 130, resourcesManager.game_roda, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					// nextInt(10) gives 0 to 9, so the value runs from 100 to 1000 in steps of
					// 100; a new spin replaces an unspent value.
					valor = (RANDOM.nextInt(10) + 1) * 100;
					mostrar();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(roda);
		attachChild(roda);

		attachChild(new Text(480, 450, resourcesManager.font, tema.getNome(), vbom));
		tPalavra = new Text(480, 395, resourcesManager.font, "", vbom);
		attachChild(tPalavra);
		tValor = new Text(480, 340, resourcesManager.font, "", vbom);
		attachChild(tValor);

		Sprite responder = new Sprite(660, 210, resourcesManager.menu_button, vbom) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp() && !fim) {
					// Goes through Main, which handles the prompt and then calls back
					// setModoResposta.
					getActivity().setModoResposta();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(responder);
		attachChild(responder);
		attachChild(new Text(660, 205, resourcesManager.font, "Responder", vbom));

		tJogadores = new Text[nomes.length];
		for (int i = 0; i < nomes.length; i++) {
			// Player labels sit 195 apart from x 110; with four players they are at 110, 305, 500
			// and 695.
			tJogadores[i] = new Text(110 + 195 * i, 285, resourcesManager.font, "", vbom);
			attachChild(tJogadores[i]);
		}

		for (int i = 0; i < 26; i++) {
			final char letra = (char) ('A' + i);
			// Two rows of 13 keys 38 apart from x 290: A to M at y 130 and N to Z at y 70; e.g. N
			// is i 13, so x 290 and y 70.
			Text tecla = new Text(290 + 38 * (i % 13), 130 - 60 * (i / 13), resourcesManager.font, String.valueOf(letra), vbom) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionUp() && !fim) {
						tocarLetra(letra);
					}
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			registerTouchArea(tecla);
			attachChild(tecla);
		}
		mostrar();
	}

	private void tocarLetra(char letra) {
		// First blank of the shown letters; in answer mode each typed letter fills the leftmost
		// blank that is left.
		int blank = new String(letras).indexOf('_');
		if (modoResposta) {
			if (blank >= 0) {
				letras[blank] = letra;
				// Once no blank is left, Main asks to confirm the answer; later letters are
				// ignored, because blank is then -1.
				if (new String(letras).indexOf('_') < 0) {
					activity.showDialogConfirmaFimResponde();
				}
			}
		} else if (valor > 0) {
			// Outside answer mode a letter counts only after a spin; each blank holding it is
			// revealed and counted, e.g. A in GIRAFA counts 2 and earns twice valor.
			int acertos = 0;
			for (int i = 0; i < letras.length; i++) {
				if (palavra.charAt(i) == letra && letras[i] == '_') {
					letras[i] = letra;
					acertos++;
				}
			}
			// revelado follows letras, so answer mode starts from everything revealed so far.
			revelado = letras.clone();
			pontos[jogador] += valor * acertos;
			// The value is spent on one letter, so the next letter needs another spin.
			valor = 0;
			if (acertos == 0) {
				// A miss passes the turn; with one player jogador stays 0.
				passarVez();
			} else if (new String(letras).indexOf('_') < 0) {
				vencer();
			}
		}
		mostrar();
	}

	private void passarVez() {
		// The modulo wraps the last player back to the first: with 3 players, 2 goes to 0.
		jogador = (jogador + 1) % nomes.length;
		valor = 0;
	}

	private void vencer() {
		// fim stops Responder and the letter keys; the wheel stays touchable, but the winner text
		// stays on screen.
		fim = true;
		activity.databaseHelper.addPlacar(nomes[jogador], pontos[jogador]);
		activity.showDialogAvalie();
	}

	private void mostrar() {
		// replace("", " ") puts a space between every character and at both ends, and trim drops
		// the two ends: _A_ becomes _ A _.
		tPalavra.setText(new String(letras).replace("", " ").trim());
		// Shows the winner once fim is set, otherwise the spun value, otherwise the prompt to
		// spin.
		tValor.setText(fim ? nomes[jogador] + " venceu com " + pontos[jogador] + " pontos!" : valor > 0 ? "Valor: " + valor : "Gire a roda");
		for (int i = 0; i < nomes.length; i++) {
			tJogadores[i].setText((i == jogador ? "> " : "") + nomes[i] + ": " + pontos[i]);
		}
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	// Answer mode starts from the letters the wheel revealed.
	public void setModoResposta(boolean modoResposta) {
		// letras is reset to revelado both when entering and when leaving answer mode, which drops
		// any typed letters.
		this.modoResposta = modoResposta;
		letras = revelado.clone();
		mostrar();
	}

	// Called back by Main's confirmation once every blank is filled in answer mode.
	public void setFimResponde(boolean fimResponde) {
		// A full match wins for the current player with the points already earned; a typed answer
		// adds none.
		if (fimResponde && new String(letras).equals(palavra)) {
			vencer();
		} else {
			// Otherwise the typed letters are dropped; a confirmed wrong answer also leaves answer
			// mode and passes the turn, while declining keeps both.
			letras = revelado.clone();
			if (fimResponde) {
				modoResposta = false;
				passarVez();
			}
		}
		mostrar();
	}
}
