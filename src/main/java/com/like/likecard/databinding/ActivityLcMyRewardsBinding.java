/*
 * Binds the activity_lc_my_rewards layout, which holds the same views as the my-draws binding
 * except listTabs and swipeRefreshHome. inflate creates the tree, and bind looks up each required
 * child by id. bind wraps the included block-app and footer layouts in their bindings and reuses
 * the root as frameLayout16. A missing child makes bind log its id's resource name and return null
 * instead of an instance.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcMyRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  /**
   * The same object as rootView, never looked up by id.
   */
  @NonNull
  public final ConstraintLayout frameLayout16;

  @NonNull
  public final RecyclerView listRedeemNow;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final TextView textView2;

  private ActivityLcMyRewardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull ConstraintLayout frameLayout16, @NonNull RecyclerView listRedeemNow,
      @NonNull LottieAnimationView noDataView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.frameLayout16 = frameLayout16;
    this.listRedeemNow = listRedeemNow;
    this.noDataView = noDataView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if one is given, supplies layout params only. Attaching is done separately, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lc_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcMyRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order. For example, if back and block_app_layout are found but footer
      // is not, id is R.id.footer at the break.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      // The root is reused with no lookup, so id is unchanged; a root of another type throws
      // ClassCastException.
      ConstraintLayout frameLayout16 = (ConstraintLayout) rootView;

      id = R.id.list_redeem_now;
      RecyclerView listRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (listRedeemNow == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityLcMyRewardsBinding((ConstraintLayout) rootView, back, binding_blockAppLayout,
          binding_footer, frameLayout16, listRedeemNow, noDataView, textView2);
    }
    // The name reported is the first id not found; the caller then gets null.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
