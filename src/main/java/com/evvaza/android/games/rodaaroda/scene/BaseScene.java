/*
 * Abstract base for the game's scenes. Its field initializers pull the engine, activity, vertex
 * buffer manager and camera from the ResourcesManager singleton. The constructor then calls
 * createScene, so each subclass builds its content at construction time. Subclasses supply
 * back-key, pause, resume and disposal handling, and can call createBackground for the shared
 * gradient and logo.
 */
package com.evvaza.android.games.rodaaroda.scene;

import com.evvaza.android.games.rodaaroda.Main;
import com.evvaza.android.games.rodaaroda.manager.ResourcesManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.primitive.Gradient;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	/**
	 * These initializers run before the constructor body, so the references are already set when
	 * createScene runs. They are read once from the singleton, so any of its fields still null at
	 * that point stays null here.
	 */
	protected ResourcesManager resourcesManager = ResourcesManager.getInstance();
	protected Engine engine = resourcesManager.engine;
	protected Main activity = resourcesManager.activity;
	protected VertexBufferObjectManager vbom = resourcesManager.vbom;
	protected Camera camera = resourcesManager.camera;
	
	/**
	 * createScene runs before the subclass's own field initializers. A subclass field with an
	 * initializer would therefore overwrite whatever createScene stored in it.
	 */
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
		// A touch area that is already in the list is skipped, so registering the same sprite
		// twice does not add it a second time.
		if (!super.getTouchAreas().contains(pTouchArea)) 
			super.registerTouchArea(pTouchArea);	
	}

	protected void createBackground(){
		// The plain colour background is switched off so only the gradient attached below fills
		// the screen.
		this.getBackground().setColorEnabled(false);

		// The gradient is centred on the camera with the camera's size, so it covers it all.
		final Gradient gradient = new Gradient(ResourcesManager.CAMERA_WIDTH / 2, ResourcesManager.CAMERA_HEIGHT / 2,
				ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT, vbom);
		// The colours come from these literals; fitting to bounds stretches the gradient over the
		// whole rectangle, and dithering smooths its banding.
		gradient.setGradient(0.00784313725490196f, 0.0f, 0.121568627450980392f, 0.69019607843137254f, 0.411764705882352941f, 0.819607843137254902f, 1.0f, 0);
		gradient.setGradientFitToBounds(true);
		gradient.setGradientDitherEnabled(true);
		attachChild(gradient);
		
		// The logo overrides preDraw to turn dithering on for its own draw, after the default
		// setup has run.
		Sprite logo = new Sprite(100, 390, resourcesManager.menu_logo, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};

		attachChild(logo);
	}
}
