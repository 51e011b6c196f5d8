// Stand-in for AndEngine's ScaleModifier: nothing is drawn here, so it has no effect.
package org.andengine.entity.modifier;

public class ScaleModifier {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
	}
}
