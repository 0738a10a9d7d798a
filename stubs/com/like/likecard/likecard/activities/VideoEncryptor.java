/* Stand-in for the session recorder SDK's video encryptor (not rebuilt): it packs the video into
 * video.zip beside it; output is that file, or null when packing failed. */
package com.like.likecard.likecard.activities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class VideoEncryptor {
    public final File input;
    public Object output;

    public VideoEncryptor(File input) {
        this.input = input;
    }

    public void encrypt() {
        File zip = new File(input.getParentFile(), "video.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
             InputStream in = new FileInputStream(input)) {
            out.putNextEntry(new ZipEntry(input.getName()));
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            out.closeEntry();
            output = zip;
        } catch (Exception e) {
            output = null;
        }
    }
}
