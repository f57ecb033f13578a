// Engine stand-in: Debug.
package org.andengine.e.d;

import android.util.Log;

public class a {
	public static void a(Throwable throwable) {
		Log.e("AndEngine", String.valueOf(throwable.getMessage()), throwable);
	}
}
