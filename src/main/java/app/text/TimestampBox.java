/*
 * Record of type 0x19 that holds one long, stored as a variable-length number.
 */
package app.text;

import android.support.v4.media.StringBuilderHelper;

public class TimestampBox extends Record
{
    public long value;

    public TimestampBox()
    {
        type = 0x19;
    }

    @Override
	public String toString()
    {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.xorDecodeString("", 526, 24, 7));
        return StringBuilderHelper.appendAndBuild(value, "", builder);
    }

    @Override
	public void readFields(ByteStream part)
    {
        value = part.readPackedLong((int[]) null);
    }

    @Override
	public void writeFields(ByteStream part)
    {
        // writeFields emits the type tag itself, while readFields reads only the value.
        part.encodedSize((byte)0x19);
        part.writeVarInt(value);
    }
}
