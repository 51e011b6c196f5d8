// Stand-in for AndEngine's Gradient: an entity whose colours have no effect here.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Size and colours are dropped; AndEngine's Gradient keeps and draws them.
 */
public class Gradient extends Entity {
	public Gradient(float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
	}

	public void setGradient(float pFromRed, float pFromGreen, float pFromBlue, float pToRed,
			float pToGreen, float pToBlue, float pVectorX, float pVectorY) {
	}

	public void setGradientFitToBounds(boolean pGradientFitToBounds) {
	}

	public void setGradientDitherEnabled(boolean pGradientDitherEnabled) {
	}
}
