/* Stand-in: the base box of the session recorder's MP4 writer (SDK class, renamed; not in the first
 * commit). A box is written as its size, its four-letter type, then the body its subclass writes. */
package app.recording;

import com.stripe.android.paymentsheet.ui.r3;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public abstract class Box {
    public final r3 type;

    protected Box(r3 type) {
        this.type = type;
    }

    /** Writes the body only. */
    public abstract void write(ByteBuffer buffer);

    /** Writes the size and type, then the body, and fills the size in. */
    public void writeTo(ByteBuffer buffer) {
        int start = buffer.position();
        buffer.putInt(0);
        buffer.put(String.valueOf(type).getBytes(StandardCharsets.US_ASCII), 0, 4);
        write(buffer);
        buffer.putInt(start, buffer.position() - start);
    }

    public void appendTo(StringBuilder builder) {
        builder.append(type);
    }
}
