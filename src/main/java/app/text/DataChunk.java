package app.text;

import app.util.StringJoins;

/**
 * Record of type 6 holding a stream position and a payload. readFields reads the position and the
 * payload length as packed longs, then the payload bytes. writeFields writes tag 6, the position
 * as a varint and the payload. toString joins decoded text, the position and the payload length.
 */
public class DataChunk extends Record {

    public long position;
    public byte[] payload;

    public DataChunk() {
        this.type = 6;
    }

    public DataChunk(long position, byte[] payload) {
        this.type = 6;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return StringJoins.appendTextAndNumber(new StringBuilder().append(StringDecoder.xorDecodeString("",
                154, 17, 105)).append(position)
                .append(StringDecoder.xorDecodeString("",
                        171, 10, 109)), "", payload.length);

    }

    @Override
    public void readFields(ByteStream inStream) {
        position = inStream.readPackedLong((int[]) null);
        long length = inStream.readPackedLong((int[]) null);
        // The length is later cast to int, so a value such as 2^31 would wrap to a negative size
        // without this check.
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Invalid payload length: " + length);
        }
        payload = inStream.readBytes((int) length);
    }

    @Override
    public void writeFields(ByteStream byteStream2) {
        byteStream2.writeTag((byte) 6);
        byteStream2.writeVarInt(position);
        byteStream2.writeBytes(payload);
    }
}
