/*
 * Binds the views of the fragment_ya_esim_product_details layout, whose root is a
 * NestedScrollView, to typed final fields. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind checks thirty-one
 * required children one by one in a fixed order. When all of them exist, it hands them to the
 * private constructor, which only stores them. When one is absent, its resource name is logged
 * through AppCallbacks.logMissingView and null is returned in place of a binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/** A view binding class for the layout file <strong>{@code fragment_ya_esim_product_details}</strong>.
 */
public final class FragmentYaEsimProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to NestedScrollView, so passing a root of another
   * type fails with ClassCastException.
   */
  @NonNull private final NestedScrollView rootView;

  /**
   * Private, so a binding exists only after bind has found every view. Each parameter is assigned
   * to the field of the same name.
   */
  private FragmentYaEsimProductDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnTopUp, @NonNull CardView cardAdditional, @NonNull CardView cardInfo,
      @NonNull ShapeableImageView icCountry, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivFlag, @NonNull ShapeableImageView ivFlag1,
      @NonNull ShapeableImageView ivFlag2, @NonNull ShapeableImageView ivFlag3,
      @NonNull TextView ivFlag4, @NonNull ImageView ivIcC, @NonNull ImageView ivIcD,
      @NonNull ImageView ivIcQ, @NonNull CircularProgressIndicator load,
      @NonNull ImageView offerBgAr, @NonNull ImageView offerBgEn, @NonNull RecyclerView rvDetails,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCoverage, @NonNull TextView tvData, @NonNull TextView tvDuration,
      @NonNull TextView tvHeader, @NonNull TextView tvProviderName, @NonNull View v,
      @NonNull View v1, @NonNull View v2, @NonNull ShapeableImageView vHeader) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.cardAdditional = cardAdditional;
    this.cardInfo = cardInfo;
    this.icCountry = icCountry;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.ivFlag1 = ivFlag1;
    this.ivFlag2 = ivFlag2;
    this.ivFlag3 = ivFlag3;
    this.ivFlag4 = ivFlag4;
    this.ivIcC = ivIcC;
    this.ivIcD = ivIcD;
    this.ivIcQ = ivIcQ;
    this.load = load;
    this.offerBgAr = offerBgAr;
    this.offerBgEn = offerBgEn;
    this.rvDetails = rvDetails;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCoverage = tvCoverage;
    this.tvData = tvData;
    this.tvDuration = tvDuration;
    this.tvHeader = tvHeader;
    this.tvProviderName = tvProviderName;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
    this.vHeader = vHeader;
  }

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final CardView cardAdditional;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ShapeableImageView icCountry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ShapeableImageView ivFlag1;

  @NonNull
  public final ShapeableImageView ivFlag2;

  @NonNull
  public final ShapeableImageView ivFlag3;

  /**
   * Declared as a TextView, unlike the ShapeableImageView fields beside it, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView ivFlag4;

  @NonNull
  public final ImageView ivIcC;

  @NonNull
  public final ImageView ivIcD;

  @NonNull
  public final ImageView ivIcQ;

  @NonNull
  public final CircularProgressIndicator load;

  /**
   * The field names offerBgAr and offerBgEn are camel-cased forms of the ids offer_bg_ar and
   * offer_bg_en that bind looks up.
   */
  @NonNull
  public final ImageView offerBgAr;

  @NonNull
  public final ImageView offerBgEn;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCoverage;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProviderName;

  /**
   * The fields v, v1 and v2 are typed only as View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Typed ShapeableImageView here, while the my-plans binding declares its vHeader as a plain
   * View.
   */
  @NonNull
  public final ShapeableImageView vHeader;

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaEsimProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaEsimProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view equal to the layout root, which is what bind
    // needs. The parent, if given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_ya_esim_product_details, parent, false);
    // A true flag with a null parent makes the next call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaEsimProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit for every missing view. id is assigned before each
    // lookup, so after a break it still identifies the view that failed.
    missingId: {
      // Lookups run in the order the constructor takes its parameters. When several views are
      // absent, only the first in this order is reported.
      id = R.ViewIds.btnTopUp;
      Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.ViewIds.cardAdditional;
      CardView cardAdditional = ViewBindings.findChildViewById(rootView, id);
      if (cardAdditional == null) {
        break missingId;
      }

      id = R.ViewIds.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.ViewIds.icCountry;
      ShapeableImageView icCountry = ViewBindings.findChildViewById(rootView, id);
      if (icCountry == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag1;
      ShapeableImageView ivFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag1 == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag2;
      ShapeableImageView ivFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag2 == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag3;
      ShapeableImageView ivFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag3 == null) {
        break missingId;
      }

      // Looked up as a TextView to match the field type. If the view with this id is of another
      // type, the assignment fails with ClassCastException instead of returning null.
      id = R.ViewIds.ivFlag4;
      TextView ivFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag4 == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcC;
      ImageView ivIcC = ViewBindings.findChildViewById(rootView, id);
      if (ivIcC == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcD;
      ImageView ivIcD = ViewBindings.findChildViewById(rootView, id);
      if (ivIcD == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcQ;
      ImageView ivIcQ = ViewBindings.findChildViewById(rootView, id);
      if (ivIcQ == null) {
        break missingId;
      }

      id = R.ViewIds.load;
      CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // The id uses underscores, but the local variable and field use the camel-cased name.
      id = R.ViewIds.offer_bg_ar;
      ImageView offerBgAr = ViewBindings.findChildViewById(rootView, id);
      if (offerBgAr == null) {
        break missingId;
      }

      id = R.ViewIds.offer_bg_en;
      ImageView offerBgEn = ViewBindings.findChildViewById(rootView, id);
      if (offerBgEn == null) {
        break missingId;
      }

      id = R.ViewIds.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.ViewIds.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.ViewIds.tvCoverage;
      TextView tvCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverage == null) {
        break missingId;
      }

      id = R.ViewIds.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.ViewIds.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.ViewIds.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tvProviderName;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      // v, v1 and v2 are found as plain Views, so only their presence is checked and no particular
      // widget type is needed.
      id = R.ViewIds.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.ViewIds.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.ViewIds.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.ViewIds.vHeader;
      ShapeableImageView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. A reordered argument list would still
      // compile for same-typed neighbours such as tv1 to tv4, but would store the wrong views in
      // their fields.
      return new FragmentYaEsimProductDetailsBinding((NestedScrollView) rootView, btnTopUp,
          cardAdditional, cardInfo, icCountry, ivBack, ivFlag, ivFlag1, ivFlag2, ivFlag3, ivFlag4,
          ivIcC, ivIcD, ivIcQ, load, offerBgAr, offerBgEn, rvDetails, tv1, tv2, tv3, tv4,
          tvCoverage, tvData, tvDuration, tvHeader, tvProviderName, v, v1, v2, vHeader);
    }
    // For example, if btnTopUp through ivFlag3 are present but ivFlag4 is not, id holds
    // R.ViewIds.ivFlag4, and its resource name is appended to the message. The method then returns
    // null, so callers have to check for it.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
