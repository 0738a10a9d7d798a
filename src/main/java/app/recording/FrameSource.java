/*
 * Frame producer contract: start it, read or replace the current Frame, and upload as a suspending
 * call.
 */
package app.recording;

import kotlin.coroutines.Continuation;

public interface FrameSource {
    void start();

    void setState(Frame frame);

    Object upload(Continuation continuation);

    Frame getState();
}
