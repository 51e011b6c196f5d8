/*
 * Main menu screen. createScene, called from the BaseScene constructor, adds the shared
 * background, a child MenuScene with play and scoreboard items, and an audio toggle. When the
 * activity's showFace flag is set it also adds a like button, and it finally registers a timer.
 * Menu clicks route through onMenuItemClicked to the SceneManager. The audio toggle and
 * pause/resume share the activity's audioOn flag to decide whether background music plays.
 */
package com.evvaza.android.games.rodaaroda.scene;

import android.content.SharedPreferences;

import com.evvaza.android.games.rodaaroda.R;
import com.evvaza.android.games.rodaaroda.manager.SceneManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;
import com.evvaza.android.games.rodaaroda.scene.object.menu.SpriteMenuItem;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * This field is assigned during the superclass constructor. It has no initializer, so the
	 * value set by createMenuChildScene survives the subclass's field initialization.
	 */
	private MenuScene menuChildScene;
	/**
	 * These are compile-time constants, so they already hold 0 and 1 inside the super constructor.
	 * They also serve as the case labels for the item IDs.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_PLACAR = 1;

	public MainMenuScene() {
	}

	@Override
	public void createScene() {
		createBackground();
		createMenuChildScene();
		createScreen();
		start();
	}

	@Override
	public void onBackKeyPressed() {
		// Back does not change scene here. It marks the activity as exiting and shows the
		// interstitial, and the activity handles what follows.
		getActivity().exiting = true;
		getActivity().showInterstitial();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
	}
	
	@Override
	public void onPause() {
		// Music is paused and resumed only while audio is enabled, so onResume does not restart
		// music the user switched off.
		if(getActivity().audioOn) resourcesManager.menu_music_fundo.pause();
	}

	@Override
	public void onResume() {
		if(getActivity().audioOn) resourcesManager.menu_music_fundo.play();
	}

	private void createScreen() {
		
		TiledSprite audioSprite = new TiledSprite(730, 60, resourcesManager.menu_audio, vbom){

		@Override

		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,	final float pTouchAreaLocalX,

		final float pTouchAreaLocalY){

		// The toggle fires on the down event; tile 0 means audio on and tile 1 means off. Turning
		// audio off stops it through ResourcesManager, and turning it on reloads the menu audio.
		// Either way the choice is written under the "audio" key and committed synchronously.
		if(pSceneTouchEvent.isActionDown()){
			SharedPreferences.Editor e = activity.preferences.edit();
			if(this.getCurrentTileIndex() == 0){
				this.setCurrentTileIndex(1);
				activity.audioOn = false;
				e.putBoolean("audio", false);
				resourcesManager.stopAudio();
			}
			else{
				this.setCurrentTileIndex(0);
				activity.audioOn = true;
				resourcesManager.loadMenuAudio();
				e.putBoolean("audio", true);
			}
			e.commit();
		}

		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		}

		};
		
		// The starting tile mirrors the audioOn flag so the icon matches the current setting; for
		// example, audioOn false shows tile 1.
		audioSprite.setCurrentTileIndex(activity.audioOn?0:1);

		attachChild(audioSprite);
		
		registerTouchArea(audioSprite);
		
		if(getActivity().showFace){
		Sprite curtir = new Sprite(400, 50,	resourcesManager.menu_curtir, vbom){	
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// The sprite grows to 1.5x over 0.03 seconds on press and shrinks back on release,
				// which is also when the link opens. Returning true consumes every event on this
				// sprite.
				if(pAreaTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
					registerEntityModifier(new ScaleModifier(0.03f, 1, 1.5f));
				}
				else if(pAreaTouchEvent.getAction() == TouchEvent.ACTION_UP){
					registerEntityModifier(new ScaleModifier(0.03f, 1.5f, 1));
					getActivity().openUrl("http://www.facebook.com/ExampleStudio");
				}
				return true;
			}
		};

		attachChild(curtir);
		registerTouchArea(curtir);
		}

	}

	private void createMenuChildScene() {
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0, 0);

		// DEFINE MENU ITEMS
		IMenuItem iniciarMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.menu_button, vbom,
				getActivity().getString(R.string.jogar)), 1.2f, 1);

		// Each item scales to 1.2 while selected and 1 otherwise. IDs 0 and 1 are the values
		// onMenuItemClicked switches on.
		IMenuItem placarMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLACAR, resourcesManager.menu_button, vbom,
				getActivity().getString(R.string.placar)), 1.2f, 1);

		menuChildScene.addMenuItem(iniciarMenuItem);
		menuChildScene.addMenuItem(placarMenuItem);
		
		// buildAnimations lays the items out first. The scoreboard item is then moved 30 units
		// below its computed position, so that shift must stay after this call.
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);

		iniciarMenuItem.setPosition(iniciarMenuItem.getX(), iniciarMenuItem.getY());
		placarMenuItem.setPosition(placarMenuItem.getX(), placarMenuItem.getY() - 30);

		menuChildScene.setOnMenuItemClickListener(this);

		setChildScene(menuChildScene);
	}

	public void doClickFechaInfo() {
		menuChildScene.setVisible(true);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {

		// Clicks are ignored while the menu is hidden, and doClickFechaInfo makes it visible
		// again. An unknown item ID returns false.
		if (menuChildScene.isVisible()) {

			switch (pMenuItem.getID()) {
			case MENU_PLAY:
				SceneManager.getInstance().loadJogadoresScene(engine);
				return true;
			case MENU_PLACAR:
				SceneManager.getInstance().loadPlacarScene(engine);
				return true;
			default:
				return false;
			}

		}

		return false;
	}
	
	private void start() {
		// The timer is created as repeating, but its callback unregisters it on the first tick, so
		// it runs once after 2 seconds.
		registerUpdateHandler(new TimerHandler(2f, true, new ITimerCallback() {

			@Override
			public void onTimePassed(
					final TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
			}
		}));
	}
}
