/*
 * A ByteStream2 over a caller-supplied byte range that uses a BufferCodec as its codec.
 */
package app.text;

public class ByteInputBuffer extends ByteStream2 {

    public ByteInputBuffer() {
    }

    public ByteInputBuffer(byte[] buf, int off, int len) {
		this();
		setBuffer(buf, off, len);
    }
    public ByteInputBuffer(byte[] buf) {
		// Covers the whole array, so buf must not be null.
		this(buf, 0, buf.length);
    }

    @Override public Codec2 newCodec() {
		return new BufferCodec();
    }
}
