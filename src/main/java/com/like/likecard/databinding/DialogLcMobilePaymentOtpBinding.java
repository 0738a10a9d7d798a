/*
 * Wraps the dialog_lc_mobile_payment_otp layout in a typed holder whose fields expose its
 * LinearLayout root and four children: a cancel button, a message TextView, a material
 * TextInputEditText and a send button. The inflate overloads produce the root view and give it to
 * bind. bind resolves the children by id in order and builds the holder from all four, or logs the
 * first missing id.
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
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcMobilePaymentOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView mobilePaymentOtpMessage;

  /**
   * This is the material text field itself, not its surrounding input layout, so its text is read
   * straight from this view.
   */
  @NonNull
  public final TextInputEditText otpText;

  @NonNull
  public final Button sendOrder;

  private DialogLcMobilePaymentOtpBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView mobilePaymentOtpMessage, @NonNull TextInputEditText otpText,
      @NonNull Button sendOrder) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.mobilePaymentOtpMessage = mobilePaymentOtpMessage;
    this.otpText = otpText;
    this.sendOrder = sendOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcMobilePaymentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params come from the layout's root
    // defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcMobilePaymentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root for bind; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_lc_mobile_payment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcMobilePaymentOtpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // Because id is overwritten just before each lookup, the value left after a break is the id of
    // the first child not found, in the order cancel, message, otp_text, send_order.
    missingId: {
      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.mobile_payment_otp_message;
      TextView mobilePaymentOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (mobilePaymentOtpMessage == null) {
        break missingId;
      }

      id = R.ViewIds.otp_text;
      TextInputEditText otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.ViewIds.send_order;
      Button sendOrder = ViewBindings.findChildViewById(rootView, id);
      if (sendOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogLcMobilePaymentOtpBinding((LinearLayout) rootView, cancel,
          mobilePaymentOtpMessage, otpText, sendOrder);
    }
    // On the break path the resource name is logged and null is returned.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
