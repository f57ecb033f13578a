// Engine stand-in: MusicManager.
package org.andengine.a.b;

public class c {
}
