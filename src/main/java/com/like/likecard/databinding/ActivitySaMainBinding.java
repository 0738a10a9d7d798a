/*
 * Gives typed access to the main screen's views: an announcement card, an apps list, avatar and
 * coin areas, an overlapping pager with a segmented progress bar, and text labels. inflate creates
 * the root, optionally attaches it, and passes it to bind. bind checks eighteen lookups in field
 * order, seventeen child views plus the nested block-app layout, and builds the binding through
 * the private constructor only if all are found. The first failed lookup skips the rest, and the
 * missing view's resource name goes to AppCallbacks with null returned. getRoot returns the root
 * passed to bind.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar;

public final class ActivitySaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView announcementLayout;

  @NonNull
  public final RecyclerView appsRecycler;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final TextView coinsCount;

  @NonNull
  public final ImageButton coinsImage;

  @NonNull
  public final RelativeLayout coinsLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewPager overlapPager;

  @NonNull
  public final FrameLayout pagerContainer;

  @NonNull
  public final SegmentedProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private ActivitySaMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView announcementLayout, @NonNull RecyclerView appsRecycler,
      @NonNull ShapeableImageView avatar, @NonNull RelativeLayout avatarLayout,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull TextView coinsCount,
      @NonNull ImageButton coinsImage, @NonNull RelativeLayout coinsLayout,
      @NonNull ConstraintLayout container, @NonNull ImageView coverBg, @NonNull TextView moreBtn,
      @NonNull TextView name, @NonNull ViewPager overlapPager,
      @NonNull FrameLayout pagerContainer, @NonNull SegmentedProgressBar progress,
      @NonNull TextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.appsRecycler = appsRecycler;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.blockAppLayout = blockAppLayout;
    this.coinsCount = coinsCount;
    this.coinsImage = coinsImage;
    this.coinsLayout = coinsLayout;
    this.container = container;
    this.coverBg = coverBg;
    this.moreBtn = moreBtn;
    this.name = name;
    this.overlapPager = overlapPager;
    this.pagerContainer = pagerContainer;
    this.progress = progress;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflater from attaching so the
    // step below controls it.
    View root = inflater.inflate(R.layout.activity_sa_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      // The announcement card is checked first. If, for example, avatar is missing, the card and
      // apps recycler found before it are dropped, id holds avatar's ID, and the thirteen lookups
      // after it never run.
      id = R.ViewIds.announcement_layout;
      CardView announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.ViewIds.apps_recycler;
      RecyclerView appsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appsRecycler == null) {
        break missingId;
      }

      id = R.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // Built right after its view is found; it is still created when a later lookup fails, and
      // then discarded with the rest.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.coins_count;
      TextView coinsCount = ViewBindings.findChildViewById(rootView, id);
      if (coinsCount == null) {
        break missingId;
      }

      id = R.ViewIds.coins_image;
      ImageButton coinsImage = ViewBindings.findChildViewById(rootView, id);
      if (coinsImage == null) {
        break missingId;
      }

      id = R.ViewIds.coins_layout;
      RelativeLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.ViewIds.more_btn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.overlap_pager;
      ViewPager overlapPager = ViewBindings.findChildViewById(rootView, id);
      if (overlapPager == null) {
        break missingId;
      }

      id = R.ViewIds.pager_container;
      FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.ViewIds.progress;
      // The last few lookups follow the same pattern: set id, look up, break on null, so the label
      // block always exits with id pointing at the failed view.
      SegmentedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast here, not looked up; a layout whose root is not a ConstraintLayout throws
      // ClassCastException after every child was found.
      return new ActivitySaMainBinding((ConstraintLayout) rootView, announcementLayout, appsRecycler,
          avatar, avatarLayout, binding_blockAppLayout, coinsCount, coinsImage, coinsLayout,
          container, coverBg, moreBtn, name, overlapPager, pagerContainer, progress, text, text2);
    }
    // getResourceName converts the id into its full resource name for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // A missing view yields null rather than a binding, so callers must check before reading any
    // field.
    return null;
  }
}
