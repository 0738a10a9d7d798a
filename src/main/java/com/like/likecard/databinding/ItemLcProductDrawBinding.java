/*
 * Gives typed access to the views of the item_lc_product_draw layout, whose root is a CardView:
 * image views, several text views, a linear progress indicator, a time container and a button.
 * inflate creates the layout from R.layout.item_lc_product_draw, adds it to a parent if asked, and
 * passes it to bind. bind looks up each child by id in turn and constructs the binding only if
 * every one is found. On the first missing id, bind reports that id's resource name through
 * AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Fixed holder of the draw item's views; instances come only from bind or inflate.
 */
public final class ItemLcProductDrawBinding implements ViewBinding
{
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView currency;
    @NonNull
    public final TextView draw;
    @NonNull
    public final TextView drawDesc;
    @NonNull
    public final TextView ds;
    @NonNull
    public final TextView hr;
    @NonNull
    public final LinearProgressIndicator memberProgress;
    @NonNull
    public final TextView min;
    @NonNull
    public final ShapeableImageView storeImage;
    @NonNull
    public final LinearLayout time;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button win;
    /**
     * Root CardView, taken from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final CardView rootView;
    
    private ItemLcProductDrawBinding(@NonNull final CardView rootView, @NonNull final ImageView cardImage, @NonNull final TextView currency, 
                                      @NonNull final TextView draw, @NonNull final TextView drawDesc, @NonNull final TextView ds, 
                                      @NonNull final TextView hr, @NonNull final LinearProgressIndicator memberProgress, 
                                      @NonNull final TextView min, @NonNull final ShapeableImageView storeImage, @NonNull final LinearLayout time, 
                                      @NonNull final TextView title, @NonNull final Button win) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.currency = currency;
        this.draw = draw;
        this.drawDesc = drawDesc;
        this.ds = ds;
        this.hr = hr;
        this.memberProgress = memberProgress;
        this.min = min;
        this.storeImage = storeImage;
        this.time = time;
        this.title = title;
        this.win = win;
    }
    
    /**
     * Lookups run in the order cardImage, currency, draw, drawDesc, ds, hr, memberProgress, min,
     * storeImage, time, title, win. Each runs only after the previous one succeeded, so the first
     * absent id is the one logged. The root is cast to CardView only in the final constructor
     * call, so a root of another type fails there with ClassCastException, and only after all
     * lookups pass.
     */
    @NonNull
    public static ItemLcProductDrawBinding bind(@NonNull final View view) {
        // id of the view looked up last, reported when it is missing
        int id = R.ViewIds.card_image;
        // If card_image is missing, id still holds R.ViewIds.card_image and the method goes
        // straight to the logging call.
        final ImageView cardImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (cardImage != null) {
            id = R.ViewIds.currency;
            final TextView currency = (TextView) ViewBindings.findChildViewById(view, id);
            if (currency != null) {
                id = R.ViewIds.draw;
                final TextView draw = (TextView) ViewBindings.findChildViewById(view, id);
                if (draw != null) {
                    id = R.ViewIds.draw_desc;
                    final TextView drawDesc = (TextView) ViewBindings.findChildViewById(view, id);
                    if (drawDesc != null) {
                        id = R.ViewIds.ds;
                        final TextView ds = (TextView) ViewBindings.findChildViewById(view, id);
                        if (ds != null) {
                            id = R.ViewIds.hr;
                            final TextView hr = (TextView) ViewBindings.findChildViewById(view, id);
                            if (hr != null) {
                                id = R.ViewIds.member_progress;
                                final LinearProgressIndicator memberProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(view, id);
                                if (memberProgress != null) {
                                    id = R.ViewIds.min;
                                    final TextView min = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (min != null) {
                                        id = R.ViewIds.store_image;
                                        final ShapeableImageView storeImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                        if (storeImage != null) {
                                            id = R.ViewIds.time;
                                            final LinearLayout time = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (time != null) {
                                                id = R.ViewIds.title;
                                                final TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (title != null) {
                                                    id = R.ViewIds.win;
                                                    final Button win = (Button) ViewBindings.findChildViewById(view, id);
                                                    if (win != null) {
                                                        // Reached only when all twelve children were found.
                                                        return new ItemLcProductDrawBinding((CardView) view, cardImage, currency, draw, drawDesc, ds, hr, memberProgress, min, storeImage, time, title, win);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path: logs the message with the resource name of the id that failed, then
        // returns null instead of a binding.
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
    
    @NonNull
    public static ItemLcProductDrawBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Inflates with attachToRoot false so the returned view is the card itself. When b is true the
     * card is then added to viewGroup, which must be non-null in that case.
     */
    @NonNull
    public static ItemLcProductDrawBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_lc_product_draw, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        // Returns whatever bind yields, including null when the layout lacks a required id.
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
