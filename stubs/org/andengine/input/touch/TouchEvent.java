// Stand-in for AndEngine's TouchEvent: what the finger did.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;

	private final int mAction;

	private TouchEvent(int pAction) {
		mAction = pAction;
	}

	// The point is not kept: the touch area is handed its local point beside the event.
	public static TouchEvent obtain(float pX, float pY, int pAction) {
		return new TouchEvent(pAction);
	}

	public int getAction() {
		return mAction;
	}

	public boolean isActionDown() {
		return mAction == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return mAction == ACTION_UP;
	}
}
