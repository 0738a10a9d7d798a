/*
 * Binds the item_sh_news layout, whose root is a CardView, to final fields for its image, date and
 * title views and two plain views. Every inflate path inflates without attaching, adds the root to
 * the parent itself when asked, and ends in bind. bind looks up each required child by id in a
 * fixed order. If one is missing, it resolves that id to its resource name, reports it through
 * AppCallbacks.logMissingView and returns null instead of a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemShNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemShNewsBinding(@NonNull CardView rootView, @NonNull ImageView imageNews,
      @NonNull TextView newsDate, @NonNull TextView newsTitle, @NonNull View view10,
      @NonNull View view11) {
    this.rootView = rootView;
    this.imageNews = imageNews;
    this.newsDate = newsDate;
    this.newsTitle = newsTitle;
    this.view10 = view10;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still letting parent supply layout parameters.
    // The next lines do the attaching, so a true attachToParent calls addView on parent.
    View root = inflater.inflate(R.layout.item_sh_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Example: if image_news is found but news_date is not, id holds R.id.news_date when the block
    // exits, and the news_title, view10 and view11 lookups never run.
    missingId: {
      id = R.id.image_news;
      ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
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

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView.
      return new ItemShNewsBinding((CardView) rootView, imageNews, newsDate, newsTitle, view10,
          view11);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the log names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
