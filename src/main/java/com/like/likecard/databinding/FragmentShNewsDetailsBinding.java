/*
 * Holds typed references to the views of the news-details layout so callers skip their own id
 * lookups. Both inflate methods build the layout and pass its root to bind, which can also take a
 * root inflated elsewhere. bind looks up eight child ids in a fixed order and uses the root itself
 * as frameLayout2. It builds the binding only when every lookup succeeds; otherwise it names the
 * first missing id through AppCallbacks.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentShNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back4;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final TextView newsContant;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView share;

  private FragmentShNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back4, @NonNull ConstraintLayout frameLayout2,
      @NonNull ImageView imageNews, @NonNull ConstraintLayout linearLayout4,
      @NonNull RecyclerView listNews, @NonNull TextView newsContant, @NonNull TextView newsDate,
      @NonNull TextView newsTitle, @NonNull ImageView share) {
    this.rootView = rootView;
    this.back4 = back4;
    this.frameLayout2 = frameLayout2;
    this.imageNews = imageNews;
    this.linearLayout4 = linearLayout4;
    this.listNews = listNews;
    this.newsContant = newsContant;
    this.newsDate = newsDate;
    this.newsTitle = newsTitle;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for it while
    // still returning the layout's own root for bind; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_sh_news_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShNewsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // If several views are absent, the one checked first is reported: with both news_date and
    // share missing, the jump happens at news_date and share is never looked up.
    missingId: {
      id = R.id.back4;
      ImageView back4 = ViewBindings.findChildViewById(rootView, id);
      if (back4 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than reaching
      // the missing-id report.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.image_news;
      ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.list_news;
      RecyclerView listNews = ViewBindings.findChildViewById(rootView, id);
      if (listNews == null) {
        break missingId;
      }

      id = R.id.news_contant;
      TextView newsContant = ViewBindings.findChildViewById(rootView, id);
      if (newsContant == null) {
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

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new FragmentShNewsDetailsBinding((ConstraintLayout) rootView, back4, frameLayout2,
          imageNews, linearLayout4, listNews, newsContant, newsDate, newsTitle, share);
    }
    // getResourceName gives the id's full package:type/entry name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Reached only if AppCallbacks.logMissingView returns, and the caller then gets null.
    return null;
  }
}
