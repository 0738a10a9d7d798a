/*
 * Turns the activity_lc_referrals layout into an object whose final fields hold its widgets, so
 * callers use typed references instead of repeated ID lookups. Either inflate overload inflates
 * the layout and hands the root to bind. bind finds each required child by ID, wraps the two
 * included sub-layouts in their own binding classes, and only then runs the private constructor.
 * If any lookup fails, bind logs the resource name of the first missing ID through AppCallbacks
 * and returns null, so a partly filled object is never built.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcReferralsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Holds a binding for the included layout rather than a raw View, so callers reach that layout's
   * widgets through the nested binding's own members.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final TextView buyRefLabel;

  @NonNull
  public final TextView downloadRefLabel;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ScrollView layoutShareCode;

  @NonNull
  public final RecyclerView listTabs;

  @NonNull
  public final ListView logList;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView registerRefLabel;

  @NonNull
  public final FrameLayout shareBtn;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  /**
   * Private, so instances come only from bind, after every reference passed here has been checked
   * for null.
   */
  private ActivityLcReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ViewSaBlockAppBinding blockAppLayout,
      @NonNull TextView buyRefLabel, @NonNull TextView downloadRefLabel,
      @NonNull ViewLcFooterBinding footer, @NonNull ImageView imageView8,
      @NonNull ScrollView layoutShareCode, @NonNull RecyclerView listTabs,
      @NonNull ListView logList, @NonNull LottieAnimationView noDataView,
      @NonNull ImageView qrImage, @NonNull TextView registerRefLabel,
      @NonNull FrameLayout shareBtn, @NonNull TextView textView16, @NonNull TextView textView19,
      @NonNull TextView textView2, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.buyRefLabel = buyRefLabel;
    this.downloadRefLabel = downloadRefLabel;
    this.footer = footer;
    this.imageView8 = imageView8;
    this.layoutShareCode = layoutShareCode;
    this.listTabs = listTabs;
    this.logList = logList;
    this.noDataView = noDataView;
    this.qrImage = qrImage;
    this.registerRefLabel = registerRefLabel;
    this.shareBtn = shareBtn;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here and the explicit addView below does the attaching; a true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lc_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcReferralsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the logging code after the block, and because
    // id is set before each search it then names the view that was missing. Lookups run in a fixed
    // order and stop at the first miss, so if back and qrImage are both absent, only back's ID is
    // logged.
    missingId: {
      id = ViewIds.back;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // rootView is not a ViewGroup; the generic result is cast to ImageButton on assignment, so a
      // view with this ID of another class throws ClassCastException instead of leading to the
      // null branch.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and passed to its own binding's bind,
      // which resolves the widgets inside it.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = ViewIds.buy_ref_label;
      TextView buyRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyRefLabel == null) {
        break missingId;
      }

      id = ViewIds.download_ref_label;
      TextView downloadRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (downloadRefLabel == null) {
        break missingId;
      }

      id = ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Same pattern as blockAppLayout: the footer's root is checked for null here, and resolving
      // its inner widgets is left to ViewLcFooterBinding.bind.
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = ViewIds.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = ViewIds.layout_share_code;
      ScrollView layoutShareCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareCode == null) {
        break missingId;
      }

      id = ViewIds.list_tabs;
      RecyclerView listTabs = ViewBindings.findChildViewById(rootView, id);
      if (listTabs == null) {
        break missingId;
      }

      id = ViewIds.log_list;
      ListView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = ViewIds.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = ViewIds.register_ref_label;
      TextView registerRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (registerRefLabel == null) {
        break missingId;
      }

      id = ViewIds.share_btn;
      FrameLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = ViewIds.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = ViewIds.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLcReferralsBinding((ConstraintLayout) rootView, back,
          binding_blockAppLayout, buyRefLabel, downloadRefLabel, binding_footer, imageView8,
          layoutShareCode, listTabs, logList, noDataView, qrImage, registerRefLabel, shareBtn,
          textView16, textView19, textView2, textView22);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the log
    // message, and throws Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // A missing required view yields null rather than an exception, so callers have to check the
    // result before touching any field.
    return null;
  }
}
