/* Stand-in for the session recorder SDK's app icon uploader (renamed); the SDK's upload server is not served, so the icon stays queued. */
package recorder;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IconUploader {
    public final UploadState state;
    public final List<File> pending = new ArrayList<>();

    public IconUploader(ValueHolder first, ValueHolder second, ValueHolder third, ValueHolder fourth, Object listener,
                        RecorderCore.FileTracker tracker, UploadState state) {
        this.state = state;
    }

    public void upload(Context context, File icon) {
        pending.add(icon);
    }
}
