/*
 * Keeps direct references to the children of the contact-us layout so callers need not look them
 * up again. Both inflate overloads inflate R.layout.fragment_ka_contact_us and pass the resulting
 * root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only once all of them are found. The first absent child stops the search, its resource name is
 * passed to AppCallbacks.logMissingView, and bind returns null. Every field is final and set once
 * in the constructor.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentKaContactUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. In bind it is the same object that is stored in frameLayout2, so
   * both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextTextEmail;

  @NonNull
  public final EditText editTextTextMessage;

  @NonNull
  public final EditText editTextTextName;

  /**
   * Not found by id lookup: bind casts the root view itself to ConstraintLayout and stores it
   * here, so it is the instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title7;

  /**
   * Private, so an instance can only come from bind, after every view it receives has been found.
   */
  private FragmentKaContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextTextEmail, @NonNull EditText editTextTextMessage,
      @NonNull EditText editTextTextName, @NonNull ConstraintLayout frameLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull AppCompatButton sendBtn,
      @NonNull TextView textView3, @NonNull TextView title5, @NonNull TextView title7) {
    this.rootView = rootView;
    this.editTextTextEmail = editTextTextEmail;
    this.editTextTextMessage = editTextTextMessage;
    this.editTextTextName = editTextTextName;
    this.frameLayout2 = frameLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.sendBtn = sendBtn;
    this.textView3 = textView3;
    this.title5 = title5;
    this.title7 = title7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKaContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKaContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent. bind needs that root to find its children, and attaching is
    // then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_ka_contact_us, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKaContactUsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the id that failed, which is what
    // the message after the block reports.
    int id;
    // Labelled block: any failed lookup breaks out to the logging code after it, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.editTextText_email;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches. Each result is checked before the next lookup.
      EditText editTextTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextText_message;
      EditText editTextTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextText_name;
      EditText editTextTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextName == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of breaking out.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.send_btn;
      AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new FragmentKaContactUsBinding((ConstraintLayout) rootView, editTextTextEmail,
          editTextTextMessage, editTextTextName, frameLayout2, linearLayout4, linearLayout5,
          linearLayout6, sendBtn, textView3, title5, title7);
    }
    // Example: if editTextText_name is absent, id still equals R.id.editTextText_name.
    // getResourceName gives that entry's full name for the message, and the remaining seven views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Both inflate overloads return this value unchanged, so they also yield null when a view is
    // missing.
    return null;
  }
}
