/*
 * Holds a start, end and step as a record with type tag 4. writeFields writes the tag byte and
 * then the three values as varints, while readFields reads back only the three values as packed
 * longs, not the tag byte.
 */
package app.text;

import android.support.v4.media.TextJoiner;

public class TimeRange extends Record {
    public long start, end, step;

    public TimeRange(long start, long end, long step) {
        // Record type tag for time ranges
        tag = 4;
        this.start = start;
        this.end = end;
        this.step = step;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(StringDecoder.xorDecodeString("", 59, 25, 83))
                .append(this.start)
                .append(StringDecoder.xorDecodeString("", 84, 16, 96))
                .append(this.end)
                .append(StringDecoder.xorDecodeString("", 100, 13, 103));
        return TextJoiner.appendAndBuild(this.step, "", builder);
    }

    @Override
    public void readFields(ByteStream buffer) {
        this.start = buffer.readPackedLong((int[]) null);
        this.end = buffer.readPackedLong((int[]) null);
        this.step = buffer.readPackedLong((int[]) null);
    }

    @Override
    public void writeFields(ByteStream buffer) {
        // This is the same tag 4 that both constructors set.
        buffer.writeByte(((byte) 4));
        buffer.writeVarInt(this.start);
        buffer.writeVarInt(this.end);
        buffer.writeVarInt(this.step);
    }

    /**
     * Leaves start, end and step at zero until readFields fills them.
     */
    public TimeRange() {
        this.tag = 4;
    }
}
