/*
 * Binds the coins-log screen's layout, activity_sa_coins_log, to typed fields for nine required
 * children. These include nested bindings for the block-app and header subtrees, a RecyclerView
 * list and a Lottie animation view. inflate builds the tree without attaching it, adds it to the
 * parent when asked, and passes it to bind. bind checks the children in declaration order and
 * builds the instance only when all are found. Otherwise it reports the first missing id through
 * AppCallbacks.logMissingView and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivitySaCoinsLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Nested binding built from the block_app_layout subtree.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  /**
   * Nested ViewSaHeaderBinding built from the view with id header, separate from the headerLayout
   * and headerText fields below.
   */
  @NonNull
  public final ViewSaHeaderBinding header;

  /**
   * A plain LinearLayout found by its own id, header_layout; it is not part of the header binding
   * above.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button howToGet;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final Button redeem;

  private ActivitySaCoinsLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewSaHeaderBinding header,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerText, @NonNull Button howToGet,
      @NonNull RecyclerView logList, @NonNull LottieAnimationView noDataView,
      @NonNull Button redeem) {
    this.rootView = rootView;
    this.amount = amount;
    this.blockAppLayout = blockAppLayout;
    this.header = header;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.howToGet = howToGet;
    this.logList = logList;
    this.noDataView = noDataView;
    this.redeem = redeem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaCoinsLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaCoinsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's RelativeLayout root so bind can cast it; parent supplies only
    // layout params here.
    View root = inflater.inflate(R.layout.activity_sa_coins_log, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaCoinsLogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null, the break leaves id naming that
    // child. For example, if amount, the block-app view and header are found but header_layout is
    // not, R.ViewIds.header_layout is reported.
    missingId: {
      id = R.ViewIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the header view's null check, so ViewSaHeaderBinding.bind receives the
      // found subtree.
      ViewSaHeaderBinding binding_header = ViewSaHeaderBinding.bind(header);

      id = R.ViewIds.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_get;
      Button howToGet = ViewBindings.findChildViewById(rootView, id);
      if (howToGet == null) {
        break missingId;
      }

      id = R.ViewIds.log_list;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.ViewIds.redeem;
      Button redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException even when all nine lookups succeeded.
      return new ActivitySaCoinsLogBinding((RelativeLayout) rootView, amount, binding_blockAppLayout,
          binding_header, headerLayout, headerText, howToGet, logList, noDataView, redeem);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers get null rather than an exception, so they must check before using any field.
    return null;
  }
}
