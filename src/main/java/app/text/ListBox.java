/*
 * Parses and builds a frame body made of an optional pad-length byte, a 4-byte version, a payload
 * and trailing zero padding, then decodes the payload into entries with the schema given at
 * construction. parse depends on the superclass parse to fill data, length and flags; serialize
 * sets flag 8 and kind 5, stores the body in data and lets the superclass frame it.
 */
package app.text;

import java.util.Vector;

public class ListBox extends Message4
{
    public int padLength;
    public int version;
    public byte[] payload;
    public Vector entries;
    public Schema codec;

    public ListBox(Schema schema)
    {
        padLength = 0;
        version = 0;
        payload = null;
        entries = new Vector();
        codec = schema;
    }

    @Override
	public void parse(byte[] bytes)
    {
        super.parse(bytes);
        ByteStream2 stream = new ByteStream2(data);
        // i counts the body bytes still unclaimed, so length 20 with pad 5 leaves 20-1-5-4 = 10
        // payload bytes.
        int i = length;
        // flag 8: a pad length byte precedes the body and padding follows it
        if((flags & 8) == 8)
        {
            padLength = stream.readByte() & 0xff;
            i--;
            if(padLength > i)
                throw new IllegalArgumentException("Pad length exceeds frame length");
            i -= padLength;
        }
        version = stream.readInt();
        i -= 4;
        if(i < 0)
            throw new IllegalArgumentException("Frame length too short");
        payload = stream.readBytes(i);
        entries = Decoder2.decode(payload, 0, payload.length, codec);
    }

    @Override
	public byte[] serialize()
    {
        ByteStream2 stream = new ByteStream2();
        if(padLength > 0)
        {
            stream.appendByte((byte)padLength);
            flags |= 8;
        }
        stream.writeUInt32(version);
        stream.writeAll(payload);
        if(padLength > 0)
            stream.writeAll(new byte[padLength]);
        kind = 5;
        data = stream.toByteArray();
        return super.serialize();
    }
}
