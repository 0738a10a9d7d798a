/*
 * Binds the dialog_lc_show_payment_link layout, a CardView root with ten required children, to
 * final fields. The inflate overloads inflate the layout and delegate to bind, which checks each
 * child id in turn. bind returns a full binding only when none is missing; otherwise it names the
 * first missing id through AppCallbacks and returns null.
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

public final class DialogLcShowPaymentLinkBinding implements ViewBinding {
  /**
   * bind casts the supplied view to this type, so the layout's root element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button copy;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button howToUse;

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

  /**
   * Only bind calls this constructor, after each view has been found.
   */
  private DialogLcShowPaymentLinkBinding(@NonNull CardView rootView, @NonNull ImageButton close,
      @NonNull Button copy, @NonNull TextView headerText, @NonNull Button howToUse,
      @NonNull LinearLayout linear, @NonNull TextView link, @NonNull ImageView logo,
      @NonNull TextView or, @NonNull ImageView qrLink, @NonNull Button share) {
    this.rootView = rootView;
    this.close = close;
    this.copy = copy;
    this.headerText = headerText;
    this.howToUse = howToUse;
    this.linear = linear;
    this.link = link;
    this.logo = logo;
    this.or = or;
    this.qrLink = qrLink;
    this.share = share;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static DialogLcShowPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static DialogLcShowPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with a parent, the parent only provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_lc_show_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is close, copy, header_text, how_to_use, linear, link, logo, or, qr_link,
   * share. That order decides which id is reported when several views are absent.
   */
  @NonNull
  public static DialogLcShowPaymentLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and going to the
    // error path.
    missingId: {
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

      id = ViewIds.how_to_use;
      Button howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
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

      // Runs only after all ten lookups return non-null. A root that is not a CardView makes the
      // cast throw ClassCastException.
      return new DialogLcShowPaymentLinkBinding((CardView) rootView, close, copy, headerText,
          howToUse, linear, link, logo, or, qrLink, share);
    }
    // Example: with how_to_use absent, the first three lookups succeed, the fourth breaks, and id
    // is ViewIds.how_to_use when its resource name is read here.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
