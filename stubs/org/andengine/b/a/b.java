// Engine stand-in: the camera's supertype, as the game's sprites and menu scenes receive it.
package org.andengine.b.a;

public interface b {
}
