/*
 * Player-count selection screen. createScene, run from the BaseScene constructor, draws the shared
 * background, then a title and four buttons. Releasing a button asks the activity to load player
 * names for 1 to 4 players. The back key returns to the main menu, while pause, resume and
 * disposal do nothing here.
 */
package com.evvaza.android.games.rodaaroda.scene;

import com.evvaza.android.games.rodaaroda.manager.SceneManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class JogadoresScene extends BaseScene {

	@Override
	public void createScene() {
		createBackground();
		createScreen();
	}

	@Override
	public void onBackKeyPressed() {
		// Back goes to the main menu through the SceneManager, passing the engine taken from
		// ResourcesManager.
		SceneManager.getInstance().loadMenuScene(engine);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_JOGADORES;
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
	
	/**
	 * The buttons share x 480 and step down 100 units from y 350 to y 50. Each label is attached
	 * after its button and placed 5 units lower, so it draws over the sprite near its middle.
	 */
	private void createScreen(){
		Text text = new Text(480, 440, resourcesManager.font, "Quantidade de jogadores", vbom);
		attachChild(text);
		
		Sprite d1 = new Sprite(480, 350, resourcesManager.menu_button, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,	final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				// Only the release event acts, so a down or move over the button does nothing. The
				// count passed, 1 to 4, is the only difference between the four buttons.
				if(pSceneTouchEvent.isActionUp()){
					getActivity().loadPlayerNames(1);
				}
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		// Registering makes the sprite receive touches and attaching makes it draw; each button
		// needs both calls.
		registerTouchArea(d1);
		attachChild(d1);
		
		Text t1 = new Text(480, 345, resourcesManager.font, "1 Jogador", vbom);
		attachChild(t1);
		
		Sprite d2 = new Sprite(480, 250, resourcesManager.menu_button, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,	final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.isActionUp()){
					getActivity().loadPlayerNames(2);
				}
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(d2);
		attachChild(d2);
		
		Text t2 = new Text(480, 245, resourcesManager.font, "2 Jogadores", vbom);
		attachChild(t2);
		
		Sprite d3 = new Sprite(480, 150, resourcesManager.menu_button, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,	final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.isActionUp()){
					getActivity().loadPlayerNames(3);
				}
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(d3);
		attachChild(d3);
		
		Text t3 = new Text(480, 145, resourcesManager.font, "3 Jogadores", vbom);
		attachChild(t3);
		
		Sprite d4 = new Sprite(480, 50, resourcesManager.menu_button, vbom){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,	final float pTouchAreaLocalX, final float pTouchAreaLocalY){
				if(pSceneTouchEvent.isActionUp()){
					getActivity().loadPlayerNames(4);
				}
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		registerTouchArea(d4);
		attachChild(d4);
		
		Text t4 = new Text(480, 45, resourcesManager.font, "4 Jogadores", vbom);
		attachChild(t4);
	}
}
