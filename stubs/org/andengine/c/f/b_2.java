// Engine stand-in: Text, holds its text (nothing is drawn).
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a_2 {
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, font, text, text.length(), null, vertexBufferObjectManager);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int maxCharacters, org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, font, text, maxCharacters, null, vertexBufferObjectManager);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, c options, org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, font, text, text.length(), options, vertexBufferObjectManager);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int maxCharacters, c options, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y);
		this.text = text;
	}

	/** setText */
	public void a(CharSequence text) {
		// Any length is accepted, whereas AndEngine's Text throws when the text exceeds
		// maxCharacters.
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}
}
