// Engine stand-in: the base game activity. Creates the engine from the game's camera, asks the game for its
// resources, its first scene and then to populate it, runs the engine's update loop on the main Looper while
// resumed, and hands touches on its view to the engine. No GL: nothing is drawn.
package org.andengine.d.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class a extends Activity {
	private static final long FRAME_MILLIS = 16;

	private org.andengine.b.a_2 engine;
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	/**
	 * The update loop runs on the main Looper, whereas AndEngine updates on a thread of its own.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrameMillis;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			engine.onUpdate((now - lastFrameMillis) / 1000f);
			lastFrameMillis = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	protected abstract org.andengine.b.a.a_2 onCreateCamera();

	protected abstract void onCreateResources();

	protected abstract void onCreateScene(org.andengine.d.c callback);

	protected abstract void onPopulateScene(org.andengine.c.c.e scene);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = new org.andengine.b.a_2(onCreateCamera());
		setContentView(new SurfaceView(this, engine));
		// Resources and scenes are made directly in onCreate, whereas AndEngine waits for its GL
		// surface to be created before asking for them.
		onCreateResources();
		onCreateScene(new org.andengine.d.c() {
			@Override
			public void a(org.andengine.c.c.e scene) {
				engine.a(scene);
				onPopulateScene(scene);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		lastFrameMillis = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(frame);
		super.onPause();
	}

	public org.andengine.b.a_2 getEngine() {
		return engine;
	}

	/** getTextureManager */
	public org.andengine.opengl.c.e u() {
		return textureManager;
	}

	/** getFontManager */
	public org.andengine.opengl.a.c v() {
		return fontManager;
	}

	private static final class SurfaceView extends View {
		private final org.andengine.b.a_2 engine;

		SurfaceView(Context context, org.andengine.b.a_2 engine) {
			super(context);
			this.engine = engine;
		}

		@Override
		protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			engine.getCamera().setSurfaceSize(width, height);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			engine.onTouch(event);
			return true;
		}
	}
}
