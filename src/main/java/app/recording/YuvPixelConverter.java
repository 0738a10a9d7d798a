/*
 * Converts frame buffers between planar luma/chroma layouts and packed three-value pixels,
 * choosing the conversion from the mode fixed at construction. Modes 0 and 2 expand the planes
 * into packed blue-green-red triples through yuvToRgbPixel. Modes 1 and 3 copy luma and shrink
 * chroma with averageRowPairs or averageBlocks2x2, and any other mode packs pixels back into
 * planes. The shift field rescales sample values: it right-shifts the inputs in modes 0 and 2,
 * scales the output planes in either direction in modes 1 and 3, and left-shifts the outputs in
 * the default mode.
 */
package app.recording;

public final class YuvPixelConverter implements FrameProcessor {

    /**
     * Selects the branch taken in process; any value other than 0 to 3 takes the default packing
     * branch.
     */
    public final int mode;
    /**
     * Bit shift applied to samples; in modes 1 and 3 a negative value shifts left by its
     * magnitude, and a positive one shifts right.
     */
    public final int shift;

    public YuvPixelConverter(int shift, int mode) {
        this.mode = mode;
        this.shift = shift;
    }



    // Writes one clamped pixel as three values: blue, green, red
    public static final void yuvToRgbPixel(
            int yValue,
            int uValue,
            int vValue,
            int offset,
            int[] rgbBuffer
    ) {

        // Chroma is centred on 128 and luma offset by 16, then luma is scaled by 298; adding 128
        // before each shift by 8 rounds to the nearest value.
        int chromaU = uValue - 128;
        int chromaV = vValue - 128;
        int luma = yValue - 16;
        luma *= 298;
        int r = app.util.ConcatHelpers.c(chromaV, 409, luma, 128) >> 8;
        // Example with Y = 235 and U = V = 128: luma = 219 * 298 = 65262, both chroma terms are 0,
        // so g = (65262 + 128) >> 8 = 255.
        int g = luma - 100 * chromaU - 208 * chromaV;
        g = g + 128 >> 8;
        int b = app.util.ConcatHelpers.c(chromaU, 516, luma, 128) >> 8;


        // Each channel is clamped to 0..255 because extreme inputs overshoot; e.g. Y = 16 with U =
        // V = 255 gives g = (-39116 + 128) >> 8, which is negative and clamps to 0.
        if (b < 0) {
            b = 0;
        } else if (b > 255) {
            b = 255;
        }

        rgbBuffer[offset] = b;

        if (g < 0) {
            g = 0;
        } else if (g > 255) {
            g = 255;
        }

        rgbBuffer[offset + 1] = g;

        if (r < 0) {
            r = 0;
        } else if (r > 255) {
            r = 255;
        }

        rgbBuffer[offset + 2] = r;
    }



    /**
     * Each output row averages a source row with the row below it, after which srcIndex skips that
     * lower row; an odd final row is dropped.
     */
    public static void averageRowPairs(int[] src, int[] dst, int width, int height) {
        int srcIndex = 0;
        int dstIndex = 0;
        int row = 0;

        while (row < height / 2) {
            int col = 0;

            while (col < width) {
                // Halves round up: 3 and 4 give (3 + 4 + 1) >> 1 = 4.
                dst[dstIndex] = src[srcIndex] + src[srcIndex + width] + 1 >> 1;
                ++col;
                ++dstIndex;
                ++srcIndex;
            }

            srcIndex += width;
            ++row;
        }

    }


    /**
     * Produces height >> 1 output rows; each 2x2 block yields one value, so width is consumed in
     * steps of two and should be even.
     */
    public static void averageBlocks2x2(int[] src, int[] dst, int width, int height) {
        int srcIndex = 0;
        int dstIndex = 0;
        int row = 0;
        int rowPairs = height >> 1;

        while (row < rowPairs) {
            int col = 0;

            while (col < width) {
                // Rounded average of four samples: 1, 2, 3 and 4 give (10 + 2) >> 2 = 3.
                dst[dstIndex] = src[srcIndex] + src[srcIndex + 1] + src[srcIndex + width] + src[srcIndex + width + 1] + 2 >> 2;
                col += 2;
                ++dstIndex;
                srcIndex += 2;
            }

            // After the inner loop, srcIndex sits at the start of the pair's second row, so adding
            // width jumps to the next pair.
            srcIndex += width;
            ++row;
        }

    }


    @Override
    public void process(FrameBuffer src, FrameBuffer dst) {

        switch (this.mode) {
            case 0: {
                // YUV with two horizontal pixels sharing one chroma sample to packed pixels
                int[][] p = src.planes;
                final int[] yPixels = p[0];
                final int[] uSrc = p[1];
                final int[] vSrc = p[2];
                final int[] rgbBuffer = dst.planes[0];
                int yIndex = 0;
                int uvIndex = 0;
                // yIndex and uvIndex run on across rows, so the planes are read as contiguous
                // arrays with one chroma sample per two luma samples; dst.width is stepped in
                // twos.
                for (int row = 0; row < dst.height; ++row) {
                    int col = 0;
                    while (col < dst.width) {
                        // First Y pixel
                        int u = uSrc[uvIndex] >> shift;
                        int v = vSrc[uvIndex] >> shift;
                        // The output offset is the luma index times three, so pixel n fills
                        // rgbBuffer[3n] to rgbBuffer[3n + 2].
                        yuvToRgbPixel(yPixels[yIndex] >> shift, u, v, yIndex * 3, rgbBuffer);
                        // Second Y pixel
                        u = uSrc[uvIndex] >> shift;
                        v = vSrc[uvIndex] >> shift;
                        yuvToRgbPixel(yPixels[yIndex + 1] >> shift, u, v, (yIndex + 1) * 3, rgbBuffer);
                        yIndex += 2;
                        ++uvIndex;
                        col += 2;
                    }
                }

                break;
            }
            case 1: {
                // Copy luma and halve chroma vertically by averaging row pairs
                int planeSize = src.width * src.height;
                System.arraycopy(src.planes[0], 0, dst.planes[0], 0, planeSize);
                averageRowPairs(
                        src.planes[1], dst.planes[1], src.planeWidth(1), src.planeHeight(1)
                );
                averageRowPairs(
                        src.planes[2], dst.planes[2], src.planeWidth(2), src.planeHeight(2)
                );
                int[][] scaledPlanes;
                // Scaling walks the whole destination arrays (plane.length), including any entries
                // beyond the written region; a shift of 0 leaves the averaged values as they are.
                if (this.shift < 0) {

                    scaledPlanes = dst.planes;
                    int amount = -this.shift;

                    int[] plane = scaledPlanes[0];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] <<= amount;
                    }

                    plane = scaledPlanes[1];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] <<= amount;
                    }

                    plane = scaledPlanes[2];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] <<= amount;
                    }
                } else if (this.shift > 0) {

                    scaledPlanes = dst.planes;

                    int[] plane = scaledPlanes[0];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] >>= this.shift;
                    }

                    plane = scaledPlanes[1];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] >>= this.shift;
                    }

                    plane = scaledPlanes[2];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] >>= this.shift;
                    }
                }

                break;
            }
            case 2: {
                // Full-resolution YUV to packed pixels
                int[][] p1 = src.planes;
                final int[] yPixels1 = p1[0];
                final int[] uSrc1 = p1[1];
                final int[] vSrc1 = p1[2];
                final int[] rgbBuffer1 = dst.planes[0];
                int yIndex1 = 0;
                int rgbIndex1 = 0;
                for (int row = 0; row < dst.height; ++row) {
                    int col = 0;
                    while (col < dst.width) {
                        // Here each luma sample has its own chroma sample at the same index, and
                        // the packed index advances by three per pixel.
                        int u = uSrc1[yIndex1] >> shift;
                        int v = vSrc1[yIndex1] >> shift;
                        yuvToRgbPixel(yPixels1[yIndex1] >> shift, u, v, rgbIndex1, rgbBuffer1);

                        rgbIndex1 += 3;
                        ++yIndex1;
                        col ++;
                    }
                }

                break;
            }
            case 3: {
                // Copy luma and halve chroma in both directions by averaging 2x2 blocks
                int planeSize3 = src.width * src.height;
                System.arraycopy(src.planes[0], 0, dst.planes[0], 0, planeSize3);

                int[] uPlane = src.planes[1];
                int[][] dstPlanes = dst.planes;
                averageBlocks2x2(uPlane, dstPlanes[1], src.planeWidth(1), src.planeHeight(1));
                averageBlocks2x2(src.planes[2], dstPlanes[2], src.planeWidth(2), src.planeHeight(2));
                int[][] scaledPlanes;
                if (this.shift < 0) {
                    scaledPlanes = dst.planes;
                    int amount = -this.shift;

                    int[] plane = scaledPlanes[0];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] <<= amount;
                    }

                    plane = scaledPlanes[1];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] <<= amount;
                    }

                    plane = scaledPlanes[2];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] <<= amount;
                    }
                } else if (this.shift > 0) {
                    scaledPlanes = dst.planes;

                    int[] plane = scaledPlanes[0];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] >>= this.shift;
                    }

                    plane = scaledPlanes[1];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] >>= this.shift;
                    }

                    plane = scaledPlanes[2];

                    for(int k = 0; k < plane.length; ++k) {
                        plane[k] >>= this.shift;
                    }

                }

                break;
            }
            default: {
                // Packed three-value pixels to planes; each horizontal pixel pair shares one chroma sample
                int[] pixels = src.planes[0];
                int[][] outPlanes = dst.planes;
                int pairIndex = 0;
                int pixelIndex = 0;
                for (int row = 0; row < src.height; ++row) {
                    // Each row yields src.width >> 1 pairs, e.g. 320 for a width of 640;
                    // pixelIndex moves six values, which is two packed pixels, per pair.
                    for (int col = 0; col < src.width >> 1; ++col) {
                        int[] uOut = outPlanes[1];
                        // The chroma slot shared by the pair is cleared before both conversions,
                        // and the result is halved afterwards.
                        uOut[pairIndex] = 0;
                        int[] vOut = outPlanes[2];
                        vOut[pairIndex] = 0;
                        int lumaIndex = pairIndex << 1;
                        // First pixel of the pair
                        FrameConverter.convertYuvPixelPair(pixels[pixelIndex], pixels[pixelIndex + 1], pixels[pixelIndex + 2], outPlanes[0], lumaIndex, uOut, pairIndex, vOut, pairIndex);
                        int[] lumaOut = outPlanes[0];
                        // Luma is shifted left here, the opposite direction to the input shift in
                        // modes 0 and 2.
                        lumaOut[lumaIndex] = lumaOut[lumaIndex] << shift;
                        int first = pixels[pixelIndex + 3];
                        int second = pixels[pixelIndex + 4];
                        int third = pixels[pixelIndex + 5];
                        pixelIndex += 6;
                        int nextLumaIndex = lumaIndex + 1;
                        // Second pixel of the pair
                        FrameConverter.convertYuvPixelPair(first, second, third, lumaOut, nextLumaIndex, outPlanes[1], pairIndex, outPlanes[2], pairIndex);
                        outPlanes[0][nextLumaIndex] <<= shift;
                        // Scale and average the chroma accumulated from both pixels
                        uOut = outPlanes[1];
                        // The value is shifted first and then halved: with shift 2 and an
                        // accumulated 100, the slot becomes (100 << 2) >> 1 = 200.
                        uOut[pairIndex] = uOut[pairIndex] << shift >> 1;
                        vOut = outPlanes[2];
                        vOut[pairIndex] = vOut[pairIndex] << shift >> 1;
                        ++pairIndex;
                    }
                }

                return;
            }
        }
    }
}
