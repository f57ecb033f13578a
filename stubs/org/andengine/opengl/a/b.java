// Engine stand-in: FontFactory. Reads the font asset as the real factory does, so a missing font fails.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class b {
	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(String path) {
		assetBasePath = path;
	}

	/** createStrokeFromAsset */
	public static a_2 a(c fontManager, org.andengine.opengl.c.a.a.a_2 texture, AssetManager assets, String file,
			float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
		// Size, colours, stroke and texture are ignored; only the typeface is read.
		return new a_2(Typeface.createFromAsset(assets, assetBasePath + file));
	}
}
