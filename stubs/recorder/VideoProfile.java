/* Stand-in for the session recorder SDK's video quality profile (renamed): frames a second and the scale of the screen. */
package recorder;

public final class VideoProfile {
    public final int fps;
    public final float scale;

    public VideoProfile(int fps, float scale) {
        this.fps = fps;
        this.scale = scale;
    }
}
