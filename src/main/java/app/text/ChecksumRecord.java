/*
 * Stores one long checksum as a type 0x03 record: computeChecksum parses it from the byte payload,
 * and writeChecksum encodes it into a new payload.
 */
package app.text;

import app.util.StringJoins;

public class ChecksumRecord extends BaseCodec2 {

	/**
	 * Stays -1 until computeChecksum or a direct assignment sets it.
	 */
	public long checksum = -1;

	public ChecksumRecord() {
		type = 0x03L;
	}

	@Override
	public String toString() {
		StringBuilder localBuilder = new StringBuilder();
		localBuilder.append(StringDecoder.decode("", 915, 26, 46));
		localBuilder.append(data.length);
		localBuilder.append(StringDecoder.decode("", 941, 10, 105));
		return StringJoins.i(checksum, "", localBuilder);
	}

	@Override
	public void computeChecksum() {
		ByteStream localByteStream1 = new ByteStream(data);
		checksum = localByteStream1.readPackedLong((int[]) null);
	}

	@Override
	public void writeChecksum() {
		ByteStream localByteStream1 = new ByteStream();
		localByteStream1.writeVarInt(checksum);
		// Replaces the whole payload with only the encoded checksum.
		setPayload(localByteStream1.toByteArray());
	}
}
