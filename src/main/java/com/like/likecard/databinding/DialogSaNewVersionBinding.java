/*
 * Wraps the dialog_sa_new_version layout, a RelativeLayout root with a required logo image and an
 * update_now button. inflate creates the views and calls bind, which checks both ids in order.
 * bind returns a holder only if both are present; otherwise it logs the first missing id and
 * returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogSaNewVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button updateNow;

  private DialogSaNewVersionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull Button updateNow) {
    this.rootView = rootView;
    this.logo = logo;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the layout's root get layout params suited to
    // that parent without being added yet. The addView below does the attaching, and bind always
    // sees the layout's root.
    View root = inflater.inflate(R.layout.dialog_sa_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaNewVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The return at the end of this block is reached only when both lookups succeed. Any break
    // leaves id set to the view that failed, which is reported below.
    missingId: {
      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.update_now;
      Button updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      return new DialogSaNewVersionBinding((RelativeLayout) rootView, logo, updateNow);
    }
    // If logo is missing, the message names logo, and update_now is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
