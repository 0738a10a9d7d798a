/*
 * Maps a file name to an xv constant. Each constant is asked in declaration order through its a
 * method, then fixed name rules are tried, and an Exception is thrown when nothing matches.
 */
package app.recording;

import com.uxcam.internals.xv;

import java.util.Locale;

public final class UploadFileTypes {

    public static xv fromFileName(String fileName) throws Exception {
        xv[] values = xv.values();
        int length = values.length;
        xv fileType = null;
        for (int i = 0; i < length; i++) {
            xv uploadType = values[i];
            // The first constant whose a returns true wins, and later constants are not tried.
            if (uploadType.a(fileName)) {
                fileType = uploadType;
                break;
            }
        }
        if (fileType != null) {
            return fileType;
        }
        // Fallback rules use a Locale.ROOT lowercase copy, so results do not depend on the
        // device's default locale.
        final String fileNameLowerCase = fileName.toLowerCase(Locale.ROOT);

        boolean startsWithData = kotlin.text.x_2.x(fileNameLowerCase, "data", false);
        boolean endsWithZip = kotlin.text.x_2.q(fileNameLowerCase, ".zip", false);
        boolean containsData = startsWithData && endsWithZip;
        if (containsData) {
            return xv.DATA;
        }

        boolean startsWithVideo = kotlin.text.x_2.x(fileNameLowerCase, "video", false);
        boolean containsVideo = startsWithVideo && endsWithZip;
        if (containsVideo) {
            return xv.VIDEO;
        }

        final String targetName = "bundle.zip";
        final String lowerTargetName = targetName.toLowerCase(Locale.ROOT);

        // Only the whole name matches: BUNDLE.ZIP lowercases to bundle.zip and returns BUNDLE.
        boolean isLowerNameEqualToTarget = fileNameLowerCase.equals(lowerTargetName);
        if (isLowerNameEqualToTarget) {
            return xv.BUNDLE;
        }

        final String targetName_2 = "UXCamDebugLog.log";
        final String lowerTargetName_2 = targetName_2.toLowerCase(Locale.ROOT);

        // The target is lowercased too, so the debug log name matches in any letter case.
        boolean isLowercaseFileNameEqualToTarget = fileNameLowerCase.equals(lowerTargetName_2);
        if (isLowercaseFileNameEqualToTarget) {
            return xv.DEBUG_LOG;
        }

        boolean isIconFile = kotlin.text.x_2.x(fileNameLowerCase, "icon", false);
        if (isIconFile) {
            return xv.ICON;
        }
        // The message carries the name as given, not the lowercase copy.
        throw new Exception("Unknown UXCam File, " + fileName);
    }
}
