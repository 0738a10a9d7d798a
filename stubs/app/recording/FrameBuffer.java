/* Stand-in for the session recorder SDK's raw picture: planes of samples (RGB: one plane, three per pixel). */
package app.recording;

import com.uxcam.internals.ec_2;

public class FrameBuffer {
    public final int width;
    public final int height;
    public final ec_2 colorSpace;
    public final int[][] planes;

    public FrameBuffer(int width, int height, ec_2 colorSpace, int[][] planes) {
        this.width = width;
        this.height = height;
        this.colorSpace = colorSpace;
        this.planes = planes;
    }

    public static FrameBuffer create(int width, int height, ec_2 colorSpace) {
        return new FrameBuffer(width, height, colorSpace, new int[][] {new int[width * height * 3]});
    }
}
