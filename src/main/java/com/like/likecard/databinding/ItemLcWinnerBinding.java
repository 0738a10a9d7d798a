/*
 * Collects the views of the item_lc_winner layout into one object, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload inflates the layout without
 * attaching it, adds the root to the given parent only when attachToParent is true, and hands the
 * root to bind. bind looks up each child by id in a fixed order and builds the instance only if
 * every lookup succeeds. The container field is the root itself, cast to RelativeLayout, so it and
 * getRoot refer to the same view. When a lookup fails, bind passes a message naming the first
 * absent id to AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * All fields are final and are set once in the private constructor, so instances come only from
 * bind, either directly or through inflate.
 */
public final class ItemLcWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView congrats;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child with this name.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final CardView layout1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView winDate;

  private ItemLcWinnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull TextView cardTitle, @NonNull ImageView congrats, @NonNull RelativeLayout container,
      @NonNull ImageView image, @NonNull RelativeLayout layout, @NonNull CardView layout1,
      @NonNull TextView title, @NonNull TextView winDate) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardTitle = cardTitle;
    this.congrats = congrats;
    this.container = container;
    this.image = image;
    this.layout = layout;
    this.layout1 = layout1;
    this.title = title;
    this.winDate = winDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and the inflated item's own root is returned; any attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_lc_winner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.ViewIds.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.ViewIds.congrats;
      ImageView congrats = ViewBindings.findChildViewById(rootView, id);
      if (congrats == null) {
        break missingId;
      }

      // container has no lookup and no null check: it is the root cast to RelativeLayout, so a
      // root of another type throws ClassCastException here rather than producing null.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.ViewIds.layout1;
      CardView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.win_date;
      TextView winDate = ViewBindings.findChildViewById(rootView, id);
      if (winDate == null) {
        break missingId;
      }

      return new ItemLcWinnerBinding((RelativeLayout) rootView, bg, cardTitle, congrats, container,
          image, layout, layout1, title, winDate);
    }
    // Only a break reaches this point, and id still holds the id whose lookup returned null. For
    // example, if bg and cardTitle are found but congrats is not, the message names congrats.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
