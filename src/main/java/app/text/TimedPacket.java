package app.text;

import android.support.v4.media.a_2;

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
        stream.encodedSize((byte)type);
        stream.writeVarInt(value);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(Strings.getString("", 326, 26, 119));
        return a_2.i(value, "", sb);
    }
    
    public long value;
}
