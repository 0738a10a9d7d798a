/*
 * Converts one frame between pixel layouts, choosing a branch by the mode fixed at construction.
 * Modes 0, 4 and 7 scale full-range YUV to video range, with chroma kept as is, halved vertically,
 * or halved both ways. Mode 5 copies planes, and modes 1, 3 and 6 turn YUV with chroma at 4:2:0,
 * 4:2:2 and 4:4:4 into interleaved RGB. Mode 2 widens 8-bit samples into a padded target, and mode
 * 8 and the default branch build YUV 4:2:0 from RGB. convert reads source.planes and writes into
 * target.planes in place, so the caller must size the target planes for the chosen mode.
 */
package app.recording;

public final class FrameConverter implements FrameProcessor {
    /**
     * Picks the branch in convert. Values 0 to 8 each have their own case, and any other value
     * runs the default RGB-to-YUV branch.
     */
    public final int mode;

    public FrameConverter(int mode) {
        this.mode = mode;
    }

    // Writes one half-resolution plane into every other row of the target, widening samples and repeating edges.
    public static final void copyField(int field, int srcWidth, int dstWidth, int srcHeight, int[] src, int dstHeight, int[] dst) {
        int dstIndex = field * dstWidth;
        int srcIndex = 0;
        for (int row = 0; row < srcHeight; row++) {
            int col = 0;
            while (col < srcWidth) {
                // Masks to an unsigned byte and multiplies by four, so samples span 0 to 1020. For
                // example, 200 becomes 800.
                dst[dstIndex] = (src[srcIndex] & 0xff) << 2;
                dstIndex++;
                col++;
                srcIndex++;
            }
            // lastIndex is the row's final real sample; with srcWidth of at least one it points
            // into the current row.
            int lastIndex = dstIndex - 1;
            for (int x = srcWidth; x < dstWidth; x++) {
                dst[dstIndex] = dst[lastIndex];
                dstIndex++;
            }
            // Skips the row that belongs to the other field.
            dstIndex += dstWidth;
        }
        // dstIndex is now two rows past the start of the last written row, so previousRow is that
        // row's start and dstIndex is already on the next row of the same parity.
        int previousRow = dstIndex - 2 * dstWidth;
        // row counts full-height rows in steps of two, starting after the 2 × srcHeight rows
        // already covered. The two fields together therefore fill dstHeight rows of dstWidth.
        for (int row = srcHeight * 2; row < dstHeight; row += 2) {
            for (int x = 0; x < dstWidth; x++) {
                dst[dstIndex] = dst[previousRow + x];
                dstIndex++;
            }
            dstIndex += dstWidth;
        }
    }

    // Converts one RGB pixel; luma is stored, chroma is added to the accumulators.
    public static final void rgbToYuv(int red, int green, int blue, int[] yPlane, int yIndex, int[] uPlane, int uIndex, int[] vPlane, int vIndex) {
        // Uses the usual BT.601 integer weights scaled by 256, adding 128 before the shift so the
        // result rounds; the shift applies after the additions. For white (255,255,255), y is
        // 56228 >> 8 = 219, plus 16 gives 235, and u and v are 0 before their +128 offset.
        int u = blue * 112 + (red * -38 - green * 74) + 128 >> 8;
        int v = red * 112 - green * 94 - blue * 18 + 128 >> 8;
        int y = (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16;
        // For RGB inputs in 0..255, luma stays within 16..235, so the clamps only matter for
        // inputs outside that range.
        if (y < 0) {
            y = 0;
        } else if (y > 255) {
            y = 255;
        }
        yPlane[yIndex] = y;
        // Chroma is added to what the slot already holds rather than stored. The caller must zero
        // the slot first, and four calls sum to at most 4 × 255 = 1020 before the caller divides.
        int previousU = uPlane[uIndex];
        u += 128;
        if (u < 0) {
            u = 0;
        } else if (u > 255) {
            u = 255;
        }
        uPlane[uIndex] = u + previousU;
        int previousV = vPlane[vIndex];
        v += 128;
        if (v < 0) {
            v = 0;
        } else if (v > 255) {
            v = 255;
        }
        vPlane[vIndex] = v + previousV;
    }

    // Averages each pair of rows after scaling to video range.
    public static void averageRows(int[] src, int[] dst, int width, int height) {
        int srcIndex = 0;
        int dstIndex = 0;
        // Produces height/2 output rows of width samples from a packed plane; an odd last row has
        // no partner and is dropped.
        for (int row = 0; row < height / 2; row++) {
            int col = 0;
            while (col < width) {
                // Maps the upper sample to video range as the mode 0 chroma does, so 255 becomes
                // 239 and 0 becomes 16.
                int top = ((src[srcIndex] - 128) * 7168 >> 13) + 128;
                // The lower row's sample gets the same (x - 128) × 7168 >> 13 mapping. It goes
                // with the offset and top into StringJoins.C, and that result is halved with >> 1.
                dst[dstIndex] = app.util.StringJoins.C((src[srcIndex + width] - 128) * 7168 >> 13, 128, top, 1) >> 1;
                col++;
                dstIndex++;
                srcIndex++;
            }
            // srcIndex now sits at the start of the pair's second row; skipping width more moves
            // it to the next pair.
            srcIndex += width;
        }
    }

    /**
     * Same arithmetic, and same rule of adding into the chroma slots, as rgbToYuv; the default
     * branch of convert calls this one.
     */
    public static final void rgbToYuvDefault(int red, int green, int blue, int[] yPlane, int yIndex, int[] uPlane, int uIndex, int[] vPlane, int vIndex) {
        int u = blue * 112 + (red * -38 - green * 74) + 128 >> 8;
        int v = red * 112 - green * 94 - blue * 18 + 128 >> 8;
        int y = (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16;
        if (y < 0) {
            y = 0;
        } else if (y > 255) {
            y = 255;
        }
        yPlane[yIndex] = y;
        int previousU = uPlane[uIndex];
        u += 128;
        if (u < 0) {
            u = 0;
        } else if (u > 255) {
            u = 255;
        }
        uPlane[uIndex] = u + previousU;
        int previousV = vPlane[vIndex];
        v += 128;
        if (v < 0) {
            v = 0;
        } else if (v > 255) {
            v = 255;
        }
        vPlane[vIndex] = v + previousV;
    }

    // Averages each 2x2 block after scaling to video range.
    public static void average2x2(int[] src, int[] dst, int width, int height) {
        int srcIndex = 0;
        int dstIndex = 0;
        // Output is width/2 samples per row for height >> 1 rows, read from a packed plane width
        // wide; an odd last row is dropped.
        for (int row = 0; row < height >> 1; row++) {
            int col = 0;
            while (col < width) {
                int topLeft = ((src[srcIndex] - 128) * 7168 >> 13) + 128;
                int topRight = ((src[srcIndex + 1] - 128) * 7168 >> 13) + 128;
                int below = srcIndex + width;
                // Adds 2 before >> 2 so the mean rounds to nearest. For example, scaled samples
                // 100, 101, 102 and 103 sum to 406, plus 2 gives 408, and 408 >> 2 is 102.
                dst[dstIndex] = topLeft + topRight + (((src[below] - 128) * 7168 >> 13) + 128) + (((src[below + 1] - 128) * 7168 >> 13) + 128)
                        + 2 >> 2;
                col += 2;
                dstIndex++;
                srcIndex += 2;
            }
            // Skips the second row of the pair, which this pass already read through below.
            srcIndex += width;
        }
    }

    @Override // app.recording.FrameProcessor
    public final void convert(FrameBuffer source, FrameBuffer target) {
        // Every branch works on flat int planes laid out row after row. Some branches size their
        // loops from the source and others from the target dimensions, so both FrameBuffers must
        // agree with the mode.
        switch (this.mode) {
            case 0: {
                // Converts each plane separately over the source's stride × rows samples, so each
                // target plane must hold at least that many.
                int[][] srcPlanes = source.planes;
                int[] srcY = srcPlanes[0];
                int[][] dstPlanes = target.planes;
                int[] dstY = dstPlanes[0];
                // 7168 / 8192 compresses full-range samples into video range
                for (int i = 0; i < source.getStride(0) * source.getRows(0); i++) {
                    // Luma maps 0 to 16, and 255 to 239, since 255 × 7168 >> 13 is 223 and 223 +
                    // 16 is 239.
                    dstY[i] = (srcY[i] * 7168 >> 13) + 16;
                }
                int[] srcU = srcPlanes[1];
                int[] dstU = dstPlanes[1];
                for (int i = 0; i < source.getStride(1) * source.getRows(1); i++) {
                    // Chroma is scaled around 128 so neutral gray stays 128: 0 becomes -112 + 128
                    // = 16, and 255 becomes 111 + 128 = 239.
                    dstU[i] = ((srcU[i] - 128) * 7168 >> 13) + 128;
                }
                int[] srcV = srcPlanes[2];
                int[] dstV = dstPlanes[2];
                for (int i = 0; i < source.getStride(2) * source.getRows(2); i++) {
                    dstV[i] = ((srcV[i] - 128) * 7168 >> 13) + 128;
                }
                return;
            }
            case 1: {
                // Writes three ints per pixel at pixel × 3. Each 2×2 luma block shares one chroma
                // sample, and chroma advances once per block, so the chroma planes hold
                // ceil(width/2) samples per row pair.
                int[][] srcPlanes = source.planes;
                int[] yPlane = srcPlanes[0];
                int[] uPlane = srcPlanes[1];
                int[] vPlane = srcPlanes[2];
                int[] rgb = target.planes[0];
                int width = target.width;
                int row = 0;
                int rowStart = 0;
                int chroma = 0;
                int height;
                while (true) {
                    // height is read again on each pass and kept after the loop for the odd-height
                    // check.
                    height = target.height;
                    if (row >= height >> 1) {
                        break;
                    }
                    for (int x = 0; x < width >> 1; x++) {
                        int pixel = (x << 1) + rowStart;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[pixel], uPlane[chroma], vPlane[chroma], pixel * 3, rgb);
                        int right = pixel + 1;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[right], uPlane[chroma], vPlane[chroma], right * 3, rgb);
                        int below = pixel + width;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[below], uPlane[chroma], vPlane[chroma], below * 3, rgb);
                        int belowRight = below + 1;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[belowRight], uPlane[chroma], vPlane[chroma], belowRight * 3, rgb);
                        chroma++;
                    }
                    // An odd width leaves a last column; its two pixels in this row pair share one
                    // chroma sample of their own.
                    if ((width & 1) != 0) {
                        int pixel = width - 1 + rowStart;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[pixel], uPlane[chroma], vPlane[chroma], pixel * 3, rgb);
                        int below = pixel + width;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[below], uPlane[chroma], vPlane[chroma], below * 3, rgb);
                        chroma++;
                    }
                    // Moves past both rows of the pair, since the inner loop already reached the
                    // lower row through pixel + width.
                    rowStart += width * 2;
                    row++;
                }
                // An odd height leaves a single last row, which is converted in horizontal pairs,
                // plus one lone pixel when the width is also odd.
                if ((height & 1) != 0) {
                    for (int x = 0; x < width >> 1; x++) {
                        int pixel = (x << 1) + rowStart;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[pixel], uPlane[chroma], vPlane[chroma], pixel * 3, rgb);
                        int right = pixel + 1;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[right], uPlane[chroma], vPlane[chroma], right * 3, rgb);
                        chroma++;
                    }
                    if ((width & 1) != 0) {
                        // width is lowered here only to index the last column and is not read
                        // again.
                        width--;
                        int pixel = width + rowStart;
                        YuvPixelConverter.yuvToRgbPixel(yPlane[pixel], uPlane[chroma], vPlane[chroma], pixel * 3, rgb);
                    }
                }
                return;
            }
            case 2: {
                // Widens every sample with << 2. Each luma row is padded to target.width by
                // repeating its last sample, and missing rows repeat the last real row.
                int[][] srcPlanes = source.planes;
                int srcHeight = source.height;
                int col = 0;
                int[] srcY = srcPlanes[0];
                int[][] dstPlanes = target.planes;
                int[] dstY = dstPlanes[0];
                int srcWidth = source.width;
                int dstWidth = target.width;
                int dstHeight = target.height;
                // The row count comes from the luma array length rather than source.height, and
                // integer division drops any trailing partial row.
                int rows = srcY.length / srcWidth;
                int row = 0;
                int dstIndex = 0;
                int srcIndex = 0;
                while (row < rows) {
                    while (col < srcWidth) {
                        dstY[dstIndex] = (srcY[srcIndex] & 0xff) << 2;
                        col++;
                        dstIndex++;
                        srcIndex++;
                    }
                    // Repeat the row's last sample across the padding
                    int lastIndex = dstIndex - 1;
                    int x = srcWidth;
                    while (x < dstWidth) {
                        dstY[dstIndex] = dstY[lastIndex];
                        x++;
                        dstIndex++;
                    }
                    row++;
                    col = 0;
                }
                // Start of the last real luma row in the target, copied into each padding row up
                // to dstHeight; rows is reused as the loop counter.
                int lastRow = (rows - 1) * dstWidth;
                for (; rows < dstHeight; rows++) {
                    int x = 0;
                    while (x < dstWidth) {
                        dstY[dstIndex] = dstY[lastRow + x];
                        x++;
                        dstIndex++;
                    }
                }
                int halfSrcWidth = srcWidth >> 1;
                int halfDstWidth = dstWidth >> 1;
                int halfSrcHeight = srcHeight >> 1;
                // Each chroma plane is written once per field, so every half-height source chroma
                // row lands in two consecutive target rows, doubling the vertical chroma
                // resolution.
                copyField(0, halfSrcWidth, halfDstWidth, halfSrcHeight, srcPlanes[1], target.height, dstPlanes[1]);
                copyField(1, halfSrcWidth, halfDstWidth, halfSrcHeight, srcPlanes[1], target.height, dstPlanes[1]);
                copyField(0, halfSrcWidth, halfDstWidth, halfSrcHeight, srcPlanes[2], target.height, dstPlanes[2]);
                copyField(1, halfSrcWidth, halfDstWidth, halfSrcHeight, srcPlanes[2], target.height, dstPlanes[2]);
                return;
            }
            case 3: {
                // Each horizontal pixel pair shares one chroma sample. pixel and chroma run on
                // across rows, so luma must be packed at target.width per row.
                int[][] srcPlanes = source.planes;
                int[] yPlane = srcPlanes[0];
                int[] uPlane = srcPlanes[1];
                int[] vPlane = srcPlanes[2];
                int[] rgb = target.planes[0];
                int pixel = 0;
                int chroma = 0;
                for (int row = 0; row < target.height; row++) {
                    for (int x = 0; x < target.width; x += 2) {
                        YuvToRgbConverter.convertPixel(yPlane[pixel], uPlane[chroma], vPlane[chroma], pixel * 3, rgb);
                        int right = pixel + 1;
                        YuvToRgbConverter.convertPixel(yPlane[right], uPlane[chroma], vPlane[chroma], right * 3, rgb);
                        pixel += 2;
                        chroma++;
                    }
                }
                return;
            }
            case 4: {
                // Luma as in mode 0, then chroma rows averaged in pairs by averageRows, which
                // halves the chroma height.
                int[][] srcPlanes = source.planes;
                int[] srcY = srcPlanes[0];
                int[][] dstPlanes = target.planes;
                int[] dstY = dstPlanes[0];
                for (int i = 0; i < source.getStride(0) * source.getRows(0); i++) {
                    dstY[i] = (srcY[i] * 7168 >> 13) + 16;
                }
                // averageRows gets the source chroma stride and row count, so each target chroma
                // plane needs stride × (rows/2) samples.
                averageRows(srcPlanes[1], dstPlanes[1], source.getStride(1), source.getRows(1));
                averageRows(srcPlanes[2], dstPlanes[2], source.getStride(2), source.getRows(2));
                return;
            }
            case 5:
                // Copies each of the three planes unchanged, up to the smaller plane's stride ×
                // rows so neither array overruns. Target entries past the source size keep their
                // old values.
                for (int plane = 0; plane < 3; plane++) {
                    int[] srcPlane = source.planes[plane];
                    int[] dstPlane = target.planes[plane];
                    int srcSize = source.getStride(plane) * source.getRows(plane);
                    int dstSize = target.getStride(plane) * target.getRows(plane);
                    System.arraycopy(srcPlane, 0, dstPlane, 0, Math.min(srcSize, dstSize));
                }
                return;
            case 6: {
                // One chroma sample per pixel, so a single index serves all three planes while
                // rgbIndex steps by three.
                int[][] srcPlanes = source.planes;
                int[] yPlane = srcPlanes[0];
                int[] uPlane = srcPlanes[1];
                int[] vPlane = srcPlanes[2];
                int[] rgb = target.planes[0];
                int pixel = 0;
                int rgbIndex = 0;
                for (int row = 0; row < target.height; row++) {
                    int x = 0;
                    while (x < target.width) {
                        YuvToRgbConverter.convertPixel(yPlane[pixel], uPlane[pixel], vPlane[pixel], rgbIndex, rgb);
                        x++;
                        pixel++;
                        rgbIndex += 3;
                    }
                }
                return;
            }
            case 7: {
                // Luma as in mode 0, with chroma averaged over 2×2 blocks, which halves chroma
                // width and height.
                int[][] srcPlanes = source.planes;
                int[] srcY = srcPlanes[0];
                int[][] dstPlanes = target.planes;
                int[] dstY = dstPlanes[0];
                for (int i = 0; i < source.getStride(0) * source.getRows(0); i++) {
                    dstY[i] = (srcY[i] * 7168 >> 13) + 16;
                }
                average2x2(srcPlanes[1], dstPlanes[1], source.getStride(1), source.getRows(1));
                average2x2(srcPlanes[2], dstPlanes[2], source.getStride(2), source.getRows(2));
                return;
            }
            case 8: {
                // Each 2×2 pixel block writes four luma values and one averaged chroma pair. A
                // source's odd last row and odd last column are not converted.
                int[] rgb = source.planes[0];
                int[][] dstPlanes = target.planes;
                int srcWidth = source.width;
                int rgbRowStride = srcWidth * 3;
                int dstWidth = target.width;
                int chroma = 0;
                int lumaIndex = 0;
                int rgbIndex = 0;
                for (int row = 0; row < source.height >> 1; row++) {
                    for (int x = 0; x < srcWidth >> 1; x++) {
                        int[] uPlane = dstPlanes[1];
                        // Zeroed first because rgbToYuv adds into the slot; the four calls then
                        // sum the block.
                        uPlane[chroma] = 0;
                        int[] vPlane = dstPlanes[2];
                        vPlane[chroma] = 0;
                        rgbToYuv(rgb[rgbIndex], rgb[rgbIndex + 1], rgb[rgbIndex + 2], dstPlanes[0], lumaIndex, uPlane, chroma, vPlane, chroma);
                        dstPlanes[0][lumaIndex] = dstPlanes[0][lumaIndex];
                        // The lower row of the block is one RGB row stride, srcWidth × 3, further
                        // on.
                        int belowRgb = rgbIndex + rgbRowStride;
                        int red = rgb[belowRgb];
                        int green = rgb[belowRgb + 1];
                        int blue = rgb[belowRgb + 2];
                        int belowLuma = lumaIndex + dstWidth;
                        rgbToYuv(red, green, blue, dstPlanes[0], belowLuma, dstPlanes[1], chroma, dstPlanes[2], chroma);
                        dstPlanes[0][belowLuma] = dstPlanes[0][belowLuma];
                        int rightLuma = lumaIndex + 1;
                        rgbToYuv(rgb[rgbIndex + 3], rgb[rgbIndex + 4], rgb[rgbIndex + 5], dstPlanes[0], rightLuma, dstPlanes[1], chroma, dstPlanes[2], chroma);
                        dstPlanes[0][rightLuma] = dstPlanes[0][rightLuma];
                        int belowRed = rgb[belowRgb + 3];
                        int belowGreen = rgb[belowRgb + 4];
                        int belowBlue = rgb[belowRgb + 5];
                        int belowRightLuma = rightLuma + dstWidth;
                        rgbToYuv(belowRed, belowGreen, belowBlue, dstPlanes[0], belowRightLuma, dstPlanes[1], chroma, dstPlanes[2], chroma);
                        dstPlanes[0][belowRightLuma] = dstPlanes[0][belowRightLuma];
                        lumaIndex += 2;
                        // Chroma was summed over four pixels
                        dstPlanes[1][chroma] >>= 2;
                        // A block of four neutral pixels sums to 512 in each chroma slot, and 512
                        // >> 2 gives back 128.
                        dstPlanes[2][chroma] >>= 2;
                        chroma++;
                        rgbIndex += 6;
                    }
                    // After the block loop, lumaIndex equals srcWidth minus its odd bit. Adding
                    // dstWidth skips the lower row already written, and adding the odd bit skips
                    // the unconverted last column. Together they land on the next row pair only
                    // when target.width equals source.width.
                    lumaIndex += dstWidth + (srcWidth & 1);
                    // The RGB index takes the same step: one row stride plus three ints for an odd
                    // last pixel, which gives 2 × srcWidth × 3 per row pair.
                    rgbIndex += rgbRowStride + (srcWidth & 1) * 3;
                }
                return;
            }
            default: {
                // Same RGB-to-YUV 4:2:0 walk as mode 8, but using rgbToYuvDefault; any mode value
                // outside 0 to 8 reaches this branch.
                int[] rgb = source.planes[0];
                int[][] dstPlanes = target.planes;
                int srcWidth = source.width;
                int rgbRowStride = srcWidth * 3;
                int dstWidth = target.width;
                int chroma = 0;
                int lumaIndex = 0;
                int rgbIndex = 0;
                for (int row = 0; row < source.height >> 1; row++) {
                    for (int x = 0; x < srcWidth >> 1; x++) {
                        int[] uPlane = dstPlanes[1];
                        uPlane[chroma] = 0;
                        int[] vPlane = dstPlanes[2];
                        vPlane[chroma] = 0;
                        rgbToYuvDefault(rgb[rgbIndex], rgb[rgbIndex + 1], rgb[rgbIndex + 2], dstPlanes[0], lumaIndex, uPlane, chroma, vPlane, chroma);
                        dstPlanes[0][lumaIndex] = dstPlanes[0][lumaIndex];
                        int belowRgb = rgbIndex + rgbRowStride;
                        int red = rgb[belowRgb];
                        int green = rgb[belowRgb + 1];
                        int blue = rgb[belowRgb + 2];
                        int belowLuma = lumaIndex + dstWidth;
                        rgbToYuvDefault(red, green, blue, dstPlanes[0], belowLuma, dstPlanes[1], chroma, dstPlanes[2], chroma);
                        dstPlanes[0][belowLuma] = dstPlanes[0][belowLuma];
                        int rightLuma = lumaIndex + 1;
                        rgbToYuvDefault(rgb[rgbIndex + 3], rgb[rgbIndex + 4], rgb[rgbIndex + 5], dstPlanes[0], rightLuma, dstPlanes[1], chroma, dstPlanes[2], chroma);
                        dstPlanes[0][rightLuma] = dstPlanes[0][rightLuma];
                        int belowRed = rgb[belowRgb + 3];
                        int belowGreen = rgb[belowRgb + 4];
                        int belowBlue = rgb[belowRgb + 5];
                        int belowRightLuma = rightLuma + dstWidth;
                        rgbToYuvDefault(belowRed, belowGreen, belowBlue, dstPlanes[0], belowRightLuma, dstPlanes[1], chroma, dstPlanes[2], chroma);
                        dstPlanes[0][belowRightLuma] = dstPlanes[0][belowRightLuma];
                        lumaIndex += 2;
                        dstPlanes[1][chroma] >>= 2;
                        dstPlanes[2][chroma] >>= 2;
                        chroma++;
                        rgbIndex += 6;
                    }
                    lumaIndex += dstWidth + (srcWidth & 1);
                    rgbIndex += rgbRowStride + (srcWidth & 1) * 3;
                }
                return;
            }
        }
    }
}
