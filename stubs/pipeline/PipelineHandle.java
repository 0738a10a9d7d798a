/* Stand-in for the session recorder SDK's handle on the frame pipeline: payload holds its state. */
package pipeline;

public class PipelineHandle {
    public final Object payload;

    public PipelineHandle(Object payload) {
        this.payload = payload;
    }
}
