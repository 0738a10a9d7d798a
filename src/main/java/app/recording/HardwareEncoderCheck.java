/*
 * Scans the device's regular codec list and returns true as soon as it finds an encoder that
 * supports AVC and is judged hardware-backed. On API 29 and later it uses the platform's
 * hardware-acceleration flag. On older versions it treats any encoder whose lowercased name does
 * not start with a known software prefix as hardware. Codecs that reject the AVC type are skipped.
 */
package app.recording;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import java.util.Locale;

/** Checks whether a hardware AVC encoder is available */
public final class HardwareEncoderCheck {
    public static boolean hasHardwareAvcEncoder(){
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);

        for (MediaCodecInfo info : codecList.getCodecInfos()) {
            /** Skip decoders */
            if (!info.isEncoder()) continue;

            try {
                // getCapabilitiesForType throws IllegalArgumentException for an unsupported type;
                // the catch below lets the scan move on to the next codec.
                if (info.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC) != null) {
                    boolean hardwareAccelerated;
                    /** SDK 29+: query the system flag directly */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        hardwareAccelerated = info.isHardwareAccelerated();
                    } else {
                        /** Older SDKs: exclude known software encoders */
                        String name = info.getName().toLowerCase(Locale.ROOT);
                        // Only these two name prefixes count as software, so any other encoder
                        // name is taken as hardware.
                        boolean isSoftware = name.startsWith("omx.google.")
                                || name.startsWith("c2.android.");
                        hardwareAccelerated = !isSoftware;
                    }
                    if (hardwareAccelerated) {
                        return true;
                    }
                }
            } catch (IllegalArgumentException ignored) {
                /** codec not supported on this device */
            }
        }
        // Reached only when no encoder passed both checks, including when the list has no
        // encoders.
        return false;
    }
}
