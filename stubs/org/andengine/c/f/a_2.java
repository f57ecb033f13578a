// Engine stand-in: AutoWrap.
package org.andengine.c.f;

public enum a_2 {
	WORDS
}
