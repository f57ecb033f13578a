// Engine stand-in: BlackPawnTextureAtlasBuilder. Checks that the sources, with their spacing and padding, can
// fit the atlas: each one within its sides and all of them within its area.
package org.andengine.opengl.c.a.b.a;

import java.util.List;

public class a {
	private final int border;

	public a(int borderSpacing, int sourceSpacing, int sourcePadding) {
		border = borderSpacing + sourceSpacing + 2 * sourcePadding;
	}

	public void build(int width, int height, List<int[]> sourceSizes) throws f {
		long area = 0;
		for (int[] size : sourceSizes) {
			if (size[0] + border > width || size[1] + border > height) {
				throw new f("Source " + size[0] + "x" + size[1] + " is larger than the atlas " + width + "x" + height);
			}
			area += (long) (size[0] + border) * (size[1] + border);
		}
		if (area > (long) width * height) {
			throw new f("The sources do not fit the atlas " + width + "x" + height);
		}
	}
}
