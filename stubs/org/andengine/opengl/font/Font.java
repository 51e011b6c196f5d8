// Stand-in for AndEngine's Font: no glyphs are drawn here.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {
	public Font(Typeface pTypeface, float pSize, int pColor) {
	}
}
