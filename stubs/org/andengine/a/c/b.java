// Engine stand-in: SoundFactory. Opens the asset as a sound pool would, so a missing clip fails.
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public class b {
	public static a_2 a(c soundManager, Context context, String assetPath) throws IOException {
		context.getAssets().open(assetPath).close();
		return new a_2();
	}
}
