/*
 * Wraps the dialog_lc_mobile_payment layout in a typed holder whose fields expose its
 * ConstraintLayout root and seven children. These are two buttons, a CountryCodePicker from the
 * hbb20 library, a LinearLayout, a TextView, an EditText and a plain View. Callers either inflate
 * the layout through one of the inflate overloads, both of which pass the new root to bind, or
 * hand an existing view to bind. bind checks the children one at a time in declaration order, and
 * only when every one is present does it call the private constructor.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class DialogLcMobilePaymentBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind, cast to ConstraintLayout, and getRoot hands it back to
   * callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final LinearLayout dropDownBtn;

  @NonNull
  public final TextView mobilePaymentMessage;

  @NonNull
  public final EditText mobilePaymentNumber;

  @NonNull
  public final Button sendOrder;

  /**
   * It is typed only as View, so callers get just the base View API for it.
   */
  @NonNull
  public final View view5;

  private DialogLcMobilePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull CountryCodePicker countryPicker, @NonNull LinearLayout dropDownBtn,
      @NonNull TextView mobilePaymentMessage, @NonNull EditText mobilePaymentNumber,
      @NonNull Button sendOrder, @NonNull View view5) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.countryPicker = countryPicker;
    this.dropDownBtn = dropDownBtn;
    this.mobilePaymentMessage = mobilePaymentMessage;
    this.mobilePaymentNumber = mobilePaymentNumber;
    this.sendOrder = sendOrder;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcMobilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root floats free until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcMobilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that inflate returns the layout root, which bind must
    // receive, instead of the parent. Adding the root by hand afterwards needs parent to be
    // non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_lc_mobile_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcMobilePaymentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // Lookups run from cancel to view5, and the first null breaks out, so id names only that first
    // missing child. For example, if both drop_down_btn and send_order are absent, only
    // drop_down_btn is logged.
    missingId: {
      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      id = R.ViewIds.mobile_payment_message;
      TextView mobilePaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentMessage == null) {
        break missingId;
      }

      id = R.ViewIds.mobile_payment_number;
      EditText mobilePaymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentNumber == null) {
        break missingId;
      }

      id = R.ViewIds.send_order;
      Button sendOrder = ViewBindings.findChildViewById(rootView, id);
      if (sendOrder == null) {
        break missingId;
      }

      id = R.ViewIds.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogLcMobilePaymentBinding((ConstraintLayout) rootView, cancel, countryPicker,
          dropDownBtn, mobilePaymentMessage, mobilePaymentNumber, sendOrder, view5);
    }
    // The resource name, not the raw integer, goes into the log, and callers receive null.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
