/* Stand-in for the session recorder SDK's producer of frame bitmaps; released with the pipeline. */
package app.recording;

public interface BitmapProducer {
    void release();
}
