/*
 * Holds typed references to the views of the eSIM orders layout, including a nested binding for
 * the empty-plans view. The inflate methods build the layout and pass its root to bind, which can
 * also be given a root inflated elsewhere. bind looks up thirteen ids in a fixed order and wraps
 * the vEmpty view with ViewYaEmptyPlansBinding.bind. It constructs this binding only when every
 * lookup succeeds; otherwise it reports the first missing id through AppCallbacks.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaEsimMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardManual;

  @NonNull
  public final CardView cardQr;

  @NonNull
  public final Group gContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final CircularProgressIndicator load;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final CardView tvSim;

  /**
   * Stores the nested binding rather than the raw view, so callers reach that sub-layout through
   * the nested binding.
   */
  @NonNull
  public final ViewYaEmptyPlansBinding vEmpty;

  @NonNull
  public final View vHeader;

  private FragmentYaEsimMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardManual, @NonNull CardView cardQr, @NonNull Group gContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull CircularProgressIndicator load, @NonNull RecyclerView rvPlans,
      @NonNull TextView tvHeader, @NonNull TextView tvManual, @NonNull TextView tvQr,
      @NonNull CardView tvSim, @NonNull ViewYaEmptyPlansBinding vEmpty, @NonNull View vHeader) {
    this.rootView = rootView;
    this.cardManual = cardManual;
    this.cardQr = cardQr;
    this.gContent = gContent;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.load = load;
    this.rvPlans = rvPlans;
    this.tvHeader = tvHeader;
    this.tvManual = tvManual;
    this.tvQr = tvQr;
    this.tvSim = tvSim;
    this.vEmpty = vEmpty;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaEsimMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaEsimMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this layout's root for bind; the parent
    // only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_ya_esim_my_orders, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaEsimMyOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Order matters for the report: with gContent and rvPlans both absent, gContent is checked
    // third and is the id named.
    missingId: {
      id = R.id.cardManual;
      CardView cardManual = ViewBindings.findChildViewById(rootView, id);
      if (cardManual == null) {
        break missingId;
      }

      id = R.id.cardQr;
      CardView cardQr = ViewBindings.findChildViewById(rootView, id);
      if (cardQr == null) {
        break missingId;
      }

      id = R.id.gContent;
      // A ConstraintLayout Group found under this id is stored like any other child; a view of
      // another class throws ClassCastException rather than being reported missing.
      Group gContent = ViewBindings.findChildViewById(rootView, id);
      if (gContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBack2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.load;
      CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvManual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tvQr;
      TextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tvSim;
      CardView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      // The nested bind runs only after vEmpty is found and before vHeader is looked up, so
      // anything it does on its own failure happens before the vHeader check.
      ViewYaEmptyPlansBinding vEmptyBinding = ViewYaEmptyPlansBinding.bind(vEmpty);

      id = R.id.vHeader;
      // vHeader is a plain View, so any class with this id passes; only its absence can fail here.
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root that is not a ConstraintLayout throws
      // ClassCastException after all thirteen lookups pass.
      return new FragmentYaEsimMyOrdersBinding((ConstraintLayout) rootView, cardManual, cardQr,
          gContent, ivBack, ivBack2, load, rvPlans, tvHeader, tvManual, tvQr, tvSim, vEmptyBinding,
          vHeader);
    }
    // getResourceName gives the failing id's package:type/entry name for the message and throws
    // Resources.NotFoundException if these resources lack the id.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Reached only if AppCallbacks.logMissingView returns, and the caller then receives null.
    return null;
  }
}
