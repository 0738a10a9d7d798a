/*
 * Binds the activity_sa_webview layout, whose root is a RelativeLayout, to its four required
 * children: the included block_app_layout and header, each wrapped in its own nested binding, the
 * chat icon button and the ExtendedWebView. inflate creates the tree and passes the root to bind,
 * which finds the children in a fixed order and builds the binding only when all are present;
 * otherwise it logs the resource name of the first missing id and returns null.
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

public final class ActivitySaWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ImageButton chatIcon;

  @NonNull
  public final ViewSaHeaderBinding header;

  @NonNull
  public final ExtendedWebView webview;

  private ActivitySaWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ImageButton chatIcon,
      @NonNull ViewSaHeaderBinding header, @NonNull ExtendedWebView webview) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.chatIcon = chatIcon;
    this.header = header;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards, so
    // bind is handed the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_sa_webview, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.id.chat_icon;
      ImageButton chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Each included layout is wrapped in its nested binding as soon as its root is found, before
      // the remaining lookups run.
      ViewSaHeaderBinding binding_header = ViewSaHeaderBinding.bind(header);

      id = R.id.webview;
      ExtendedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivitySaWebviewBinding((RelativeLayout) rootView, binding_blockAppLayout,
          chatIcon, binding_header, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
