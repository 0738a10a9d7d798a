/*
 * Binds the views of the dialog_lc_add_ticket layout to typed final fields, so callers can reach
 * the ticket form's attach icon, message box, labels and send and cancel buttons without repeated
 * lookups. Callers get an instance from either inflate overload, both of which end in bind, or by
 * handing an already inflated tree straight to bind. bind resolves nine child views by id and
 * builds the binding only when every one is present. Otherwise it logs the first missing id and
 * returns null. The fields are assigned once in the private constructor and never change
 * afterwards.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcAddTicketBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as the ViewBinding interface
   * requires; it is the view passed to bind, not one of the nine looked-up children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView attach;

  @NonNull
  public final TextView attachedFile;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView typesText;

  private DialogLcAddTicketBinding(@NonNull ScrollView rootView, @NonNull ImageView attach,
      @NonNull TextView attachedFile, @NonNull Button cancel, @NonNull LinearLayout layout,
      @NonNull EditText message, @NonNull Button send, @NonNull TextView textView32,
      @NonNull TextView textView7, @NonNull TextView typesText) {
    this.rootView = rootView;
    this.attach = attach;
    this.attachedFile = attachedFile;
    this.cancel = cancel;
    this.layout = layout;
    this.message = message;
    this.send = send;
    this.textView32 = textView32;
    this.textView7 = textView7;
    this.typesText = typesText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take the parent's layout
    // params for the root without adding it; the add happens once below, only if attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.dialog_lc_add_ticket, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcAddTicketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.ViewIds.attach;
      ImageView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.ViewIds.attached_file;
      TextView attachedFile = ViewBindings.findChildViewById(rootView, id);
      if (attachedFile == null) {
        break missingId;
      }

      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.ViewIds.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.ViewIds.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.ViewIds.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.ViewIds.types_text;
      TextView typesText = ViewBindings.findChildViewById(rootView, id);
      if (typesText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new DialogLcAddTicketBinding((ScrollView) rootView, attach, attachedFile, cancel,
          layout, message, send, textView32, textView7, typesText);
    }
    // id still holds the value from the lookup that failed, so the name resolved here is that of
    // the first missing view: if attach is found but attached_file is not, the message names
    // attached_file.
    String missingId =
        rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
