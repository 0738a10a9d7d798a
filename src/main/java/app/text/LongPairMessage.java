/*
 * Carries two long values as a record of message type 17. writeTo emits the type byte 17 and then
 * both values as varints. readFrom reads only the two packed longs, so it expects the stream to be
 * past that type byte already.
 */
package app.text;

import app.util.StringJoins;

public class LongPairMessage extends Record {
    public long firstValue, secondValue;

    public LongPairMessage() {
        messageType = 17;
    }

    public LongPairMessage(long first, long second) {
        messageType = 17;
        this.firstValue = first;
        this.secondValue = second;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.xorDecodeString("", 281, 28, 16)).append(firstValue);
        sb.append(StringDecoder.xorDecodeString("", 309, 17, 115));
        return StringJoins.i(secondValue, "", sb);
    }

    @Override
    public void readFrom(ByteStream stream) {
        firstValue = stream.readPackedLong((int[])null);
        secondValue = stream.readPackedLong((int[])null);
    }

    @Override
    public void writeTo(ByteStream stream) {
        stream.writeByte((byte)17);
        stream.writeVarInt(firstValue);
        stream.writeVarInt(secondValue);
    }
}
