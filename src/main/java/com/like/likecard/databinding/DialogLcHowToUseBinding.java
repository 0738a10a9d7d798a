/*
 * Binds the two children of the dialog_lc_how_to_use layout, a close ImageButton and an
 * ExtendedWebView, under a RelativeLayout root. inflate builds the view tree and calls bind, which
 * finds both views by id and builds the binding only if both exist. If either is missing, bind
 * passes its resource name to AppCallbacks.logMissingView and returns null.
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

public final class DialogLcHowToUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final ExtendedWebView dialogWebview;

  private DialogLcHowToUseBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLcHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind to search; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_lc_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcHowToUseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.ViewIds.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // Reached only if dialog_close was found; if the web view is missing, id now holds
      // dialog_webview's id and that is the one reported.
      id = R.ViewIds.dialog_webview;
      ExtendedWebView dialogWebview = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new DialogLcHowToUseBinding((RelativeLayout) rootView, dialogClose, dialogWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
