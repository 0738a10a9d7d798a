/*
 * Wraps the dialog_lc_more_details layout in a typed holder whose fields expose its RelativeLayout
 * root, a close ImageButton and an ExtendedWebView. Callers inflate through either overload or
 * call bind on an existing view. bind requires both children to be present before it calls the
 * private constructor.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.views.ExtendedWebView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcMoreDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final ExtendedWebView dialogWebview;

  private DialogLcMoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton dialogClose, @NonNull ExtendedWebView dialogWebview) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogWebview = dialogWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind, while still using parent
    // for layout params; the manual addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_lc_more_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcMoreDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // The two lookups run in the order close button, then web view, and id keeps the id of
    // whichever lookup failed first.
    missingId: {
      id = R.ViewIds.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.ViewIds.dialog_webview;
      ExtendedWebView dialogWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebview == null) {
        break missingId;
      }

      // A ClassCastException results if the layout root is not a RelativeLayout.
      return new DialogLcMoreDetailsBinding((RelativeLayout) rootView, dialogClose, dialogWebview);
    }
    // The failed id is turned into its resource name for logging before null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
