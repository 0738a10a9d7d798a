package app.text;

import android.support.v4.media.a_2;

public class ChecksumRecord extends BaseCodec2 {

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
		return a_2.i(checksum, "", localBuilder);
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
		setPayload(localByteStream1.toByteArray());
	}
}
