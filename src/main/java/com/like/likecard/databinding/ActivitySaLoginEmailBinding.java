/*
 * Gives typed access to the email login screen's views, either by inflating its layout or by
 * binding a root that has already been inflated. inflate builds the root, attaches it only on
 * request, and passes it to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one that is missing. When all are found, the private constructor stores them
 * in final fields. When one is missing, its resource name is passed to AppCallbacks and null is
 * returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaLoginEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageButton fingerprint;

  @NonNull
  public final LinearLayout fingerprintLinear;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final ConstraintLayout frameLayout11;

  @NonNull
  public final LinearLayout frameLayout13;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textView60;

  private ActivitySaLoginEmailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull EditText email,
      @NonNull ImageButton fingerprint, @NonNull LinearLayout fingerprintLinear,
      @NonNull TextView forgotPass, @NonNull ConstraintLayout frameLayout11,
      @NonNull LinearLayout frameLayout13, @NonNull TextView label, @NonNull Button login,
      @NonNull EditText password, @NonNull TextView textView60) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.email = email;
    this.fingerprint = fingerprint;
    this.fingerprintLinear = fingerprintLinear;
    this.forgotPass = forgotPass;
    this.frameLayout11 = frameLayout11;
    this.frameLayout13 = frameLayout13;
    this.label = label;
    this.login = login;
    this.password = password;
    this.textView60 = textView60;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater size the root from the parent's
    // layout params without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sa_login_email, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaLoginEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      // Lookups run in field order. If email is missing, for example, back and the block layout
      // have already been found and are dropped, and password and the rest are never checked, so
      // one call reports only one missing ID.
      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.ViewIds.fingerprint;
      ImageButton fingerprint = ViewBindings.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.ViewIds.fingerprint_linear;
      LinearLayout fingerprintLinear = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLinear == null) {
        break missingId;
      }

      id = R.ViewIds.forgot_pass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants but never matches the root itself, so
      // the root is used directly; the cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout frameLayout11 = (ConstraintLayout) rootView;

      id = R.ViewIds.frameLayout13;
      LinearLayout frameLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout13 == null) {
        break missingId;
      }

      id = R.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.ViewIds.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.ViewIds.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.ViewIds.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      return new ActivitySaLoginEmailBinding((ConstraintLayout) rootView, back,
          binding_blockAppLayout, email, fingerprint, fingerprintLinear, forgotPass, frameLayout11,
          frameLayout13, label, login, password, textView60);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Any missing required view makes this return null rather than a binding, so callers must
    // check the result before using the fields.
    return null;
  }
}
