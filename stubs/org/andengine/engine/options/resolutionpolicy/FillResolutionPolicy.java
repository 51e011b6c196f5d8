// Stand-in for AndEngine's FillResolutionPolicy: no effect here.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
