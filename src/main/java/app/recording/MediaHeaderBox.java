/*
 * Media header box of type mdhd. It keeps the timescale, the duration and the creation and
 * modification times, prints them for debugging and writes the box body into a ByteBuffer.
 */
package app.recording;

import java.nio.ByteBuffer;

public final class MediaHeaderBox extends FullBox {

    public final int timescale;
    public final long duration;
    public final long created;
    public final long modified;

    public MediaHeaderBox(int timescale, long duration, long created, long modified) {
        super(new com.stripe.android.paymentsheet.ui.r3("mdhd"));
        this.timescale = timescale;
        this.duration = duration;
        this.created = created;
        this.modified = modified;
    }

    @Override
    public void appendTo(StringBuilder builder) {
        super.appendTo(builder);
        builder.append(": ");

        FieldPrinter.appendFields(this, builder, "created", "modified", "timescale", "duration", "language", "quality");
    }

    @Override
    public void write(ByteBuffer buffer) {
        // Only the low 24 bits are kept, so the version byte is always written as zero and only
        // the flags survive.
        buffer.putInt(versionAndFlags & 0xffffff);
        buffer.putInt(TimeUtil.toMovieTime(created));
        buffer.putInt(TimeUtil.toMovieTime(modified));
        buffer.putInt(timescale);
        // Cast to int, which keeps only the low 32 bits of the duration.
        buffer.putInt((int) duration);
        // Two zero shorts fill the language and quality slots that appendTo names.
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
    }
}
