/* Stand-in: the session recorder SDK's raw H.264 file state (session-recorder SDK internal, not served):
 * the open file H264FileWriter writes its header, samples and trailer to (the layout H264Reader reads).
 * Only the members app/recording calls. */
package app.recording;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class Mp4DataWriter {
    public static final byte[] MAGIC = "UXH264".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] TRAILER = "UXEND".getBytes(StandardCharsets.US_ASCII);

    public final RandomAccessFile out;
    public final int width;
    public final int height;
    public final int frameRate;
    public boolean headerWritten;
    public boolean finished;
    public byte[] sampleBuffer;
    public int sampleCount;
    public long lastTimestampUs;

    public Mp4DataWriter(File file, int width, int height, int frameRate) throws IOException {
        this.out = new RandomAccessFile(file, "rw");
        this.out.setLength(0);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    /** Closes the file without a trailer, unless finish already did. */
    public synchronized void close() throws IOException {
        if (finished) return;
        finished = true;
        sampleBuffer = null;
        out.close();
    }
}
