/*
 * Holds typed references to the sixteen child views of the checkout bottom-sheet layout, which is
 * rooted at a LinearLayout. The inflate methods build the layout and pass its root to bind, and
 * bind can also take a root inflated elsewhere. bind looks up each child id in a fixed order and
 * constructs the binding only if all sixteen are found. Otherwise it reports the first missing id
 * through AppCallbacks. The private constructor sets every field once, so the references never
 * change for the life of the binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaCheckOutBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the children, it is not looked up by id but cast from the view
   * given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final LinearLayout llAfter;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final CircularProgressIndicator load;

  @NonNull
  public final TextView tvAfterPrice;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTtile;

  @NonNull
  public final TextView tvVat;

  private FragmentYaCheckOutBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuy, @NonNull EditText etCode, @NonNull ShapeableImageView ivFlag,
      @NonNull LinearLayout llAfter, @NonNull LinearLayout llDiscount,
      @NonNull CircularProgressIndicator load, @NonNull TextView tvAfterPrice,
      @NonNull TextView tvApply, @NonNull TextView tvData, @NonNull TextView tvDiscount,
      @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvSub,
      @NonNull TextView tvTotal, @NonNull TextView tvTtile, @NonNull TextView tvVat) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.etCode = etCode;
    this.ivFlag = ivFlag;
    this.llAfter = llAfter;
    this.llDiscount = llDiscount;
    this.load = load;
    this.tvAfterPrice = tvAfterPrice;
    this.tvApply = tvApply;
    this.tvData = tvData;
    this.tvDiscount = tvDiscount;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvTotal = tvTotal;
    this.tvTtile = tvTtile;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaCheckOutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root stays detached from
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaCheckOutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // requires; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_ya_check_out_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaCheckOutBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Lookup order decides which id is reported: with both etCode and tvVat absent, the jump
    // happens at etCode, the second check, and tvVat is never searched for.
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById returns whatever view has this id, cast to the declared type, so a view
      // with the right id but another class throws ClassCastException instead of being reported as
      // missing; the same holds for every typed lookup below.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.llAfter;
      LinearLayout llAfter = ViewBindings.findChildViewById(rootView, id);
      if (llAfter == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.load;
      // load is typed as Material's CircularProgressIndicator, so the view under this id must be
      // that class or a subclass to pass the cast.
      CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.tvAfterPrice;
      TextView tvAfterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterPrice == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTtile;
      TextView tvTtile = ViewBindings.findChildViewById(rootView, id);
      if (tvTtile == null) {
        break missingId;
      }

      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a LinearLayout fails
      // with ClassCastException here, after every child was already found.
      return new FragmentYaCheckOutBottomSheetBinding((LinearLayout) rootView, btnBuy, etCode,
          ivFlag, llAfter, llDiscount, load, tvAfterPrice, tvApply, tvData, tvDiscount, tvDuration,
          tvPrice, tvSub, tvTotal, tvTtile, tvVat);
    }
    // getResourceName gives the id's full package:type/entry name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // AppCallbacks.logMissingView is called first, and if it returns, the caller gets null instead of a binding.
    return null;
  }
}
