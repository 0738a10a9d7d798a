/*
 * Passes each event on to an optional sink, putting a decoded prefix before the error detail and
 * sending another decoded string as the description.
 */
package app.text;

import app.util.StringJoins;

public class EventRelay extends EventBase {
    public EventSink listener;

    @Override
    public void onEvent(final int code, final String errorDetail, String description) {
        // With no listener set, the event is dropped.
        if (listener != null) {
            String fullDesc = StringJoins.appendTwo(new StringBuilder(), app.text.StringCodec.decode("",
                    0, 11, 88), errorDetail);
            listener.onEvent(code, fullDesc, app.text.StringCodec.decode("",
                    11, 8, 49));
        }
    }
}
