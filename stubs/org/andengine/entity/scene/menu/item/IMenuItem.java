// Stand-in for AndEngine's IMenuItem.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.scene.ITouchArea;

/**
 * Lacks onSelected and onUnselected, which AndEngine's IMenuItem declares.
 */
public interface IMenuItem extends ITouchArea {
	int getID();

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	float getHeight();
}
