// Engine stand-in: SoundManager.
package org.andengine.a.c;

public class c {
}
