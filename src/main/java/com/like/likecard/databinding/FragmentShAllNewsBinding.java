/*
 * Gives typed references to the fragment_sh_all_news views through plain view binding, without the
 * data binding runtime. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by id and calls the private constructor only when every lookup succeeded. If a
 * child is missing, bind logs its resource name through AppCallbacks.logMissingView and returns
 * null. The root is kept in a private field that getRoot exposes, and the same object is also
 * published as frameLayout3.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentShAllNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final TextView noData2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollAll;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleS;

  /**
   * Private, so instances come only from bind, and each view passed here has already been found.
   */
  private FragmentShAllNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout frameLayout3, @NonNull RecyclerView listNews,
      @NonNull TextView noData2, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollAll, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView titleS) {
    this.rootView = rootView;
    this.back = back;
    this.frameLayout3 = frameLayout3;
    this.listNews = listNews;
    this.noData2 = noData2;
    this.progressBar = progressBar;
    this.scrollAll = scrollAll;
    this.swipeRefresh = swipeRefresh;
    this.titleS = titleS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater would otherwise return
    // the parent rather than the layout root, and bind needs the layout root. The parent, if
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sh_all_news, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The caller may get null here if bind finds a required view missing.
    return bind(root);
  }

  @NonNull
  public static FragmentShAllNewsBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.ViewIds.back;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // yields null when rootView is not a ViewGroup.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself serves as frameLayout3, so no lookup can fail for it. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.ViewIds.list_news;
      RecyclerView listNews = ViewBindings.findChildViewById(rootView, id);
      if (listNews == null) {
        break missingId;
      }

      id = R.ViewIds.no_data2;
      TextView noData2 = ViewBindings.findChildViewById(rootView, id);
      if (noData2 == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_all;
      NestedScrollView scrollAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollAll == null) {
        break missingId;
      }

      id = R.ViewIds.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.title_s;
      TextView titleS = ViewBindings.findChildViewById(rootView, id);
      if (titleS == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The root is cast again for the
      // private rootView field.
      return new FragmentShAllNewsBinding((ConstraintLayout) rootView, back, frameLayout3, listNews,
          noData2, progressBar, scrollAll, swipeRefresh, titleS);
    }
    // id holds the constant of the lookup that failed. For example, if back is found but list_news
    // is not, id is the list_news id, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers get null whenever a required view is missing, so they have to check the result
    // before using any field.
    return null;
  }
}
