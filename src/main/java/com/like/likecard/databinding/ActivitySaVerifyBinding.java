/*
 * Binds the activity_sa_verify layout to typed view references: inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up each required child by id and
 * only then constructs the binding. The binding holds one final reference per child plus the root
 * ConstraintLayout, and the included block_app_layout is wrapped in its own ViewSaBlockAppBinding
 * rather than kept as a plain View. If any required id is absent from the tree, bind reports that
 * id through AppCallbacks.logMissingView and returns null instead of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.chaos.view.PinView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ConstraintLayout orLayout;

  @NonNull
  public final PinView pin;

  @NonNull
  public final TextView resendTxt;

  @NonNull
  public final TextView smsResendButton;

  @NonNull
  public final CountdownView smsResendTimer;

  @NonNull
  public final TextView telegramButton;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final Button verify;

  @NonNull
  public final View view22;

  @NonNull
  public final TextView whatsappVerifyButton;

  @NonNull
  public final CountdownView whatsappVerifyResendTimer;

  /**
   * Private, so instances come only from bind, after every required view has been found; each
   * field is assigned once here and never changes.
   */
  private ActivitySaVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull TextView chatButton,
      @NonNull TextView message, @NonNull TextView mobile, @NonNull ConstraintLayout orLayout,
      @NonNull PinView pin, @NonNull TextView resendTxt, @NonNull TextView smsResendButton,
      @NonNull CountdownView smsResendTimer, @NonNull TextView telegramButton,
      @NonNull TextView textView55, @NonNull Button verify, @NonNull View view22,
      @NonNull TextView whatsappVerifyButton, @NonNull CountdownView whatsappVerifyResendTimer) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.chatButton = chatButton;
    this.message = message;
    this.mobile = mobile;
    this.orLayout = orLayout;
    this.pin = pin;
    this.resendTxt = resendTxt;
    this.smsResendButton = smsResendButton;
    this.smsResendTimer = smsResendTimer;
    this.telegramButton = telegramButton;
    this.textView55 = textView55;
    this.verify = verify;
    this.view22 = view22;
    this.whatsappVerifyButton = whatsappVerifyButton;
    this.whatsappVerifyResendTimer = whatsappVerifyResendTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // left false here and done by hand below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_sa_verify, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several views are missing only the first one
      // in the sequence is reported.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so the nested binding always gets an actual
      // view.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.id.chat_button;
      TextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.or_layout;
      ConstraintLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = R.id.pin;
      PinView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.resend_txt;
      TextView resendTxt = ViewBindings.findChildViewById(rootView, id);
      if (resendTxt == null) {
        break missingId;
      }

      id = R.id.sms_resend_button;
      TextView smsResendButton = ViewBindings.findChildViewById(rootView, id);
      if (smsResendButton == null) {
        break missingId;
      }

      id = R.id.sms_resend_timer;
      CountdownView smsResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (smsResendTimer == null) {
        break missingId;
      }

      id = R.id.telegram_button;
      TextView telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.whatsapp_verify_button;
      TextView whatsappVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappVerifyButton == null) {
        break missingId;
      }

      id = R.id.whatsapp_verify_resend_timer;
      CountdownView whatsappVerifyResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (whatsappVerifyResendTimer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivitySaVerifyBinding((ConstraintLayout) rootView, back, binding_blockAppLayout,
          chatButton, message, mobile, orLayout, pin, resendTxt, smsResendButton, smsResendTimer,
          telegramButton, textView55, verify, view22, whatsappVerifyButton,
          whatsappVerifyResendTimer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the resource's full package:type/entry name for the log text, so a missing pin view is
    // reported by its full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers receive null, never a partly filled binding, when any required view is absent.
    return null;
  }
}
