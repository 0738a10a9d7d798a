/*
 * Connects a dialog layout made of a CheckBox, a TextView and two buttons to final fields. inflate
 * creates the views from the layout resource and calls bind on the root. bind looks up the four
 * children one after another and calls the private constructor only when every one is found. If
 * any is missing, bind logs a message with that id's resource name through
 * AppCallbacks.logMissingView and returns null instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

// ViewBinding für das XML-Layout "dialog_lc_visa_confirm".
public final class DialogLcVisaConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox accept;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button send;

  /**
   * Called only from bind once all four views are found, so an instance never holds a null view.
   */
  private DialogLcVisaConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox accept,
      @NonNull Button cancel, @NonNull TextView message, @NonNull Button send) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.message = message;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcVisaConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false and added by hand afterwards. parent must not
   * be null when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogLcVisaConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_visa_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcVisaConfirmBinding bind(@NonNull View rootView) {
    // The last value written to id before a break is the missing id that the error message
    // reports.
    int id;
    missingId: {
      id = R.id.accept;
      // The assignment casts the found view to CheckBox. A view with this id of another type
      // throws ClassCastException rather than reaching the log path.
      CheckBox accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogLcVisaConfirmBinding((LinearLayout) rootView, accept, cancel, message, send);
    }
    // If, for example, accept and cancel were found but message was not, id is R.id.message and
    // the name ends in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The caller gets null and must check it before using a field.
    return null;
  }
}
