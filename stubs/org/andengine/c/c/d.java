// Engine stand-in: ITouchArea. Every entity is one.
package org.andengine.c.c;

public interface d {
	/** onAreaTouched */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);

	boolean contains(float sceneX, float sceneY);

	float[] convertSceneToLocalCoordinates(float sceneX, float sceneY);
}
