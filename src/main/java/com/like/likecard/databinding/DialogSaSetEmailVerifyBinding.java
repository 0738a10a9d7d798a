/*
 * Provides typed access to the thirteen required children of the dialog_sa_set_email_verify
 * layout, a CardView whose views include a PinView for the code, a CountdownView with its resend
 * layout and texts, and back, close and verify buttons. inflate creates the views and delegates to
 * bind, which resolves each id one at a time. It builds the holder only when every id resolves,
 * and otherwise logs the first missing id and returns null. The constructor is private, so bind is
 * the only way to create an instance, and each field is assigned exactly once.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.chaos.view.PinView;
import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogSaSetEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final PinView pin;

  @NonNull
  public final TextView resend;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final CountdownView resendTimer;

  @NonNull
  public final TextView resendTxt;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Button verify;

  /**
   * The arguments follow the order of the lookups in bind, which are sorted by id as text: that is
   * why textView7 comes after textView60. When a view is added or removed, the constructor, the
   * fields and bind must all change together.
   */
  private DialogSaSetEmailVerifyBinding(@NonNull CardView rootView, @NonNull Button back,
      @NonNull ImageButton close, @NonNull ImageView imageView19, @NonNull LinearLayout linearLayout6,
      @NonNull PinView pin, @NonNull TextView resend, @NonNull LinearLayout resendLayout,
      @NonNull CountdownView resendTimer, @NonNull TextView resendTxt, @NonNull TextView textView54,
      @NonNull TextView textView60, @NonNull TextView textView7, @NonNull Button verify) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.imageView19 = imageView19;
    this.linearLayout6 = linearLayout6;
    this.pin = pin;
    this.resend = resend;
    this.resendLayout = resendLayout;
    this.resendTimer = resendTimer;
    this.resendTxt = resendTxt;
    this.textView54 = textView54;
    this.textView60 = textView60;
    this.textView7 = textView7;
    this.verify = verify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaSetEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaSetEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching, so the cast in bind applies to the CardView.
    // If attachToParent is true, it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_sa_set_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaSetEmailVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // With thirteen lookups, a missing view late in the list, such as verify, is detected only
    // after the twelve before it succeed. Each break carries the id of the view that failed to the
    // reporting code after this block.
    missingId: {
      id = ViewIds.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = ViewIds.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = ViewIds.pin;
      PinView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = ViewIds.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = ViewIds.resend_layout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = ViewIds.resend_timer;
      CountdownView resendTimer = ViewBindings.findChildViewById(rootView, id);
      if (resendTimer == null) {
        break missingId;
      }

      id = ViewIds.resend_txt;
      TextView resendTxt = ViewBindings.findChildViewById(rootView, id);
      if (resendTxt == null) {
        break missingId;
      }

      id = ViewIds.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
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

      id = ViewIds.verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // All thirteen locals are non-null here, since any null lookup would have left the block
      // earlier.
      return new DialogSaSetEmailVerifyBinding((CardView) rootView, back, close, imageView19,
          linearLayout6, pin, resend, resendLayout, resendTimer, resendTxt, textView54, textView60,
          textView7, verify);
    }
    // Only one id is ever reported, even when several views are absent, because the first break
    // ends the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
