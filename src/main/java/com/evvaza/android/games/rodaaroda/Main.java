/*
 * Main activity that sets the ad IDs for its base class and runs a 60 FPS landscape AndEngine game
 * with a bound camera. It shows the splash scene and switches to the menu scene after two seconds.
 * It also owns the Android dialogs behind a game: player names (stored in shared preferences),
 * theme choice, and two yes/no confirmations that pass their answer to the current GameScene.
 * Every method that shows a dialog does so through runOnUiThread. temasSelected holds the chosen
 * themes; loadTemas fills it from preferences, and an empty list stops doJogar from starting a
 * game.
 */
package com.evvaza.android.games.rodaaroda;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evvaza.android.games.rodaaroda.data.DataManager;
import com.evvaza.android.games.rodaaroda.data.DatabaseHelper;
import com.evvaza.android.games.rodaaroda.data.Tema;
import com.evvaza.android.games.rodaaroda.listtemas.Option;
import com.evvaza.android.games.rodaaroda.listtemas.TemaArrayAdapter;
import com.evvaza.android.games.rodaaroda.manager.ResourcesManager;
import com.evvaza.android.games.rodaaroda.manager.SceneManager;
import com.evvaza.android.games.rodaaroda.scene.GameScene;
import com.smafundev.libadvandengine.BaseGameActvAndEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;

public class Main extends BaseGameActvAndEngine implements View.OnFocusChangeListener {

	private Camera camera;
	private ResourcesManager resourcesManager;
	private Dialog dialogTemas;
	private Dialog dialogJogadores;
	private Dialog dialogResponder;
	private Dialog dialogFimResponde;
	/**
	 * Rebuilt by loadTemas on every theme dialog and then changed through addTemaSelected and
	 * removeTemaSelected; doJogar treats an empty list as "no theme chosen".
	 */
	public List<Tema> temasSelected;
	/**
	 * Player count from the last loadPlayerNames call; it decides how many name fields are
	 * visible.
	 */
	public int qtJogadores;
	/**
	 * Loaded from the "audio" preference, defaulting to on when the key is missing.
	 */
	public boolean audioOn = true;
	
	public SharedPreferences preferences;
	/**
	 * Set only when the player-name dialog's positive button is pressed; a blank field becomes the
	 * matching default string resource.
	 */
	public String playerName1;
	public String playerName2;
	public String playerName3;
	public String playerName4;
	
	/**
	 * Recreated each time the theme dialog opens, so it always reflects the current database
	 * themes.
	 */
	public TemaArrayAdapter temaArrayAdapter;
	
	public DatabaseHelper databaseHelper;
	
    @Override
    public void onCreate(final Bundle savedInstanceState) {
    	showFace=false;
    	showLog=false;
		// These are inherited BaseGameActvAndEngine settings, assigned before super.onCreate runs.
		admobId = "YOUR_ADMOB_BANNER_ID";
		admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
		ubeeAppId = "YOUR_UBEE_APP_ID";
		ubeeAppSecret = "YOUR_UBEE_APP_SECRET";
		ubeeDevelopmentEnvironment = false;
		moPubId = "YOUR_MOPUB_ID";//mopub
		moPubInterstitialId = "YOUR_MOPUB_INTERSTITIAL_ID";
		adViewLayoutParams = new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
    	
		super.onCreate(savedInstanceState);
    	
    	preferences = PreferenceManager.getDefaultSharedPreferences(this);
    	audioOn = preferences.getBoolean("audio", true);
		
    	temasSelected = new ArrayList<Tema>();
    	// Each dialog is built once and reused; the show methods refill their contents each time.
    	dialogJogadores = onCreateDialogJogadores();
    	dialogTemas = onCreateDialogTemas();
    	dialogResponder = onCreateDialogResponder();
    	dialogFimResponde = onCreateDialogFimResponde();
    	
    	// The cast requires App to be this app's Application class.
    	DataManager dataManager = ((App)getApplicationContext()).getDataManager();
    	databaseHelper = dataManager.getDatabaseHelper();
    	
		// The window background is a vertical blue gradient running from rgb(0,0,254) at the top
		// to rgb(0,1,105) at the bottom.
		GradientDrawable grad = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Color.rgb(0, 0, 254), Color.rgb(0,1,105)});
		
		getWindow().setBackgroundDrawable(grad);
		
		
		// Starts an interstitial load right away, so the first showInterstitial call has an ad to
		// work with.
		loadInterstitial();
    }
    
    @Override
    public Engine onCreateEngine(EngineOptions pEngineOptions)
    {
        // Caps engine updates at 60 per second.
        return new LimitedFPSEngine(pEngineOptions, 60);
    }
 
    @Override
    public EngineOptions onCreateEngineOptions()
    {
        camera = new BoundCamera(0, 0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT);
         
        // Full screen, fixed landscape, with FillResolutionPolicy stretching the camera's
        // CAMERA_WIDTH by CAMERA_HEIGHT view to fill the screen.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true); 
        
        // Keeps the screen on while the game runs.
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);        
         
        return engineOptions;
    }
 
    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
            throws IOException
    {
        // Must run before getInstance so the singleton holds the engine, camera and vertex buffer
        // manager.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        resourcesManager = ResourcesManager.getInstance();
         
        // AndEngine does not go on to scene creation until this callback is made.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }
 
    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
            throws IOException
    {
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }
 
    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
            throws IOException
    {
        // One-shot two-second timer: it unregisters itself before switching to the menu scene, so
        // it fires once.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback()
        {      
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        }));
         
        // Lets the engine finish startup while the splash scene shows during the timer.
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back goes to the current scene's onBackKeyPressed; super.onKeyDown is never called, and
        // false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
        }
        return false; 
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The SceneManager and ResourcesManager singletons are touched only after the game has
        // loaded.
        if (this.isGameLoaded()) {

        	SceneManager.getInstance().onPause();
        	ResourcesManager.getInstance().stopAudio();

        }
    }
    
    @Override
    public synchronized void onResume() {
        super.onResume();
        System.gc();
        if (this.isGameLoaded()) {

        	SceneManager.getInstance().onResume();
            // Resume always reloads the menu audio, whichever scene is current.
            ResourcesManager.getInstance().loadMenuAudio();

        }
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (this.isGameLoaded())
        {   
            // Ends the whole process once the game has loaded, which also discards the static
            // manager singletons.
            System.exit(0);
        }
    }

	/**
	 * Stores the player count, then fills the name dialog. For example, qtJogadores 2 shows the
	 * player1 and player2 fields and sets player3 and player4 to GONE; player1 is always shown.
	 */
	public void loadPlayerNames(final int qtJogadores) {
		this.qtJogadores = qtJogadores;
		
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// show comes first, because the dialog's views can only be found once it has been
				// created.
				dialogJogadores.show();
				// Each field is prefilled with the name saved last time, or left empty if there is
				// none; onFocusChange later clears a field that still holds a default name.
				EditText etPlayer1 = (EditText) dialogJogadores.findViewById(R.id.player1);
				etPlayer1.setText(preferences.getString("player1", ""));
				etPlayer1.setOnFocusChangeListener(Main.this);
				
				EditText etPlayer2 = (EditText) dialogJogadores.findViewById(R.id.player2);
				if(qtJogadores>1){
					etPlayer2.setText(preferences.getString("player2", ""));
					etPlayer2.setVisibility(View.VISIBLE);
				}else{
					etPlayer2.setVisibility(View.GONE);
				}
				etPlayer2.setOnFocusChangeListener(Main.this);
				
				EditText etPlayer3 = (EditText) dialogJogadores.findViewById(R.id.player3);
				if(qtJogadores>2){
					etPlayer3.setText(preferences.getString("player3", ""));
					etPlayer3.setVisibility(View.VISIBLE);
				}else{
					etPlayer3.setVisibility(View.GONE);
				}
				etPlayer3.setOnFocusChangeListener(Main.this);
				
				EditText etPlayer4 = (EditText) dialogJogadores.findViewById(R.id.player4);
				if(qtJogadores>3){
					etPlayer4.setText(preferences.getString("player4", ""));
					etPlayer4.setVisibility(View.VISIBLE);
				}else{
					etPlayer4.setVisibility(View.GONE);
				}
				etPlayer4.setOnFocusChangeListener(Main.this);
			}
		});

	}
   
    
	/**
	 * Dialog for entering the player names; its positive button reads all four fields, including
	 * hidden ones, and then opens the theme dialog.
	 */
	public Dialog onCreateDialogJogadores() {
	    // Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
	    builder.setView(getLayoutInflater().inflate(R.layout.dialog_jogadores, null))
	    
	    .setTitle(getString(R.string.players_names))
	           .setPositiveButton(R.string.jogar, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   EditText etPlayer1 = (EditText) ((Dialog) dialog).findViewById(R.id.player1);

	            	   // An empty field falls back to the numbered default name, so a name is
	            	   // never blank.
	            	   if(!etPlayer1.getText().toString().equals("")){
	            		   playerName1 = etPlayer1.getText().toString();
	            	   }else{
	            		   playerName1 = getString(R.string.player1);
	            	   }
	            	   
	            	   EditText etPlayer2 = (EditText) ((Dialog) dialog).findViewById(R.id.player2);

	            	   if(!etPlayer2.getText().toString().equals("")){
	            		   playerName2 = etPlayer2.getText().toString();
	            	   }else{
	            		   playerName2 = getString(R.string.player2);
	            	   }
	            	   
	            	   EditText etPlayer3 = (EditText) ((Dialog) dialog).findViewById(R.id.player3);

	            	   if(!etPlayer3.getText().toString().equals("")){
	            		   playerName3 = etPlayer3.getText().toString();
	            	   }else{
	            		   playerName3 = getString(R.string.player3);
	            	   }
	            	   
	            	   EditText etPlayer4 = (EditText) ((Dialog) dialog).findViewById(R.id.player4);
	            	   
	            	   if(!etPlayer4.getText().toString().equals("")){
	            		   playerName4 = etPlayer4.getText().toString();
	            	   }else{
	            		   playerName4 = getString(R.string.player4);
	            	   }
	            	   
	            	   
	            	   // All four names are saved, defaults included, so the next loadPlayerNames
	            	   // prefills them; commit writes synchronously before the theme dialog opens.
	            	   SharedPreferences.Editor editor = preferences.edit();
	            	   editor.putString("player1", playerName1);
	            	   editor.putString("player2", playerName2);
	            	   editor.putString("player3", playerName3);
	            	   editor.putString("player4", playerName4);
	            	   editor.commit();
	            	   
	            	   showDialogTemas();
	               }
	           })
	           .setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   
	               }
	           });
	    return builder.create();
	}

	/**
	 * Opens the theme dialog and gives its list a new adapter built by loadTemas.
	 */
	public void showDialogTemas() {
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				dialogTemas.show();
				ListView list = (ListView) dialogTemas.findViewById(R.id.lvTemas);
				
				List<Option> objects = loadTemas();
				
				temaArrayAdapter = new TemaArrayAdapter(
						Main.this,R.layout.dialog_item_tema,objects);
				list.setAdapter(temaArrayAdapter);
			}
		});

	}
	
	/**
	 * Resets temasSelected and rebuilds it from preferences. A theme is selected when "temaId_"
	 * plus its id is true, and a missing key counts as true, so a new theme starts selected. Every
	 * theme is listed, selected or not. For example, with themes 1 and 2 and temaId_2 false, both
	 * are listed but only theme 1 is selected.
	 */
	public List<Option> loadTemas(){
		
		temasSelected = new ArrayList<Tema>();
		List<Option> objects = new ArrayList<Option>();
		List<Tema> temas = databaseHelper.getTemas();
    	
    	for(Tema tema : temas){
    		if(preferences.getBoolean("temaId_"+tema.getTemaId(), true)){
    			addTemaSelected(tema);
    		}
    		
    		objects.add(new Option(tema, 0));

    	}
    	
    	return objects;
	}
	
	/**
	 * Theme dialog; pressing play goes to doJogar, which checks that at least one theme is
	 * selected.
	 */
	public Dialog onCreateDialogTemas() {
	    // Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
	    builder.setView(getLayoutInflater().inflate(R.layout.dialog_temas, null))
	           .setTitle(getString(R.string.temas))
	           .setPositiveButton(R.string.jogar, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   doJogar();
	               }
	           })
	           .setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
	        	   
	               public void onClick(DialogInterface dialog, int id) {
	            	   
	               }
	           });
	    return builder.create();
	}
	
	/**
	 * Confirmation for switching into answer mode; both buttons pass their choice to the current
	 * GameScene.
	 */
	public Dialog onCreateDialogResponder() {
	    // Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
	    builder.setMessage(getString(R.string.tem_certeza_responder))
	           .setPositiveButton(R.string.sim_responder, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   doResponder(true);
	               }
	           })
	           .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   doResponder(false);
	               }
	           });
	    return builder.create();
	}
	
	/**
	 * Confirmation for ending an answer; both buttons pass their choice to the current GameScene.
	 */
	public Dialog onCreateDialogFimResponde() {
	    // Use the Builder class for convenient dialog construction
	    AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
	    builder.setMessage(getString(R.string.tem_certeza_resposta))
	           .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   doFimResponde(true);
	               }
	           })
	           .setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   doFimResponde(false);
	               }
	           });
	    return builder.create();
	}
	
	private void doJogar(){
	        // With no theme selected, only a toast appears and no game scene loads.
	        if (temasSelected.size() == 0) {
	            Toast.makeText(this, R.string.selecione_um_tema, Toast.LENGTH_SHORT).show();
	        }else{
	            SceneManager.getInstance().loadGameScene(mEngine);
	        }
	}

	public void setModoResposta() {
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				dialogResponder.show();
			}
		});
	}
	
	/**
	 * Requires the current scene to be a GameScene; any other scene type makes the cast throw.
	 */
	private void doResponder(boolean responder){
		GameScene gameScene =(GameScene) SceneManager.getInstance().getCurrentScene();
		gameScene.setModoResposta(responder);   		 
	}
	
	private void doFimResponde(boolean fimResponde){
		GameScene gameScene =(GameScene) SceneManager.getInstance().getCurrentScene();
		gameScene.setFimResponde(fimResponde);
		
	}

	public void showDialogConfirmaFimResponde() {
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				dialogFimResponde.show();
			}
		});
	}

	/**
	 * Builds a new rating dialog on each call instead of reusing one.
	 */
	public void showDialogAvalie(){
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
	
				AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
				builder.setMessage(getString(R.string.poderia_avaliar))
				
				
				       .setPositiveButton(getString(R.string.sim_avaliar), new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				               
				    		   // The market URI uses this app's package name, so it opens the
				    		   // store page for this app.
				    		   Intent goToMarket = new Intent(Intent.ACTION_VIEW, 
				    		   Uri.parse("market://details?id="+getPackageName()));
				    	   
				    		   startActivity(goToMarket);
				           }
				       })
				       .setNegativeButton(getString(R.string.nao_avaliar), new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				           
				           }
				       });
				AlertDialog d = builder.create();
				d.show();
			}
		});
		
	}

	/**
	 * When a name field gains focus while it still holds any of the four default names, it is
	 * cleared so the player can type without deleting it first. For example, a player2 field saved
	 * earlier with the default player2 text becomes empty on focus.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus && v instanceof TextView){
			if(((TextView)v).getText().toString().equals(getString(R.string.player1))){
				((TextView)v).setText("");
			}
			if(((TextView)v).getText().toString().equals(getString(R.string.player2))){
				((TextView)v).setText("");
			}
			if(((TextView)v).getText().toString().equals(getString(R.string.player3))){
				((TextView)v).setText("");
			}
			if(((TextView)v).getText().toString().equals(getString(R.string.player4))){
				((TextView)v).setText("");
			}
		}
		
	}
	
	/**
	 * The contains check keeps each theme in the list only once, based on Tema.equals.
	 */
	public void addTemaSelected(Tema tema){
		if(!temasSelected.contains(tema)){
			temasSelected.add(tema);
		}
	}
	
	/**
	 * Removes the first matching theme; a theme not in the list leaves it unchanged.
	 */
	public void removeTemaSelected(Tema tema){
		temasSelected.remove(tema);
	}

	
}
