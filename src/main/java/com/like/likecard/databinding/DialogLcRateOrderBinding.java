/*
 * Binds the views of the dialog_lc_rate_order layout to public fields: a LinearLayout root holding
 * a SmileyRating, a remark text field with its TextInputLayout, a title and two buttons. The
 * inflate overloads build the tree and delegate to bind. bind requires all six child views and
 * returns null after logging the first one it cannot find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hsalf.smileyrating.SmileyRating;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcRateOrderBinding implements ViewBinding {
  /**
   * Set only by bind, which casts its argument to LinearLayout; getRoot hands back this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final SmileyRating ratingBar;

  @NonNull
  public final TextInputEditText remark;

  @NonNull
  public final TextInputLayout remarkLayout;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  private DialogLcRateOrderBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull SmileyRating ratingBar, @NonNull TextInputEditText remark,
      @NonNull TextInputLayout remarkLayout, @NonNull Button save, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ratingBar = ratingBar;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcRateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lc_rate_order, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcRateOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, ratingBar, remark, remark_layout, save, title. The first
    // that returns null leaves its id in id and skips the rest, so only that one name is logged
    // even if several views are missing.
    missingId: {
      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.ratingBar;
      SmileyRating ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.ViewIds.remark;
      TextInputEditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.ViewIds.remark_layout;
      TextInputLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.ViewIds.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogLcRateOrderBinding((LinearLayout) rootView, cancel, ratingBar, remark,
          remarkLayout, save, title);
    }
    // Runs only after a break. The resulting name, such as the one for remark_layout when that
    // view is absent, is appended to a fixed prefix before logging.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
