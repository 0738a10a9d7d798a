/*
 * Gives typed access to the views of the fragment_ya_my_esims_filter_dialog layout, rooted in a
 * ConstraintLayout. inflate creates the tree and hands it to bind. bind resolves five child views
 * by ID in order and builds the binding only if none is absent. Otherwise it logs the first
 * missing ID through AppCallbacks.logMissingView and returns null.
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

public final class FragmentYaMyEsimsFilterDialogBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the ConstraintLayout that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEsim;

  @NonNull
  public final TextView tvEsim;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View v1;

  /**
   * Called only from bind after all five lookups return non-null views.
   */
  private FragmentYaMyEsimsFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEsim, @NonNull TextView tvEsim, @NonNull TextView tvPlanInfo,
      @NonNull TextView tvPrice, @NonNull View v1) {
    this.rootView = rootView;
    this.rvEsim = rvEsim;
    this.tvEsim = tvEsim;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPrice = tvPrice;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into LayoutParams during this
   * inflation.
   */
  @NonNull
  public static FragmentYaMyEsimsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaMyEsimsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root, with parent used only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ya_my_esims_filter_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaMyEsimsFilterDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break here skips the constructor and leaves id at the failed lookup. If rvEsim and tvEsim
    // are found but tvPlanInfo is not, the message names R.ViewIds.tvPlanInfo.
    missingId: {
      id = R.ViewIds.rvEsim;
      RecyclerView rvEsim = ViewBindings.findChildViewById(rootView, id);
      if (rvEsim == null) {
        break missingId;
      }

      id = R.ViewIds.tvEsim;
      TextView tvEsim = ViewBindings.findChildViewById(rootView, id);
      if (tvEsim == null) {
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

      id = R.ViewIds.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentYaMyEsimsFilterDialogBinding((ConstraintLayout) rootView, rvEsim, tvEsim,
          tvPlanInfo, tvPrice, v1);
    }
    // Converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
