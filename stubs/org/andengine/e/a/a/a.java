// Engine stand-in: HorizontalAlign.
package org.andengine.e.a.a;

public enum a {
	LEFT,
	CENTER
}
