/*
 * Stand-in for the image loader's request (the app calls it partly by short names that no
 * published build has, so the real library cannot be linked): it shows the placeholder, then loads
 * the model (a resource id, bitmap, drawable, file, or an http(s) address fetched on a background
 * thread) into the ImageView, or shows the error image when that fails. Sizing, caching and
 * transition options are accepted and left to the view.
 */
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<T> extends com.bumptech.glide.request.a_2 {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    Object model;
    int placeholderId;
    int errorId;

    public i<T> load(Object model) {
        this.model = model;
        return (i<T>) this;
    }

    public i<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return (i<T>) this;
    }

    public i<T> error(int resourceId) {
        errorId = resourceId;
        return (i<T>) this;
    }

    public i<T> apply(Object options) {
        return (i<T>) this;
    }

    public i<T> diskCacheStrategy(Object strategy) {
        return (i<T>) this;
    }

    public i<T> thumbnail(Object thumbnail) {
        return (i<T>) this;
    }

    public i<T> transition(Object transition) {
        return (i<T>) this;
    }

    public i<T> centerCrop() {
        return (i<T>) this;
    }

    public i<T> override(int width, int height) {
        return (i<T>) this;
    }

    public i<T> timeout(int millis) {
        return (i<T>) this;
    }

    /** Shows the placeholder now and the model once it is loaded. */
    public void into(ImageView view) {
        if (placeholderId != 0) view.setImageResource(placeholderId);
        Object m = model;
        if (m instanceof Integer) view.setImageResource((Integer) m);
        else if (m instanceof Bitmap) view.setImageBitmap((Bitmap) m);
        else if (m instanceof Drawable) view.setImageDrawable((Drawable) m);
        else if (m != null) {
            String source = m.toString();
            LOADER.execute(() -> {
                Bitmap bitmap = decode(source);
                MAIN.post(() -> {
                    if (bitmap != null) view.setImageBitmap(bitmap);
                    else if (errorId != 0) view.setImageResource(errorId);
                });
            });
        } else if (errorId != 0) view.setImageResource(errorId);
    }

    private static Bitmap decode(String source) {
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            }
            String path = source.startsWith("file:") ? Uri.parse(source).getPath() : source;
            return new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
        } catch (Exception e) {
            return null;
        }
    }

    // The short names the app's code uses for the same steps.
    public i<T> O(ImageView view) {
        into(view);
        return (i<T>) this;
    }

    public i<T> t(int resourceId) {
        return placeholder(resourceId);
    }

    public i<T> h(int resourceId) {
        return error(resourceId);
    }

    public i<T> T(Object model) {
        return load(model);
    }

    public i<T> C() {
        return centerCrop();
    }

    public i<T> X(Object options) {
        return apply(options);
    }

    public i<T> f(Object strategy) {
        return diskCacheStrategy(strategy);
    }

    public i<T> g(Object strategy) {
        return diskCacheStrategy(strategy);
    }

    public i<T> F(Object transformation) {
        return (i<T>) this;
    }

    public i<T> g0(Object transformation) {
        return (i<T>) this;
    }

    public i<T> N(Object thumbnail) {
        return thumbnail(thumbnail);
    }

    public i<T> r0(Object thumbnail) {
        return thumbnail(thumbnail);
    }

    public i<T> G0(Object transition) {
        return transition(transition);
    }

    public i<T> e0(boolean skipMemoryCache) {
        return (i<T>) this;
    }

    public void x0(ImageView view) {
        into(view);
    }

    public i<T> f0(int millis) {
        return timeout(millis);
    }

    public i<T> s() {
        return (i<T>) this;
    }

    public i<T> i() {
        return (i<T>) this;
    }

    public i<T> V(Object model) {
        return load(model);
    }

    public i<T> K_2(Object options) {
        return apply(options);
    }

    /* apply, thumbnail and into under the short names the card-payment dialog calls. */
    public i<T> a(Object options) {
        return apply(options);
    }

    public i<T> q0(Object thumbnail) {
        return thumbnail(thumbnail);
    }

    public void w0(ImageView view) {
        into(view);
    }
}
