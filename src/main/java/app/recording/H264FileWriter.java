/*
 * Writes encoded H.264 output into a custom binary file through the stream and fields held by
 * Mp4DataWriter. writeFormat must be called first: it writes a one-time header with the
 * dimensions, frame rate, a microsecond timescale and length-prefixed SPS and PPS taken from csd-0
 * and csd-1. After that, each writeSample call appends a record of timestamp, flags, size and
 * payload. finish then writes a trailer with the sample count and the last timestamp, syncs the
 * file and closes it. Every read or write of the writer's state is synchronized on the writer
 * object, so the encoder can call these methods from different threads.
 */
package app.recording;

import com.uxcam.screenaction.log.Verbose;

public final class H264FileWriter implements SampleWriter2 {
    public final java.io.File file;
    public final Mp4DataWriter writer;
    /**
     * Only finish sets this; once it is true, both finish and close return immediately.
     */
    public boolean closed = false;

    /**
     * Missing parent directories are created first; the result of mkdirs is ignored, so a failure
     * shows up when Mp4DataWriter opens the file.
     */
    public H264FileWriter(java.io.File file, int width, int height, int frameRate) throws java.io.IOException {
        this.file = file;
        java.io.File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        this.writer = new Mp4DataWriter(file, width, height, frameRate);
    }

    @Override
    public void writeSample(long timeUs, int flags, java.nio.ByteBuffer data) throws java.io.IOException {
        synchronized (writer) {
            if (writer.headerWritten) {
                // An empty buffer writes no record and does not increase sampleCount.
                if (!data.hasRemaining()) {
                    return;
                }
                int remaining = data.remaining();
                byte[] current = writer.sampleBuffer;
                // Grow the reusable buffer to the next power of two, at least 64 KiB
                if (current == null || current.length < remaining) {
                    // Example: 100000 bytes gives highestOneBit(99999)=65536, shifted to 131072.
                    // 65536 bytes gives 32768<<1=65536, an exact fit. 1 byte gives 0, so the 65536
                    // floor applies.
                    writer.sampleBuffer = new byte[Math.max(65536, Integer.highestOneBit(remaining - 1) << 1)];
                }
                // Copying from a slice leaves the caller's buffer position unchanged.
                data.slice().get(writer.sampleBuffer, 0, remaining);
                // Sample record: timestamp, flags, size, payload
                writer.out.writeLong(timeUs);
                writer.out.writeInt(flags);
                writer.out.writeInt(remaining);
                writer.out.write(writer.sampleBuffer, 0, remaining);
                // The count and the last timestamp are kept for the trailer that finish writes.
                writer.sampleCount++;
                writer.lastTimestampUs = timeUs;
                return;
            }
            // A sample that arrives before writeFormat is logged and dropped rather than written.
            Verbose.debugW("H264 header not written yet, skipping sample", Verbose.LogTag.SCREEN_RECORDING);
        }
    }

    @Override
    public java.io.File getFile() {
        return file;
    }

    @Override
    public void finish() throws java.io.IOException {
        if (closed) return;
        synchronized (writer) {
            if (!writer.finished) {
                // Trailer: sample count, last timestamp, end marker
                if (writer.headerWritten) {
                    writer.out.writeInt(writer.sampleCount);
                    writer.out.writeLong(writer.lastTimestampUs);
                    writer.out.write(Mp4DataWriter.TRAILER);
                }
                writer.finished = true;
                writer.sampleBuffer = null;
                // sync pushes the buffered bytes to the storage device before close, so the
                // trailer reaches the disk.
                writer.out.getFD().sync();
                writer.out.close();
            }
        }
        closed = true;
    }

    @Override
    public void close() {
        if (closed) return;
        try {
            // Unlike finish, this writes no trailer and leaves closed false; any exception is only
            // logged.
            writer.close();
        } catch (Exception e) {
            com.uxcam.screenaction.log.Verbose.debugW(
                    "Failed to close H264 writer: " + e.getMessage(),
                    com.uxcam.screenaction.log.Verbose.LogTag.SCREEN_RECORDING);
        }
    }

    @Override
    public void writeFormat(android.media.MediaFormat format) throws java.io.IOException {
        java.nio.ByteBuffer sps = format.getByteBuffer("csd-0");
        java.nio.ByteBuffer pps = format.getByteBuffer("csd-1");
        // A missing csd buffer becomes an empty array and is written with length 0.
        byte[] spsData = sps == null ? new byte[0] : bufferToBytes(sps);
        byte[] ppsData = pps == null ? new byte[0] : bufferToBytes(pps);
        synchronized (writer) {
            // Only the first format is recorded; later format changes are ignored.
            if (!writer.headerWritten) {
                // Header: magic, version, dimensions, frame rate, timescale, SPS and PPS
                writer.out.write(Mp4DataWriter.MAGIC);
                writer.out.writeShort(1);
                writer.out.writeInt(writer.width);
                writer.out.writeInt(writer.height);
                writer.out.writeInt(writer.frameRate);
                // The fixed timescale of 1000000 matches the microsecond timestamps written with
                // each sample.
                writer.out.writeInt(1000000);
                writer.out.writeInt(spsData.length);
                writer.out.write(spsData);
                writer.out.writeInt(ppsData.length);
                writer.out.write(ppsData);
                writer.headerWritten = true;
            }
        }
    }

    private static byte[] bufferToBytes(java.nio.ByteBuffer buf) {
        // Reading from a duplicate copies position through limit without moving the position of
        // the MediaFormat's own buffer.
        java.nio.ByteBuffer dup = buf.duplicate();
        byte[] arr = new byte[dup.remaining()];
        dup.get(arr);
        return arr;
    }
}
