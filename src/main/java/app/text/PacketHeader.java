/*
 * Carries one sequence number as the body of a type 13 packet: read parses it from the raw data
 * buffer, and write encodes it into a fresh payload.
 */
package app.text;

import app.util.StringJoins;

public class PacketHeader extends BaseCodec2 {
    /**
     * Stays -1 until read or direct assignment supplies a value.
     */
    public long sequence = -1;

    public PacketHeader() {
        // Type identifier of this packet
        this.type = 13;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.xorDecodeString("", 1155, 25, 72));
        stringBuilder.append(this.data.length);
        stringBuilder.append(StringDecoder.xorDecodeString("", 1180, 10, 66));
        return StringJoins.i(this.sequence, "", stringBuilder);
    }

    @Override
    public void read() {
        ByteStream byteStream = new ByteStream(this.data);
        // Needs data already filled, since the stream is built directly over it.
        this.sequence = byteStream.readPackedLong((int[]) null);
    }

    @Override
    public void write() {
        ByteStream byteStream = new ByteStream();
        byteStream.writeVarInt(this.sequence);
        setPayload(byteStream.toByteArray());
    }
}
