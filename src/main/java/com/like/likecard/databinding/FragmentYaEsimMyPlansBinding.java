/*
 * Binds the views of the fragment_ya_esim_my_plans layout to typed final fields, so callers reach
 * each view without repeated lookups. A caller either inflates the layout through an inflate
 * overload, which hands the new root to bind, or calls bind directly on a root it already has.
 * bind looks up each required child by id in a fixed order and builds the binding only when all of
 * them are found. The first absent id is logged through AppCallbacks.logMissingView and bind
 * returns null. The vEmpty child is wrapped in its own ViewYaEmptyPlansBinding rather than kept as
 * a bare View.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/** A view binding class for the layout file <strong>{@code fragment_ya_esim_my_plans}</strong>.
 */
public final class FragmentYaEsimMyPlansBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentYaEsimMyPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardManual, @NonNull CardView cardQr, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull CircularProgressIndicator load,
      @NonNull RecyclerView rvPlans, @NonNull TextView tvManual, @NonNull TextView tvQr,
      @NonNull CardView tvSim, @NonNull ViewYaEmptyPlansBinding vEmpty, @NonNull View vHeader) {
    this.rootView = rootView;
    this.cardManual = cardManual;
    this.cardQr = cardQr;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.load = load;
    this.rvPlans = rvPlans;
    this.tvManual = tvManual;
    this.tvQr = tvQr;
    this.tvSim = tvSim;
    this.vEmpty = vEmpty;
    this.vHeader = vHeader;
  }

  @NonNull
  public final CardView cardManual;

  @NonNull
  public final CardView cardQr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final CircularProgressIndicator load;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final CardView tvSim;

  /**
   * Nested binding built from the vEmpty child, which exposes the views of that included layout
   * through its own fields.
   */
  @NonNull
  public final ViewYaEmptyPlansBinding vEmpty;

  @NonNull
  public final View vHeader;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaEsimMyPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaEsimMyPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches, while a non-null parent is still used to build
    // the root's layout params. Attaching is done explicitly below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_ya_esim_my_plans, parent, false);
    // With attachToParent true the parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaEsimMyPlansBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so any break leaves id naming the first view that
    // was not found. For example, if cardManual and cardQr are found but ivBack is not, id still
    // holds R.ViewIds.ivBack when control reaches the logging code.
    missingId: {
      id = R.ViewIds.cardManual;
      CardView cardManual = ViewBindings.findChildViewById(rootView, id);
      if (cardManual == null) {
        break missingId;
      }

      id = R.ViewIds.cardQr;
      CardView cardQr = ViewBindings.findChildViewById(rootView, id);
      if (cardQr == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.ViewIds.load;
      CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.ViewIds.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.ViewIds.tvManual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.ViewIds.tvQr;
      TextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.ViewIds.tvSim;
      CardView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.ViewIds.vEmpty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      // The nested binding is built only after the vEmpty view itself has been confirmed present.
      ViewYaEmptyPlansBinding binding_vEmpty = ViewYaEmptyPlansBinding.bind(vEmpty);

      id = R.ViewIds.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the private
      // constructor's parameters, because several of them share a type.
      return new FragmentYaEsimMyPlansBinding((ConstraintLayout) rootView, cardManual, cardQr,
          ivBack, ivBack2, load, rvPlans, tvManual, tvQr, tvSim, binding_vEmpty, vHeader);
    }
    // Turns the numeric id into its resource name for the message, then returns null instead of a
    // binding, so callers have to check the result.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
