/*
 * Wraps the dialog_lc_navigate_to_order layout in a typed holder whose fields expose its
 * RelativeLayout root, an ImageView, a message TextView and an ok Button. Each inflate overload
 * produces the root view and delegates to bind. bind resolves the three children in a fixed order
 * and builds the holder only when all are found, otherwise logging which id was missing.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcNavigateToOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button ok;

  private DialogLcNavigateToOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView message, @NonNull Button ok) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcNavigateToOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries only its own layout defaults until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcNavigateToOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false ensures the returned view is this layout's root; if attachToParent is
    // true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lc_navigate_to_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcNavigateToOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // The order is image, message, ok, and only the first id that resolves to null is reported.
    // For example, a layout lacking message and ok logs message.
    missingId: {
      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.ViewIds.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout, so a different root type throws
      // ClassCastException.
      return new DialogLcNavigateToOrderBinding((RelativeLayout) rootView, image, message, ok);
    }
    // The method returns null after logging the missing resource name.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
