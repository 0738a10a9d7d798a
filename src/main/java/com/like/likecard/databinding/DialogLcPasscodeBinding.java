/*
 * Binds the views of the dialog_lc_passcode layout to typed public fields, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up seven required child views in a fixed order and only then calls the private
 * constructor. If one is absent, bind stops there, logs that view's resource name and returns null
 * instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcPasscodeBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView forgotPasscode;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title1;

  private DialogLcPasscodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton close,
      @NonNull TextView forgotPasscode, @NonNull IndicatorDots indicatorDots,
      @NonNull ImageView logo, @NonNull PinLockView pinLockView, @NonNull TextView text,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.close = close;
    this.forgotPasscode = forgotPasscode;
    this.indicatorDots = indicatorDots;
    this.logo = logo;
    this.pinLockView = pinLockView;
    this.text = text;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_lc_passcode, parent, false);
    // A true flag needs a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcPasscodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view. If close is found but
    // forgot_passcode is not, the log names forgot_passcode and the later lookups never run.
    missingId: {
      id = R.ViewIds.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.ViewIds.forgot_passcode;
      TextView forgotPasscode = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasscode == null) {
        break missingId;
      }

      id = R.ViewIds.indicator_dots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.ViewIds.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      return new DialogLcPasscodeBinding((RelativeLayout) rootView, close, forgotPasscode,
          indicatorDots, logo, pinLockView, text, title1);
    }
    // Reached only by a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
