/*
 * Handles clicks by mode. Modes 0 and 1 both hide the clicked view itself. Mode 2 switches the
 * main screen's bottom navigation to the lcEsimShopFragment item. Any other mode does nothing.
 */
package com.like.likecard.keyboard.ui.keyboard.likeCardWebView;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.yahala.MainActivity;

/** Visibility */
public final class VisibilityClickListener implements View.OnClickListener {


    public final int mode;

    public VisibilityClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {
            case 0: {
                hideView(view);
                break;
            }
            case 1:{
                hideView(view);
                break;
            }
            case 2:{
                showView(view);
                break;
            }
        }
    }

    private void showView(View view) {
        // Reads MainActivity's static binding, so it must already be set when this runs; the
        // clicked view is left unchanged.
        MainActivity.binding.bottomNav.setSelectedItemId(R.id.lcEsimShopFragment);
    }

    private void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
