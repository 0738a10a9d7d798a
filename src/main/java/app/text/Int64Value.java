/*
 * A record of type 16 that holds one long. write emits the type byte and then the value as a
 * varint. read reads only the packed value, so it expects the type byte to be consumed already.
 */
package app.text;

import app.util.StringJoins;

/**
 * @Info Incluir um número ou packedlong com varInt.
 */
public class Int64Value extends Record{
	public long value;
    public Int64Value() {
		type = 16;
    }
    public Int64Value(long value) {
    	type = 16;
		this.value = value;
    }
    
    @Override
    public void write(ByteStream byteStream) {
		byteStream.writeByte((byte)16);
		byteStream.writeVarInt(value);
    }
    
    @Override
    public void read(ByteStream byteStream) {
		value = byteStream.readPackedLong((int[]) null);
    }
    
    @Override
    public String toString() {
		StringBuilder builder = new StringBuilder()
				.append(StringCodec.decode("", 261, 20, 87));
		return StringJoins.i(value, "", builder);
    }
}
