/* Stand-in: the state of the recorder; mode is the current recording mode (none at first) (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording.internal;

public class RecordingState {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> mode = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
