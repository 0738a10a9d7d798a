/*
 * Links the dialog_lc_show_crypto_link layout to typed references for thirteen named child views
 * under a CardView root. Both inflate overloads end in bind, and callers that already hold a view
 * tree can call bind directly. bind looks up each child by id in a fixed order. Only when every
 * lookup succeeds does it build the binding through the private constructor; otherwise it reports
 * the first id it could not find and returns null. All fields are final and set once, so a binding
 * keeps pointing at the same views for its whole life.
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

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcShowCryptoLinkBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to CardView, so the layout's top element
   * has to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button copy;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView link;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView or;

  @NonNull
  public final ImageView qrLink;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLabel;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private DialogLcShowCryptoLinkBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull ImageButton close, @NonNull Button copy,
      @NonNull TextView headerText, @NonNull LinearLayout linear, @NonNull TextView link,
      @NonNull ImageView logo, @NonNull TextView or, @NonNull ImageView qrLink,
      @NonNull Button share, @NonNull TextView time, @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.close = close;
    this.copy = copy;
    this.headerText = headerText;
    this.linear = linear;
    this.link = link;
    this.logo = logo;
    this.or = or;
    this.qrLink = qrLink;
    this.share = share;
    this.time = time;
    this.timeLabel = timeLabel;
  }

  /**
   * Hands back the same CardView that bind received, for example to use as a dialog's content
   * view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static DialogLcShowCryptoLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params to the root here. Attaching is a separate step,
   * so attachToParent set to true needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogLcShowCryptoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, not the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.dialog_lc_show_crypto_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up amount, amount_label, close, copy, header_text, linear, link, logo, or, qr_link,
   * share, time and time_label, in that order. A null result breaks out with id still holding the
   * id of the view that failed.
   */
  @NonNull
  public static DialogLcShowCryptoLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the reporting code after it;
    // falling through to the return means all thirteen lookups succeeded.
    missingId: {
      id = ViewIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ViewIds.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = ViewIds.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = ViewIds.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = ViewIds.qr_link;
      ImageView qrLink = ViewBindings.findChildViewById(rootView, id);
      if (qrLink == null) {
        break missingId;
      }

      id = ViewIds.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ViewIds.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CardView, even though every
      // child was found.
      return new DialogLcShowCryptoLinkBinding((CardView) rootView, amount, amountLabel, close,
          copy, headerText, linear, link, logo, or, qrLink, share, time, timeLabel);
    }
    // Reached only by a break. If both copy and share are missing, copy is checked first, so id
    // equals ViewIds.copy and only copy's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // After the message is passed on, null goes back to bind's caller, and through inflate to its
    // caller too, so the result needs a check before any field is used.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
