/*
 * Inflates view_sa_block_app and binds its RelativeLayout root, a TextView (block_message) and an
 * ImageButton (chat_icon1). bind looks up block_message first and then chat_icon1. The first id
 * missing from the tree is logged by resource name, and bind returns null. If both views are
 * found, the root is cast and wrapped with them.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Unlike the other bindings here, this one keeps no public alias for the root; the root is
 * reachable only through getRoot.
 */
public final class ViewSaBlockAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blockMessage;

  @NonNull
  public final ImageButton chatIcon1;

  private ViewSaBlockAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView blockMessage,
                                @NonNull ImageButton chatIcon1) {
    this.rootView = rootView;
    this.blockMessage = blockMessage;
    this.chatIcon1 = chatIcon1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaBlockAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaBlockAppBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. The manual addView below
    // performs the attaching instead.
    View root = inflater.inflate(R.layout.view_sa_block_app, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaBlockAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.block_message;
      // Worked case: if block_message is absent, id still equals R.ViewIds.block_message at the
      // break, so chat_icon1 is never looked up and the log names block_message.
      TextView blockMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockMessage == null) {
        break missingId;
      }

      id = R.ViewIds.chat_icon1;
      ImageButton chatIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon1 == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A wrong root type therefore throws here,
      // not earlier.
      return new ViewSaBlockAppBinding((RelativeLayout) rootView, blockMessage, chatIcon1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Because inflate returns bind's result, a missing view also makes inflate return null.
    return null;
  }
}
