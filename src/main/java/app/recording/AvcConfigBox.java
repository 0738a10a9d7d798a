/*
 * Serialises an avcC box payload from the profile and level values and from lists of sequence and
 * picture parameter-set buffers. It writes five header bytes, then a byte whose low bits carry the
 * sequence set count. Each sequence set follows with a 16-bit length and one header byte, then
 * come a picture set count byte and the picture sets in the same form.
 */
package app.recording;

import com.stripe.android.paymentsheet.ui.r3;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class AvcConfigBox extends Box {

    public final int profileIndication;
    public final int levelIndication;
    public List sequenceParameterSets;
    public final List pictureParameterSets;

    public AvcConfigBox (ArrayList sequenceParameterSets, ArrayList pictureParameterSets, int profileIndication, int levelIndication) {
        super(new r3("avcC"));
        this.sequenceParameterSets = new ArrayList();
        this.sequenceParameterSets = sequenceParameterSets;
        this.pictureParameterSets = pictureParameterSets;
        this.profileIndication = profileIndication;
        this.levelIndication = levelIndication;
    }

    @Override
    public final void write (ByteBuffer buffer) {
        buffer.put((byte) 1);
        buffer.put((byte) profileIndication);
        buffer.put((byte) 0);
        buffer.put((byte) levelIndication);
        buffer.put((byte) -1);
        // 224 sets the top three bits, so the sequence set count must fit in the low five, at most
        // 31.
        buffer.put((byte) (224 | sequenceParameterSets.size()));

        for (Object o : sequenceParameterSets) {
            final ByteBuffer sps = (ByteBuffer) o;
            // The length comes from the buffer's remaining bytes, so each buffer's position and
            // limit must frame exactly one set before write runs.
            final int len = sps.remaining();
            // Length includes the NAL header byte written before the payload
            buffer.putShort((short) (len + 1));
            buffer.put((byte) 0x67);
            VideoUtils.copyBuffer(buffer, sps);
        }

        // The picture set count is a single byte, so it only holds values up to 255.
        buffer.put((byte) pictureParameterSets.size());

        for (Object o : pictureParameterSets) {
            final ByteBuffer pps = (ByteBuffer) o;
            final int len = pps.remaining();
            buffer.putShort((short) (len + 1));
            buffer.put((byte) 0x68);
            VideoUtils.copyBuffer(buffer, pps);
        }
    }
}
