// Replacement for the obfuscated utility library's app-info helpers: the app's version name and label, read from
// the PackageManager.
package com.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

public class a {
	/** The app's label. */
	public static String a(Context context) {
		return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
	}

	/** The app's version name, or null when the package cannot be read. */
	public static String c(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException exception) {
			return null;
		}
	}
}
