package app.recording;

/**
 * Single entry in a Time-to-Sample box.
 */
public final class SttsEntry {
	public final int count;
	public final int delta;

	/**
	 * @param count Number of consecutive samples with this duration
	 * @param delta Duration of the samples in timescale units
	 */
	public SttsEntry(int count, int delta) {
		// No range check; both values are written as raw 32-bit ints by TimeToSampleBox.
		this.count = count;
		this.delta = delta;
	}
}
