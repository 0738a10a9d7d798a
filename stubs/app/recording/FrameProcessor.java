/* Stand-in: the session recorder's picture conversion step (SDK interface, renamed; not in the first
 * commit): fills dst from src. */
package app.recording;

public interface FrameProcessor {
    void process(FrameBuffer src, FrameBuffer dst);
}
