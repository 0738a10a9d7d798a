/*
 * Binds the dialog_sa_set_email layout, whose root is a CardView, to seven typed child views: a
 * close image button, a continue button, email and name text fields, an image and two text views.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in the order of
 * the constructor's arguments and stops at the first one that is missing. A complete binding
 * exposes the views as final public fields, and the root is reachable only through getRoot.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogSaSetEmailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView7;

  private DialogSaSetEmailBinding(@NonNull CardView rootView, @NonNull ImageButton close,
      @NonNull Button continueBtn, @NonNull EditText email, @NonNull ImageView imageView19,
      @NonNull EditText name, @NonNull TextView textView60, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.close = close;
    this.continueBtn = continueBtn;
    this.email = email;
    this.imageView19 = imageView19;
    this.name = name;
    this.textView60 = textView60;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaSetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaSetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself, so the returned view is always the CardView
    // root that bind casts. When attachToParent is true, the root is added to the parent manually
    // first.
    View root = inflater.inflate(R.layout.dialog_sa_set_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaSetEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in sequence and each one overwrites id before searching, so the reported id is
    // always the first one not found. For example, if email and name are both missing, close and
    // continue_btn succeed, email fails and the message names email, while name is never checked.
    missingId: {
      id = ViewIds.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = ViewIds.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = ViewIds.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = ViewIds.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ViewIds.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = ViewIds.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, so the layout's top
      // element must stay a CardView.
      return new DialogSaSetEmailBinding((CardView) rootView, close, continueBtn, email, imageView19,
          name, textView60, textView7);
    }
    // Reached only through a break. The logged text is "Missing required view with ID: " followed
    // by the full resource name, and the caller then receives null.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
