/*
 * Binds the three child views of the simple voucher layout to typed fields: the logo image, the
 * description text and the download text. inflate adds the layout straight into a parent and
 * passes that parent to bind. bind looks up each child by ID in a fixed order and builds the
 * holder only when all three are found; otherwise it logs the resource name of the first missing
 * one.
 */
package com.adyen.checkout.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class SimpleVoucherViewBinding implements ViewBinding {
    /**
     * This is the view given to bind. On the inflate path it is the parent group, not a view
     * created by the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewDownload;

    private SimpleVoucherViewBinding(@NonNull View rootView, @NonNull ImageView imageViewLogo,
                                     @NonNull TextView textViewDescription, @NonNull TextView textViewDownload) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
        this.textViewDescription = textViewDescription;
        this.textViewDownload = textViewDownload;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleVoucherViewBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was
        // absent. For example, with the logo present and the description missing, it still holds
        // R.id.textView_description when logged.
        int id;
        // A failed lookup breaks out of this block, skipping the remaining lookups and the
        // constructor.
        missingId: {
            id = R.id.imageView_logo;
            ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.textView_description;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textView_download;
            TextView textViewDownload = ViewBindings.findChildViewById(rootView, id);
            if (textViewDownload == null) {
                break missingId;
            }

            return new SimpleVoucherViewBinding(rootView, imageViewLogo, textViewDescription,
                    textViewDownload);
        }
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static SimpleVoucherViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout's children are added directly to parent, so bind must search parent rather
        // than a separate inflated root.
        if (parent != null) {
            inflater.inflate(R.layout.simple_voucher_view, parent);
            return bind(parent);
        } else {
            AppCallbacks.logMissingView("parent");
            return null;
        }
    }
}
