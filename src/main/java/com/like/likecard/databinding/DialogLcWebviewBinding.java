/*
 * Connects a dialog layout whose RelativeLayout root holds an ImageButton and an ExtendedWebView
 * to final fields. inflate creates the views from the layout resource and passes the root to bind.
 * bind finds the two children by id, in order, and calls the private constructor only when both
 * are found. If either is missing, bind logs that id's resource name through
 * AppCallbacks.logMissingView and returns null, and inflate returns the same null.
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

// ViewBinding für das XML-Layout "dialog_lc_webview".
public final class DialogLcWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final ExtendedWebView dialogWebview;

  /**
   * Only bind calls this, after both lookups succeed, so neither view field is null.
   */
  private DialogLcWebviewBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since the root is added with
   * parent.addView after inflating unattached.
   */
  @NonNull
  public static DialogLcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcWebviewBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the child that was not found, either dialog_close or
    // dialog_webview.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_webview;
      // The assignment casts the found view to ExtendedWebView, so a view of another type with
      // this id throws ClassCastException.
      ExtendedWebView dialogWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new DialogLcWebviewBinding((RelativeLayout) rootView, dialogClose, dialogWebview);
    }
    // The name has the package:type/entry form and ends in id/dialog_webview when only the web
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The caller must check for null before reading dialogClose or dialogWebview.
    return null;
  }
}
