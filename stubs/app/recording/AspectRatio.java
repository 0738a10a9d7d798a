/* Stand-in for the session recorder SDK's sample aspect ratio of an H.264 stream (EXTENDED: given as width and height). */
package app.recording;

public class AspectRatio {
    public static final AspectRatio EXTENDED = new AspectRatio();
}
