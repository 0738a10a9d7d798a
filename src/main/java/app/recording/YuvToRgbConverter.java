/*
 * Converts a planar frame with one U and V sample per 2x2 block into packed pixels of three ints,
 * using fixed-point arithmetic scaled by 1024. process walks two rows at a time, converts each
 * luma sample with its block's chroma, and handles an odd last column and an odd last row
 * separately.
 */
package app.recording;

public final class YuvToRgbConverter implements FrameProcessor {
	// Fixed-point coefficients scaled by 1024
	public static final int cbToBlue = (int) 1815.028;
	public static final int cbToGreen = -(int) 352.89936;
	public static final int crToGreen = (int) 731.77936;
	public static final int crToRed = (int) 1436.148;

	/**
	 * Converts one Y/U/V sample into three clamped components written at {@code offset}.
	 */
	public static final void convertPixel(int y, int u, int v, int offset, int[] out) {
		int luma = y << 10;
		int cb = u - 128;
		int cr = v - 128;
		// Adding 512 before the shift right by 10 rounds to nearest. Example: y=100 and u=v=128
		// give cb=cr=0, and (102400+512)>>10 = 100 for all three outputs.
		int red = crToRed * cr + 512;
		int green = cbToGreen * cb - crToGreen * cr + 512;
		out[offset] = ResultState.clamp(luma + (cbToBlue * cb + 512) >> 10);
		out[offset + 1] = ResultState.clamp(green + luma >> 10);
		out[offset + 2] = ResultState.clamp(red + luma >> 10);
	}

	/**
	 * Converts a planar frame with one chroma sample per 2x2 block into packed output.
	 */
	@Override
	public final void process(FrameBuffer src, FrameBuffer dst) {
		int[][] planes = src.planes;
		int[] yPlane = planes[0];
		int[] uPlane = planes[1];
		int[] vPlane = planes[2];
		int[] out = dst.planes[0];
		int width = dst.width;
		int row = 0;
		int lineStart = 0;
		int chroma = 0;
		int height;
		while (true) {
			height = dst.height;
			// The chroma index advances once per block, so the U and V planes need ceil(width/2)
			// times ceil(height/2) samples. Example: a 5x3 frame uses six.
			if (row >= height >> 1) {
				break;
			}
			for (int col = 0; col < width >> 1; col++) {
				int topLeft = (col << 1) + lineStart;
				convertPixel(yPlane[topLeft], uPlane[chroma], vPlane[chroma], topLeft * 3, out);
				int topRight = topLeft + 1;
				convertPixel(yPlane[topRight], uPlane[chroma], vPlane[chroma], topRight * 3, out);
				int bottomLeft = topLeft + width;
				convertPixel(yPlane[bottomLeft], uPlane[chroma], vPlane[chroma], bottomLeft * 3, out);
				int bottomRight = bottomLeft + 1;
				convertPixel(yPlane[bottomRight], uPlane[chroma], vPlane[chroma], bottomRight * 3, out);
				chroma++;
			}
			if ((width & 1) != 0) {
				int last = width - 1 + lineStart;
				convertPixel(yPlane[last], uPlane[chroma], vPlane[chroma], last * 3, out);
				int below = last + width;
				convertPixel(yPlane[below], uPlane[chroma], vPlane[chroma], below * 3, out);
				chroma++;
			}
			lineStart += width * 2;
			row++;
		}
		// An odd height leaves one row without a partner; it still takes one chroma sample per
		// pixel pair, plus one for an odd last pixel.
		if ((height & 1) != 0) {
			for (int col = 0; col < width >> 1; col++) {
				int left = (col << 1) + lineStart;
				convertPixel(yPlane[left], uPlane[chroma], vPlane[chroma], left * 3, out);
				int right = left + 1;
				convertPixel(yPlane[right], uPlane[chroma], vPlane[chroma], right * 3, out);
				chroma++;
			}
			if ((width & 1) != 0) {
				int last = width - 1 + lineStart;
				convertPixel(yPlane[last], uPlane[chroma], vPlane[chroma], last * 3, out);
			}
		}
	}
}
