/*
 * Connects a dialog layout with a RelativeLayout root, an ImageButton and an ExtendedWebView to
 * final fields. inflate builds the views from its own layout resource and passes the root to bind.
 * bind looks up both children by id in order and builds an instance only when both are found. If a
 * lookup fails, bind sends a message naming that id to AppCallbacks.logMissingView and returns
 * null, which inflate passes back unchanged.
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

// ViewBinding für das XML-Layout "dialog_lc_webview_payment".
public final class DialogLcWebviewPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final ExtendedWebView dialogWebview;

  /**
   * Private and reached only after bind has found both views, so the fields are never null.
   */
  private DialogLcWebviewPaymentBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLcWebviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the inflated root. If attachToParent is true, a null
   * parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static DialogLcWebviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_webview_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcWebviewPaymentBinding bind(@NonNull View rootView) {
    // id is written before each search, so the error message reports the first id that was not
    // found.
    int id;
    missingId: {
      id = R.id.dialog_close;
      // The assignment casts the found view to ImageButton. A view of another type with this id
      // throws ClassCastException.
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_webview;
      ExtendedWebView dialogWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new DialogLcWebviewPaymentBinding((RelativeLayout) rootView, dialogClose,
          dialogWebview);
    }
    // If dialog_close is missing, dialog_webview is never searched and the name ends in
    // id/dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The caller receives null and must handle it.
    return null;
  }
}
