package app.recording;

import android.media.MediaFormat;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Interface for writing encoded video samples to a file.
 */
public interface SampleWriter2 extends Closeable {
	/**
	 * Add a video track with the given format.
	 *
	 * @param format MediaFormat of the track
	 */
	void writeFormat(MediaFormat format) throws IOException;

	/**
	 * Write an encoded sample to the file.
	 *
	 * @param timestampUs Presentation timestamp
	 * @param flags       Buffer flags
	 * @param data        Encoded frame data
	 */
	void writeSample(long timestampUs, int flags, ByteBuffer data) throws IOException;

	/**
	 * Finish the file.
	 */
	void finish() throws IOException;

	/**
	 * Get the output file.
	 */
	File getFile();
}
