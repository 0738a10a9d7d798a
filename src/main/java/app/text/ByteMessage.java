/*
 * Holds a raw payload. setBytes lets the base class take the bytes, copies what the stream has
 * left into data and decodes it into items by schema. getBytes writes data back, sets type 9 and
 * lets the base class encode.
 */
package app.text;

import java.util.Vector;

public class ByteMessage extends BaseMessage {

    public byte[] data;
    public Vector items;
    public Schema schema;

    public ByteMessage(Schema schema) {
        this.data = null;
        this.items = new Vector();
        this.schema = schema;
    }

    @Override
    public void setBytes(byte[] bytes)
    {
    	super.setBytes(bytes);
    	PayloadStream s = new PayloadStream(this.bytes);
    	byte[] data = s.readRemaining();
    	this.data = data;
    	// Decoding is bounded by the inherited length field, not by data.length.
    	Vector items = ItemDecoder.decode(data, 0, this.length, this.schema);
    	this.items = items;
    }

    @Override
    public byte[] getBytes() {
        PayloadStream s = new PayloadStream();
        s.writeAll(this.data);
        this.type = 9;
        this.bytes = s.toByteArray();
        return super.getBytes();
    }
}
