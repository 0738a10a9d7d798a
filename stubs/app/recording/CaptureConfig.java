/* Stand-in for the session recorder SDK's capture settings: frames per second and frame size. */
package app.recording;

public class CaptureConfig {
    public int fps = 10;
    public int width;
    public int height;
}
