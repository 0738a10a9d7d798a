/* Stand-in: the starter's occlusion controller (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class OcclusionController {
    public final Object starter;

    public OcclusionController(Object starter) {
        this.starter = starter;
    }
}
