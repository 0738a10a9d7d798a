/*
 * Builds a typed holder for a ticket message item: a ConstraintLayout root containing text views,
 * an avatar, an avatar container, a card and an image. inflate creates the layout and passes it to
 * bind. bind resolves the eight children in a fixed order, using a labeled block as its early
 * exit. A successful run passes every reference to the private constructor. A failed lookup logs
 * the missing resource name and yields null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcTicketMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachedFile;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final CardView cardMsg;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageLc;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after each argument has been found. The fields therefore stay
   * non-null and fixed for the binding's life.
   */
  private ItemLcTicketMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachedFile, @NonNull ShapeableImageView avatar,
      @NonNull ConstraintLayout avatarLayout, @NonNull CardView cardMsg, @NonNull TextView date,
      @NonNull ImageView imageLc, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachedFile = attachedFile;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.cardMsg = cardMsg;
    this.date = date;
    this.imageLc = imageLc;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcTicketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root even when it is not attached. With
    // attachToParent true, addView joins the root to the parent after inflation, and a null parent
    // there would throw.
    View root = inflater.inflate(R.layout.item_lc_ticket_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcTicketMessageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and goes straight to the logging step. id
    // tells that step which lookup failed.
    missingId: {
      id = R.ViewIds.attached_file;
      TextView attachedFile = ViewBindings.findChildViewById(rootView, id);
      if (attachedFile == null) {
        break missingId;
      }

      id = R.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.avatar_layout;
      // avatarLayout and cardMsg are container views nested under the root. They are found by the
      // same child search as the leaf views.
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.card_msg;
      CardView cardMsg = ViewBindings.findChildViewById(rootView, id);
      if (cardMsg == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.image_lc;
      ImageView imageLc = ViewBindings.findChildViewById(rootView, id);
      if (imageLc == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // throws here instead of producing a binding.
      return new ItemLcTicketMessageBinding((ConstraintLayout) rootView, attachedFile, avatar,
          avatarLayout, cardMsg, date, imageLc, text, title);
    }
    // Example: if card_msg is absent, the first three lookups succeed and the fourth breaks. The
    // message then ends with card_msg's full resource name, and null is returned.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
