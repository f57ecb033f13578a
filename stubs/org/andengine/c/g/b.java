// Engine stand-in: IScreenCaptureCallback.
package org.andengine.c.g;

public interface b {
	/** The screen was captured into filePath. */
	void a(String filePath);

	/** The capture into filePath failed. */
	void a(String filePath, Exception exception);
}
