// Stand-in for the settings of the maker's promotion library, which is not here: its server is
// this machine.
package com.smafundev.android.games.pub;

public class Config {
	public static String URL_SERVER = "http://localhost/";
	public static String URL_PUB;
}
