/*
 * Application subclass that sets the shared ad config URL at startup and creates the single
 * DataManager that activities reach through getDataManager.
 */
package com.evvaza.android.games.rodaaroda;

import android.app.Application;

import com.evvaza.android.games.rodaaroda.data.DataManager;
import com.smafundev.android.games.pub.Config;

public class App extends Application {

	private DataManager dataManager;

	@Override
	public void onCreate() {
		Config.URL_PUB = Config.URL_SERVER + "pubrodaarodacupcake.json";
		super.onCreate();
		this.dataManager = new DataManager(this);

	}

	public DataManager getDataManager() {
		return dataManager;
	}

}
