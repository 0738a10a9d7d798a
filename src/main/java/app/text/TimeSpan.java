/*
 * Stores a start/end pair as a record of type 5, which both constructors set. write emits the type
 * byte and then both values. read takes only the two values, not the type byte.
 */
package app.text;

import app.util.StringJoins;

public class TimeSpan extends Record {

    public long start;
    public long end;

    public TimeSpan(long start, long end) {
        this.type = 5;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The separators come from TextCipher. The end value and the builder are joined through
        // StringJoins.i.
        sb.append(TextCipher.decode("", 113, 25, 15));
        sb.append(this.start);
        sb.append(TextCipher.decode("", 138, 16, 120));
        return StringJoins.i(this.end, "", sb);
    }

    @Override
    public void read(ByteStream stream) 
    {
        this.start = stream.readPackedLong(null);
        this.end = stream.readPackedLong(null);
    }

    @Override
    public void write(ByteStream stream) 
    {
        stream.writeByte((byte) 5);
        stream.writeVarInt(this.start);
        stream.writeVarInt(this.end);
    }

    public TimeSpan() {
        this.type = 5;
    }
}
