package app.text;

import android.support.v4.media.a_2;

public class EventRelay extends EventBase {
    public EventSink listener;

    @Override
    public void onEvent(final int code, final String errorDetail, String description) {
        if (listener != null) {
            String fullDesc = a_2.t(new StringBuilder(), app.text.StringCodec.decode("",
                    0, 11, 88), errorDetail);
            listener.onEvent(code, fullDesc, app.text.StringCodec.decode("",
                    11, 8, 49));
        }
    }
}
