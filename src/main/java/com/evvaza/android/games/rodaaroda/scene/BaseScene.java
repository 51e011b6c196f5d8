package com.evvaza.android.games.rodaaroda.scene;

import com.evvaza.android.games.rodaaroda.Main;
import com.evvaza.android.games.rodaaroda.manager.ResourcesManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Field initializers run before the constructor body, so createScene sees the resource fields set.
 * Subclass field initializers run only after createScene returns, though, and would overwrite
 * anything it assigns to those fields.
 */
public abstract class BaseScene extends Scene {
	protected ResourcesManager resourcesManager = ResourcesManager.getInstance();
	protected Engine engine = resourcesManager.engine;
	protected Main activity = resourcesManager.activity;
	protected VertexBufferObjectManager vbom = resourcesManager.vbom;
	protected Camera camera = resourcesManager.camera;
	
	public BaseScene(){
		createScene();
	}
	
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract SceneType getSceneType();
	public abstract void disposeScene();
	public abstract void onResume();
	public abstract void onPause();
	
	public Engine getEngine(){
		return engine;
	}
	
	public Main getActivity(){
		return activity;
	}

	@Override
	public void registerTouchArea(ITouchArea pTouchArea) {
		// Registering an area twice would deliver each touch to it twice, so repeat calls are
		// ignored.
		if (!super.getTouchAreas().contains(pTouchArea)) 
			super.registerTouchArea(pTouchArea);	
	}
}
