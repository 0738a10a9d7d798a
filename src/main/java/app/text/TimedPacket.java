/*
 * Record of type 18 carrying one long, which write emits as the type byte followed by a
 * variable-length integer. read takes only the value and does not consume a type byte.
 */
package app.text;

import app.util.StringJoins;

public class TimedPacket extends Record
{
    public TimedPacket()
    {
        type = 18;
    }
    
    @Override
    public void read(final ByteStream stream) {
        value = stream.readPackedLong((int[]) null);
    }
    
    @Override
    public void write(final ByteStream stream) {
        // The type tag is written first, ahead of the value.
        stream.encodedSize((byte)type);
        stream.writeVarInt(value);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(Strings.getString("", 326, 26, 119));
        return StringJoins.i(value, "", sb);
    }
    
    public long value;
}
