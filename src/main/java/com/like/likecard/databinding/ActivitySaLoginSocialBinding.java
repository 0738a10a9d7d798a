/*
 * Gives typed access to the social login screen's views, a layout with a country code picker, a
 * mobile number field and a login button. inflate creates the root, attaches it only when asked,
 * and passes it to bind. bind resolves each required child by ID, one after another, and builds
 * the binding only if every one is present. Otherwise it passes the missing view's resource name
 * to AppCallbacks and returns null.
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

import com.hbb20.CountryCodePicker;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaLoginSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final LinearLayout dropDownBtn;

  @NonNull
  public final ConstraintLayout frameLayout11;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final View view5;

  private ActivitySaLoginSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull CountryCodePicker countryPicker, @NonNull LinearLayout dropDownBtn,
      @NonNull ConstraintLayout frameLayout11, @NonNull TextView label, @NonNull Button login,
      @NonNull EditText mobile, @NonNull TextView textView60, @NonNull View view5) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.countryPicker = countryPicker;
    this.dropDownBtn = dropDownBtn;
    this.frameLayout11 = frameLayout11;
    this.label = label;
    this.login = login;
    this.mobile = mobile;
    this.textView60 = textView60;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaLoginSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaLoginSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attachment happens in the following
    // step.
    View root = inflater.inflate(R.layout.activity_sa_login_social, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaLoginSocialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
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
      // The nested binding is created as soon as its view is found, before the later lookups, so
      // it is built and then discarded if a later view is missing.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.country_picker;
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.ViewIds.drop_down_btn;
      LinearLayout dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      // Taken from the root itself, because findChildViewById never matches the root; a root that
      // is not a ConstraintLayout causes a ClassCastException.
      ConstraintLayout frameLayout11 = (ConstraintLayout) rootView;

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

      id = R.ViewIds.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.ViewIds.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      // Last lookup: if only view5 is missing, every earlier view was found, and the message names
      // view5's resource.
      id = R.ViewIds.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new ActivitySaLoginSocialBinding((ConstraintLayout) rootView, back,
          binding_blockAppLayout, countryPicker, dropDownBtn, frameLayout11, label, login, mobile,
          textView60, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // The null result reaches whoever called bind or inflate, so both need a null check.
    return null;
  }
}
