/* Stand-in: the recording pipeline: a base one (by kind) or one built from the encoder, ticket, clock, monitor and session builder (session-recorder SDK internal, not served). Only the members app/recording calls. */
package pipeline;

public class Pipeline {
    public final Object[] parts;
    public final int kind;

    public Pipeline(int kind) {
        this.kind = kind;
        this.parts = new Object[0];
    }

    public Pipeline(Object base, Object encoder, Object ticket, Object clock, Object monitor, Object builder) {
        this.kind = -1;
        this.parts = new Object[] {base, encoder, ticket, clock, monitor, builder};
    }
}
