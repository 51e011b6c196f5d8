/*
 * Names the five scenes, so each scene can report which kind it is.
 */
package com.evvaza.android.games.rodaaroda.manager;

public enum SceneType {
	SCENE_SPLASH,
	SCENE_MENU,
	SCENE_JOGADORES,
	SCENE_GAME,
	SCENE_PLACAR
}
