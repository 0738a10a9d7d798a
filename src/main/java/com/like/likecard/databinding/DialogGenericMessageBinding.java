/*
 * Gives typed access to the button, icon, inner layout and message text of the
 * dialog_generic_message layout, whose root is a LinearLayout. Both inflate overloads send the
 * inflated view to bind. bind resolves the four children in order and builds the holder only if
 * every lookup succeeds. If one is missing, it logs that id through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogGenericMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView icon;

  /**
   * This is a child LinearLayout found by id, not the root; getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  private DialogGenericMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull TextView message) {
    this.rootView = rootView;
    this.btn = btn;
    this.icon = icon;
    this.layout = layout;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout parameters for that parent.
    // The view is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_generic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericMessageBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.ViewIds.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This line runs only after all four lookups returned non-null. The root is cast to
      // LinearLayout, so binding a view with another root type fails here.
      return new DialogGenericMessageBinding((LinearLayout) rootView, btn, icon, layout, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: " + missingId);
    return null;
  }
}
