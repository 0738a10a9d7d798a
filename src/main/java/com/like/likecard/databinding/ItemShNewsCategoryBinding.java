/*
 * Binds the item_sh_news_category layout, with a ConstraintLayout root, to its news RecyclerView,
 * a see-all text and a title text. inflate inflates detached, attaches to the parent by hand when
 * asked, and hands the root to bind. bind checks for the three children in order; the first one
 * missing is logged by resource name through AppCallbacks.logMissingView, and null is returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemShNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list still needs an adapter and a layout manager from the caller before it shows
   * anything.
   */
  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView titleNewCat;

  private ItemShNewsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listNews, @NonNull TextView seeAll, @NonNull TextView titleNewCat) {
    this.rootView = rootView;
    this.listNews = listNews;
    this.seeAll = seeAll;
    this.titleNewCat = titleNewCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; when attachToParent is true the addView call
    // below does it.
    View root = inflater.inflate(R.layout.item_sh_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShNewsCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run list_news, see_all, title_new_cat; e.g. a missing see_all leaves id at
    // R.id.see_all and skips the title lookup.
    missingId: {
      id = R.id.list_news;
      RecyclerView listNews = ViewBindings.findChildViewById(rootView, id);
      if (listNews == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title_new_cat;
      TextView titleNewCat = ViewBindings.findChildViewById(rootView, id);
      if (titleNewCat == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemShNewsCategoryBinding((ConstraintLayout) rootView, listNews, seeAll,
          titleNewCat);
    }
    // The numeric id becomes a readable resource name for the log line.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
