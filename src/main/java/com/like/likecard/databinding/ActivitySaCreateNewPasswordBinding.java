/*
 * Binds the create-new-password screen's layout, activity_sa_create_new_password, to typed fields
 * for eight required children. These are a back button, a nested block-app binding, a
 * LinearLayout, two EditText fields for the password and its confirmation, a reset button and two
 * TextViews. inflate builds the tree without attaching it, optionally adds it to the parent, and
 * calls bind. bind looks the children up in order and returns an instance only when all eight are
 * found. Otherwise it reports the first missing id and returns null.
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

public final class ActivitySaCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  /**
   * Typed as LinearLayout, so the view with id frameLayout13 must be a LinearLayout; the
   * assignment from the generic lookup throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout frameLayout13;

  /**
   * The two password fields are bound separately, and this class does not compare their contents.
   */
  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordConfirm;

  @NonNull
  public final Button reset;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView64;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivitySaCreateNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull LinearLayout frameLayout13, @NonNull EditText newPassword,
      @NonNull EditText newPasswordConfirm, @NonNull Button reset, @NonNull TextView textView60,
      @NonNull TextView textView64) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.frameLayout13 = frameLayout13;
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
    this.reset = reset;
    this.textView60 = textView60;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root that bind casts; parent supplies layout
    // params only.
    View root = inflater.inflate(R.layout.activity_sa_create_new_password, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaCreateNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the missing view. For example, if
    // new_password is found but new_password_confirm is not, R.ViewIds.new_password_confirm is
    // reported and the later lookups never run.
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
      // Built right after its null check, from the found block-app subtree.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.frameLayout13;
      LinearLayout frameLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout13 == null) {
        break missingId;
      }

      id = R.ViewIds.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.ViewIds.new_password_confirm;
      EditText newPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.ViewIds.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.ViewIds.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException after
      // all lookups have passed.
      return new ActivitySaCreateNewPasswordBinding((ConstraintLayout) rootView, back,
          binding_blockAppLayout, frameLayout13, newPassword, newPasswordConfirm, reset, textView60,
          textView64);
    }
    // Only the first missing id in lookup order reaches this message, even if several children are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers receive null here and must check it before reading any field.
    return null;
  }
}
