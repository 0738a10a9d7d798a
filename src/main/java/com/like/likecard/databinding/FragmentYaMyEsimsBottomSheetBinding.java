/*
 * Gives typed access to the views of the fragment_ya_my_esims_bottom_sheet layout, rooted in a
 * ConstraintLayout. Both inflate overloads inflate the layout and route the root through bind.
 * bind finds six child views by ID in a fixed sequence and stops at the first one that is absent.
 * In that case it logs the missing resource name through AppCallbacks.logMissingView and returns
 * null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaMyEsimsBottomSheetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNew;

  @NonNull
  public final RecyclerView rvEsim;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSim;

  /**
   * bind is the only caller, and it passes only views its lookups actually found.
   */
  private FragmentYaMyEsimsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNew, @NonNull RecyclerView rvEsim, @NonNull TextView tv1,
      @NonNull TextView tvPlanInfo, @NonNull TextView tvPrice, @NonNull TextView tvSim) {
    this.rootView = rootView;
    this.cardNew = cardNew;
    this.rvEsim = rvEsim;
    this.tv1 = tv1;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPrice = tvPrice;
    this.tvSim = tvSim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no LayoutParams from a container
   * here.
   */
  @NonNull
  public static FragmentYaMyEsimsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaMyEsimsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root itself, and parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ya_my_esims_bottom_sheet, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaMyEsimsBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order cardNew, rvEsim, tv1, tvPlanInfo, tvPrice, tvSim. If rvEsim is
    // absent, id stays R.ViewIds.rvEsim, and the last four are never searched.
    missingId: {
      id = R.ViewIds.cardNew;
      CardView cardNew = ViewBindings.findChildViewById(rootView, id);
      if (cardNew == null) {
        break missingId;
      }

      id = R.ViewIds.rvEsim;
      RecyclerView rvEsim = ViewBindings.findChildViewById(rootView, id);
      if (rvEsim == null) {
        break missingId;
      }

      id = R.ViewIds.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.ViewIds.tvPlanInfo;
      TextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tvSim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout.
      return new FragmentYaMyEsimsBottomSheetBinding((ConstraintLayout) rootView, cardNew, rvEsim,
          tv1, tvPlanInfo, tvPrice, tvSim);
    }
    // Maps the failing ID to its package:type/entry resource name for the log.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
