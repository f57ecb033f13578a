// Engine stand-in: BitmapTextureAtlasTextureRegionFactory. A region takes the size of its PNG asset; an asset
// that cannot be read is logged and fails the atlas' load.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(String path) {
		assetBasePath = path;
	}

	public static org.andengine.opengl.c.c.b a(c atlas, Context context, String file) {
		BitmapFactory.Options size = read(atlas, context, file);
		return new org.andengine.opengl.c.c.b(size.outWidth, size.outHeight);
	}

	public static org.andengine.opengl.c.c.c a(c atlas, Context context, String file, int columns, int rows) {
		BitmapFactory.Options size = read(atlas, context, file);
		return new org.andengine.opengl.c.c.c(size.outWidth, size.outHeight, columns, rows);
	}

	private static BitmapFactory.Options read(c atlas, Context context, String file) {
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetBasePath + file)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException exception) {
			org.andengine.e.d.a.a(exception);
		}
		atlas.addSource(assetBasePath + file, size.outWidth, size.outHeight);
		return size;
	}
}
