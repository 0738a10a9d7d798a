/*
 * Handles a click on a piece of text in one of two ways, chosen by mode. Mode 0 passes the text to
 * the keyboard through onTextClicked; any other mode copies it to the system clipboard as plain
 * text.
 */
package com.like.likecard.keyboard.ui.keyboard.likeCardWebView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

//--------------------------------------------------------------------------------
// View Click Listeners
//--------------------------------------------------------------------------------

/** Clipboard */
public final class ClipboardClickListener implements View.OnClickListener {


    public final int mode;
    public final LikeCardKeyboard keyboard;
    public final String text;

    public ClipboardClickListener(LikeCardKeyboard keyboard, String text, int mode) {
        this.mode = mode;
        this.keyboard = keyboard;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                keyboard.onTextClicked(text);
                break;
            }
            default: {
                ClipboardManager clipboard = (ClipboardManager) keyboard.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // "text" is only the clip's label; the copied content is the text field itself.
                ClipData clip = ClipData.newPlainText("text", text);
                clipboard.setPrimaryClip(clip);
                break;
            }
        }
    }
}
