/* Stand-in for the session recorder SDK's target frame size. */
package app.recording;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
