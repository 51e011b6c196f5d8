// Stand-in for AndEngine's GLState: no GL here, so no effect.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
