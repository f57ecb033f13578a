// Engine stand-in: MusicFactory. Opens the asset as a media player would, so a missing track fails.
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public class b {
	public static a_2 a(c musicManager, Context context, String assetPath) throws IOException {
		context.getAssets().open(assetPath).close();
		return new a_2();
	}
}
