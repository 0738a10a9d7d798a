/* Stand-in for Zendesk's messaging input box (the Zendesk SDK is not served): the attachments count it shows. */
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class InputBox extends FrameLayout {
    private int attachmentsCount;

    public InputBox(Context context) {
        super(context);
    }

    public void setAttachmentsCount(int count) {
        attachmentsCount = count;
    }

    public int getAttachmentsCount() {
        return attachmentsCount;
    }
}
