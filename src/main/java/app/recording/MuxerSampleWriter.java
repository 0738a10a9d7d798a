/*
 * Writes encoded samples into an MPEG-4 file through one MediaMuxer track. The required call order
 * is writeFormat once, which adds the track and starts the muxer, then writeSample for each
 * sample, then finish to stop, and finally close to release. All state changes happen under the
 * lock, and the started and stopped flags make finish and close safe to call repeatedly. close
 * also stops the muxer when finish never ran, and it logs errors rather than throwing them.
 */
package app.recording;

import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;

/**
 Implementation of SampleWriter2 that uses MediaMuxer.
 */
public final class MuxerSampleWriter implements SampleWriter2 {
    public final File file;
    public MediaMuxer muxer;
    /**
     * Stays -1 until writeFormat stores the index returned by addTrack.
     */
    public int trackIndex = -1;
    public final Object lock = new Object();
    public boolean started = false;
    public boolean stopped = false;

    public MuxerSampleWriter(File file) throws IOException {
        this.file = file;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        this.muxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    @Override
    public void writeSample(long timeUs, int flags, java.nio.ByteBuffer data) {
        synchronized (lock) {
            if (!started) {
                // A sample sent before the format throws an exception here, whereas H264FileWriter
                // logs it and drops it.
                throw new IllegalStateException("Cannot write sample before muxer is started");
            }
            if (muxer == null) {
                com.uxcam.screenaction.log.Verbose.debugW(
                        "Muxer is null, discarding sample",
                        com.uxcam.screenaction.log.Verbose.LogTag.SCREEN_RECORDING);
                return;
            }
            android.media.MediaCodec.BufferInfo info = new android.media.MediaCodec.BufferInfo();
            // Offset and size come from the buffer's position and remaining bytes, so the caller
            // must frame the sample with position and limit.
            info.offset = data.position();
            info.size = data.remaining();
            info.presentationTimeUs = timeUs;
            info.flags = flags;
            muxer.writeSampleData(trackIndex, data, info);
        }
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public void finish() {
        synchronized (lock) {
            if (stopped) {
                return;
            }
            // A muxer that was never started is not stopped. If stop throws, started is still
            // cleared and the exception propagates with stopped left false, so a second finish
            // just marks the writer stopped.
            if (muxer != null && started) {
                try {
                    muxer.stop();
                } finally {
                    started = false;
                }
            }
            stopped = true;
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            if (muxer != null) {
                // Stops the muxer only if finish did not already do so; a stop failure is logged
                // so that release still runs.
                if (started && !stopped) {
                    try {
                        muxer.stop();
                    } catch (Exception e) {
                        com.uxcam.screenaction.log.Verbose.debugW(
                                "Failed to stop muxer during close: " + e.getMessage(),
                                com.uxcam.screenaction.log.Verbose.LogTag.SCREEN_RECORDING);
                    } finally {
                        started = false;
                    }
                }
                try {
                    muxer.release();
                } catch (Exception e) {
                    com.uxcam.screenaction.log.Verbose.debugW(
                            "Failed to release muxer: " + e.getMessage(),
                            com.uxcam.screenaction.log.Verbose.LogTag.SCREEN_RECORDING);
                }
                // Clearing the reference makes any later close a no-op.
                muxer = null;
            }
        }
    }

    @Override
    public void writeFormat(android.media.MediaFormat format) {
        synchronized (lock) {
            // MediaMuxer cannot add tracks once started, so a second format throws instead of
            // adding a track.
            if (started) {
                throw new IllegalStateException("Output format changed after muxer already started");
            }
            if (muxer == null) {
                com.uxcam.screenaction.log.Verbose.debugW(
                        "Muxer is null during format change, skipping",
                        com.uxcam.screenaction.log.Verbose.LogTag.SCREEN_RECORDING);
                return;
            }
            // The muxer starts right after the first track is added, so the file always holds
            // exactly one track.
            trackIndex = muxer.addTrack(format);
            muxer.start();
            started = true;
        }
    }
}
