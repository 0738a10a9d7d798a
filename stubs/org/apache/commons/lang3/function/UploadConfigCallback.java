/* Stand-in: the callback handed the video upload settings (session-recorder SDK internal under a
 * library's package, not served). Only the members app/recording calls. */
package org.apache.commons.lang3.function;

import app.recording.UploadConfig;

public interface UploadConfigCallback {
    void onConfig(UploadConfig config);
}
