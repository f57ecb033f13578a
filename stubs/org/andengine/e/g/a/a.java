// Engine stand-in: IEaseFunction, maps the share of a modifier's duration to the share of its change.
package org.andengine.e.g.a;

public interface a {
	float a(float percentage);
}
