/*
 * Sets version 1 and renders the record's data as its length plus hex text.
 */
package app.text;

public class SizedRecord extends BaseCodec2 {
    public SizedRecord() {
        version = 1L;
    }

    @Override
    public String toString() {
        // Labels are decoded at runtime, joined around the data length and hex dump.
        return StringDecoder.decode("",
                869, 23, 113) + data.length
                + StringDecoder.decode("",
                892, 23, 15) + ByteUtils.toHexString(data) + "";
    }
}
