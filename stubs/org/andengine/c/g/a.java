// Engine stand-in: ScreenCapture. Writes a PNG of the asked size; a renderer is not part of the stand-in,
// so nothing is drawn into it.
package org.andengine.c.g;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

public class a extends org.andengine.c.a_2 {
	public a() {
		super(0, 0);
	}

	public void a(int width, int height, String filePath, b callback) {
		try (FileOutputStream out = new FileOutputStream(filePath)) {
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception exception) {
			callback.a(filePath, exception);
			return;
		}
		callback.a(filePath);
	}
}
