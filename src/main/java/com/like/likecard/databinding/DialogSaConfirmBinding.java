/*
 * Connects a dialog layout holding a nested LinearLayout, a TextView and two buttons to final
 * fields. inflate creates the views from the layout resource and gives the root to bind. bind
 * looks up the four children by id in a fixed order and calls the private constructor only when
 * all are present. At the first missing id it logs that id's resource name through
 * AppCallbacks.logMissingView and returns null. inflate returns that null too.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

// ViewBinding für das XML-Layout "dialog_sa_confirm".
public final class DialogSaConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, kept apart from rootView, which is the layout's own root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  /**
   * Called only by bind after all four lookups succeed, so no field is null.
   */
  private DialogSaConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView message, @NonNull Button no, @NonNull Button yes) {
    this.rootView = rootView;
    this.layout = layout;
    this.message = message;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with parent used for layout params, and then added when
   * attachToParent is true. A null parent in that case makes addView throw a NullPointerException.
   */
  @NonNull
  public static DialogSaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sa_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaConfirmBinding bind(@NonNull View rootView) {
    // After a break, id holds the first id among layout, message, no and yes that was not found.
    int id;
    missingId: {
      id = R.id.layout;
      // findChildViewById searches the root's descendants. The result is cast to LinearLayout, so
      // a view of another type with this id throws ClassCastException.
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogSaConfirmBinding((LinearLayout) rootView, layout, message, no, yes);
    }
    // For example, if layout and message were found but no was not, the name ends in id/no and yes
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers get null and must check for it before using any field.
    return null;
  }
}
