/* Stand-in: the frame encoder helper over the base pipeline (session-recorder SDK internal, not served). Only the members app/recording calls. */
package encoding;

public class EncoderHelper {
    public final Object pipeline;
    public final int kind;

    public EncoderHelper(Object pipeline, int kind) {
        this.pipeline = pipeline;
        this.kind = kind;
    }
}
