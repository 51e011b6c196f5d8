/*
 * Keeps the scene on screen and the menu scene, and switches between them through setScene.
 * createSplashScene loads the resources and hands the splash to the engine's callback, so it runs
 * before any other call here. createMenuScene then builds the menu once and shows it. onPause and
 * onResume are passed to whichever scene is current.
 */
package com.evvaza.android.games.rodaaroda.manager;

import com.evvaza.android.games.rodaaroda.scene.BaseScene;
import com.evvaza.android.games.rodaaroda.scene.GameScene;
import com.evvaza.android.games.rodaaroda.scene.JogadoresScene;
import com.evvaza.android.games.rodaaroda.scene.MainMenuScene;
import com.evvaza.android.games.rodaaroda.scene.PlacarScene;
import com.evvaza.android.games.rodaaroda.scene.SplashScene;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

/**
 * Builds the scenes and puts one at a time on the engine. The menu is built once and kept; any
 * other scene is disposed of when it is left.
 */
public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene menuScene;
	private BaseScene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
		// Resources are loaded before any scene is built, because every scene reads its textures
		// and font from ResourcesManager.
		ResourcesManager.getInstance().loadResources();
		currentScene = new SplashScene();
		pOnCreateSceneCallback.onCreateSceneFinished(currentScene);
	}

	public void createMenuScene() {
		menuScene = new MainMenuScene();
		// Takes the engine from ResourcesManager, since this call has no engine parameter.
		loadMenuScene(ResourcesManager.getInstance().engine);
	}

	public void loadMenuScene(Engine engine) {
		setScene(engine, menuScene);
	}

	public void loadJogadoresScene(Engine engine) {
		setScene(engine, new JogadoresScene());
	}

	public void loadPlacarScene(Engine engine) {
		setScene(engine, new PlacarScene());
	}

	public void loadGameScene(Engine engine) {
		setScene(engine, new GameScene());
	}

	private void setScene(Engine engine, BaseScene scene) {
		// The menu is never disposed, so its kept instance can be shown again; the splash is
		// disposed when the menu replaces it.
		if (currentScene != menuScene) {
			currentScene.disposeScene();
		}
		engine.setScene(scene);
		currentScene = scene;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void onPause() {
		currentScene.onPause();
	}

	public void onResume() {
		currentScene.onResume();
	}
}
