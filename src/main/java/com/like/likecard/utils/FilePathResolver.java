package com.like.likecard.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** The file behind a picked uri: its own path for a file uri, else a copy in the cache folder. */
public class FilePathResolver {
    public static String getPath(Context context, Uri uri) throws java.io.IOException {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File copy = new File(context.getCacheDir(), "picked" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return copy.getPath();
    }
}
