/*
 * Stand-in for emoji2-bundled (not served): the bundled emoji font is not shipped, so the loader
 * reports that no font is there and EmojiCompat leaves text as the system draws it.
 */
package androidx.emoji2.bundled;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
        super(callback -> callback.onFailed(new IllegalStateException("no bundled emoji font")));
    }
}
