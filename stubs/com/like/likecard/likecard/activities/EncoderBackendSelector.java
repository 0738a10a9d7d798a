/* Stand-in for the session recorder SDK's choice of video encoder backend (renamed): hardware MediaCodec where the device has an AVC encoder, else software. */
package com.like.likecard.likecard.activities;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class EncoderBackendSelector {
    public final int flags;

    public EncoderBackendSelector(int flags) {
        this.flags = flags;
    }

    public Object select() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase("video/avc")) return "MEDIA_CODEC";
            }
        }
        return "SOFTWARE";
    }

    public Object selectBackend() {
        return select();
    }
}
