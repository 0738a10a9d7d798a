/*
 * Binds the item_sh_news_full layout, rooted at a CardView, to six child views: two images, a
 * ConstraintLayout, date and title texts and a plain view. inflate inflates without attaching,
 * adds the root to the parent itself when attachToParent is set, and passes it to bind. bind finds
 * each child by id in declaration order. On the first missing one, it logs the resource name
 * through AppCallbacks.logMissingView and returns null; otherwise it builds the binding through
 * the private constructor.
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

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemShNewsFullBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as a ConstraintLayout despite the field name; callers get the type the lookup in bind
   * enforces.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final View view12;

  private ItemShNewsFullBinding(@NonNull CardView rootView, @NonNull ImageView imageNews,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout linearLayout4,
      @NonNull TextView newsDate, @NonNull TextView newsTitle, @NonNull View view12) {
    this.rootView = rootView;
    this.imageNews = imageNews;
    this.imageView3 = imageView3;
    this.linearLayout4 = linearLayout4;
    this.newsDate = newsDate;
    this.newsTitle = newsTitle;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShNewsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShNewsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added to parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sh_news_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShNewsFullBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Six lookups in order; e.g. if only view12 is absent, five succeed, id ends as R.id.view12,
    // and the block is left just before construction.
    missingId: {
      id = R.id.image_news;
      ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // findChildViewById is generic, so the ConstraintLayout type comes from an unchecked cast. A
      // view with this id of another type fails with ClassCastException here, not with the
      // missing-view log.
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.news_date;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView.
      return new ItemShNewsFullBinding((CardView) rootView, imageNews, imageView3, linearLayout4,
          newsDate, newsTitle, view12);
    }
    // Only the first missing id is reported, because the block stops at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
