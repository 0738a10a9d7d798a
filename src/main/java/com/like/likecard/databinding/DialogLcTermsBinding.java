/*
 * Binds the dialog_lc_terms layout, a RelativeLayout root with a close ImageButton and an
 * ExtendedWebView, to final fields. Inflation through either overload ends in bind. bind checks
 * both ids and returns a binding only when both are found; otherwise it reports the missing id and
 * returns null.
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
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.views.ExtendedWebView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcTermsBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must use one as its top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final ExtendedWebView dialogWebview;

  private DialogLcTermsBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLcTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached; when attachToParent is true it is added with addView, which
   * requires a non-null parent.
   */
  @NonNull
  public static DialogLcTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * dialog_close is checked before dialog_webview, so when both are absent, only dialog_close is
   * reported.
   */
  @NonNull
  public static DialogLcTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out here, leaving id pointing at the view that was not found.
    missingId: {
      id = ViewIds.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = ViewIds.dialog_webview;
      ExtendedWebView dialogWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebview == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a RelativeLayout makes the cast
      // throw.
      return new DialogLcTermsBinding((RelativeLayout) rootView, dialogClose, dialogWebview);
    }
    // The int id is turned into its full resource name for the message, and null is then returned
    // to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
