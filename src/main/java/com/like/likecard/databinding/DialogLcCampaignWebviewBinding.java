/*
 * Binds the dialog_lc_campaign_webview layout, a CardView root holding a close ImageButton and an
 * ExtendedWebView. Inflation goes through inflate, which hands the new tree to bind. bind finds
 * the two children by id and builds the binding only if both exist; otherwise it logs the missing
 * id and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.views.ExtendedWebView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcCampaignWebviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton dialogClose;

  /**
   * ExtendedWebView is the app's own view type; bind only locates it and sets no settings, client
   * or content on it.
   */
  @NonNull
  public final ExtendedWebView dialogWebview;

  private DialogLcCampaignWebviewBinding(@NonNull CardView rootView,
      @NonNull ImageButton dialogClose, @NonNull ExtendedWebView dialogWebview) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogWebview = dialogWebview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcCampaignWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the CardView root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcCampaignWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching happens separately below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lc_campaign_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcCampaignWebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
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

      // Casting to CardView requires the layout root to be one; any other root type throws
      // ClassCastException.
      return new DialogLcCampaignWebviewBinding((CardView) rootView, dialogClose, dialogWebview);
    }
    // The name logged is that of dialog_close or dialog_webview, whichever lookup failed first.
    String missingId =
        rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
