/*
 * Binds the six views of the fragment_ya_esim_products layout to typed final fields. inflate
 * builds the layout, optionally attaches it to a parent, and passes the root to bind. bind checks
 * each required child in a fixed order and constructs the binding only when all are present. If
 * any is absent, the first missing id is logged through AppCallbacks.logMissingView and null is
 * returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/** A view binding class for the layout file <strong>{@code fragment_ya_esim_products}</strong>.
 */
public final class FragmentYaEsimProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentYaEsimProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull CircularProgressIndicator load,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvHeader, @NonNull TextView tvSim,
      @NonNull ShapeableImageView vHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.load = load;
    this.rvProducts = rvProducts;
    this.tvHeader = tvHeader;
    this.tvSim = tvSim;
    this.vHeader = vHeader;
  }

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircularProgressIndicator load;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final ShapeableImageView vHeader;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaEsimProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaEsimProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout root itself, which bind
    // expects. Attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_ya_esim_products, parent, false);
    // A null parent combined with true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaEsimProductsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if ivBack and load exist but rvProducts does not, the logged name is that of
    // R.ViewIds.rvProducts.
    missingId: {
      id = R.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.load;
      CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.ViewIds.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.ViewIds.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Typed TextView in this layout, while the my-plans binding declares its tvSim as a
      // CardView.
      id = R.ViewIds.tvSim;
      TextView tvSim = ViewBindings.findChildViewById(rootView, id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.ViewIds.vHeader;
      ShapeableImageView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The argument order must follow the
      // constructor's parameters.
      return new FragmentYaEsimProductsBinding((ConstraintLayout) rootView, ivBack, load,
          rvProducts, tvHeader, tvSim, vHeader);
    }
    // Logs the missing view's resource name and returns null instead of a binding, so callers have
    // to check the result.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
