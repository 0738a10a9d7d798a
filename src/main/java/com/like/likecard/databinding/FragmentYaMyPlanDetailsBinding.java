/*
 * Connects the views of the fragment_ya_my_plan_details layout to typed, final fields so callers
 * can reach each view without looking it up by id. The path runs from either inflate overload into
 * LayoutInflater, optionally attaches the new root to a parent, and then goes into bind. bind
 * looks up every child view under the root in a fixed order and stops at the first id it cannot
 * find. When all lookups succeed, bind builds an instance through the private constructor.
 * Otherwise it logs the missing id's resource name through AppCallbacks and returns null.
 * Instances hold no mutable state.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Only bind calls the private constructor, and bind reaches it only after every lookup has
 * returned a view. So every public field of a constructed instance refers to a real view from the
 * same inflated layout.
 */
public final class FragmentYaMyPlanDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, stored after casting to NestedScrollView. It is not found by
   * id like the other fields, and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnTopUp;

  /**
   * This field is bound from the snake_case id button_decr and typed as a LinearLayout, not a
   * Button. Click handling must therefore be set on the layout itself.
   */
  @NonNull
  public final LinearLayout buttonDecr;

  /**
   * This field is bound from the id button_incr. Like buttonDecr, it is a LinearLayout, so it has
   * no Button styling or behaviour of its own.
   */
  @NonNull
  public final LinearLayout buttonIncr;

  @NonNull
  public final CardView carDinstal;

  @NonNull
  public final CardView cardAdditional;

  @NonNull
  public final CardView cardArchive;

  @NonNull
  public final CardView cardDetails;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardPrev;

  @NonNull
  public final CardView cardUsage;

  /**
   * This field and ivFlag through ivFlag3 are ShapeableImageView from the Material library, which
   * supports shaped corners and outlines that a plain ImageView lacks.
   */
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
   * Despite its prefix, this field is a TextView: bind casts the view with id ivFlag4 to TextView.
   * Image-setting calls are not available on it.
   */
  @NonNull
  public final TextView ivFlag4;

  @NonNull
  public final ImageView ivIcC;

  @NonNull
  public final ImageView ivIcD;

  @NonNull
  public final ImageView ivIcDate;

  @NonNull
  public final ImageView ivIcMethod;

  @NonNull
  public final ImageView ivIcQ;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivicOrderNo;

  @NonNull
  public final ImageView ivicOrderStatus;

  /**
   * This field is the Material CircularProgressIndicator bound from id load, separate from the
   * platform ProgressBar below.
   */
  @NonNull
  public final CircularProgressIndicator load;

  /**
   * This field is bound from the id progress_bar. It is a platform ProgressBar, so its progress is
   * an int within the bar's own min/max range.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView. It shows no rows until
   * both are attached.
   */
  @NonNull
  public final RecyclerView rvDetails;

  /**
   * This field is bound from the snake_case id text_view_progress.
   */
  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvArch;

  @NonNull
  public final TextView tvCoverage;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvTotalData;

  @NonNull
  public final TextView tvusedData;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  /**
   * Although its name starts with v, this field is a ShapeableImageView, not a plain View: bind
   * casts the vHeader lookup to that type.
   */
  @NonNull
  public final ShapeableImageView vHeader;

  /**
   * Many parameters share a type, for example TextView, so swapping two arguments here or in the
   * call at the end of bind still compiles but silently connects fields to the wrong views. The
   * order in both places must stay matched.
   */
  private FragmentYaMyPlanDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnTopUp, @NonNull LinearLayout buttonDecr, @NonNull LinearLayout buttonIncr,
      @NonNull CardView carDinstal, @NonNull CardView cardAdditional, @NonNull CardView cardArchive,
      @NonNull CardView cardDetails, @NonNull CardView cardInfo, @NonNull CardView cardPrev,
      @NonNull CardView cardUsage, @NonNull ShapeableImageView icCountry, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivFlag, @NonNull ShapeableImageView ivFlag1,
      @NonNull ShapeableImageView ivFlag2, @NonNull ShapeableImageView ivFlag3,
      @NonNull TextView ivFlag4, @NonNull ImageView ivIcC, @NonNull ImageView ivIcD,
      @NonNull ImageView ivIcDate, @NonNull ImageView ivIcMethod, @NonNull ImageView ivIcQ,
      @NonNull ImageView ivPrice, @NonNull ImageView ivicOrderNo,
      @NonNull ImageView ivicOrderStatus, @NonNull CircularProgressIndicator load,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDetails,
      @NonNull TextView textViewProgress, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAdditional, @NonNull TextView tvArch, @NonNull TextView tvCoverage,
      @NonNull TextView tvData, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvHeader, @NonNull TextView tvMethod, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice, @NonNull TextView tvProviderName,
      @NonNull TextView tvTotalData, @NonNull TextView tvusedData, @NonNull View v,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5,
      @NonNull View v6, @NonNull ShapeableImageView vHeader) {
    // Each assignment only stores a reference. No view is copied or changed, so the fields and the
    // inflated hierarchy are the same objects.
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
    this.buttonDecr = buttonDecr;
    this.buttonIncr = buttonIncr;
    this.carDinstal = carDinstal;
    this.cardAdditional = cardAdditional;
    this.cardArchive = cardArchive;
    this.cardDetails = cardDetails;
    this.cardInfo = cardInfo;
    this.cardPrev = cardPrev;
    this.cardUsage = cardUsage;
    this.icCountry = icCountry;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.ivFlag1 = ivFlag1;
    this.ivFlag2 = ivFlag2;
    this.ivFlag3 = ivFlag3;
    this.ivFlag4 = ivFlag4;
    this.ivIcC = ivIcC;
    this.ivIcD = ivIcD;
    this.ivIcDate = ivIcDate;
    this.ivIcMethod = ivIcMethod;
    this.ivIcQ = ivIcQ;
    this.ivPrice = ivPrice;
    this.ivicOrderNo = ivicOrderNo;
    this.ivicOrderStatus = ivicOrderStatus;
    this.load = load;
    this.progressBar = progressBar;
    this.rvDetails = rvDetails;
    this.textViewProgress = textViewProgress;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAdditional = tvAdditional;
    this.tvArch = tvArch;
    this.tvCoverage = tvCoverage;
    this.tvData = tvData;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvHeader = tvHeader;
    this.tvMethod = tvMethod;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvProviderName = tvProviderName;
    this.tvTotalData = tvTotalData;
    this.tvusedData = tvusedData;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This returns the same NestedScrollView on every call. It is the view a fragment would hand
    // back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentYaMyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no parent to build
    // LayoutParams from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaMyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies LayoutParams.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_ya_my_plan_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind can return null when a required view is missing, so this method can too. In that case
    // the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentYaMyPlanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labelled block and lands after it, with id still
    // holding the failing lookup's resource id. Only the fully successful path returns from inside
    // the block.
    missingId: {
      id = R.ViewIds.btnTopUp;
      // findChildViewById searches beneath rootView, not rootView itself. If a view with this id
      // exists but has a different class, the cast throws ClassCastException instead of taking the
      // logging path.
      Button btnTopUp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      // Resource ids keep their layout spelling, here button_decr, while the local and field names
      // use camelCase.
      id = R.ViewIds.button_decr;
      LinearLayout buttonDecr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonDecr == null) {
        break missingId;
      }

      id = R.ViewIds.button_incr;
      LinearLayout buttonIncr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonIncr == null) {
        break missingId;
      }

      id = R.ViewIds.carDinstal;
      CardView carDinstal = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (carDinstal == null) {
        break missingId;
      }

      id = R.ViewIds.cardAdditional;
      CardView cardAdditional = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAdditional == null) {
        break missingId;
      }

      id = R.ViewIds.cardArchive;
      CardView cardArchive = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardArchive == null) {
        break missingId;
      }

      id = R.ViewIds.cardDetails;
      CardView cardDetails = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.ViewIds.cardInfo;
      CardView cardInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.ViewIds.cardPrev;
      CardView cardPrev = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPrev == null) {
        break missingId;
      }

      id = R.ViewIds.cardUsage;
      CardView cardUsage = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardUsage == null) {
        break missingId;
      }

      // A missing view anywhere in this sequence stops the search. Views listed after it are never
      // looked up, so the log only names the first missing one.
      id = R.ViewIds.icCountry;
      ShapeableImageView icCountry = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCountry == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag;
      ShapeableImageView ivFlag = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag1;
      ShapeableImageView ivFlag1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag1 == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag2;
      ShapeableImageView ivFlag2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag2 == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag3;
      ShapeableImageView ivFlag3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag3 == null) {
        break missingId;
      }

      id = R.ViewIds.ivFlag4;
      // The cast is to TextView, which matches the field type, even though the id starts with
      // ivFlag.
      TextView ivFlag4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag4 == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcC;
      ImageView ivIcC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcC == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcD;
      ImageView ivIcD = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcD == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcDate;
      ImageView ivIcDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcDate == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcMethod;
      ImageView ivIcMethod = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcMethod == null) {
        break missingId;
      }

      id = R.ViewIds.ivIcQ;
      ImageView ivIcQ = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcQ == null) {
        break missingId;
      }

      id = R.ViewIds.ivPrice;
      ImageView ivPrice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.ViewIds.ivicOrderNo;
      ImageView ivicOrderNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivicOrderNo == null) {
        break missingId;
      }

      id = R.ViewIds.ivicOrderStatus;
      ImageView ivicOrderStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivicOrderStatus == null) {
        break missingId;
      }

      id = R.ViewIds.load;
      // The cast requires the view under id load to be a CircularProgressIndicator, or one of its
      // subclasses.
      CircularProgressIndicator load = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      // This is the snake_case id progress_bar, the source of the progressBar field.
      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.rvDetails;
      RecyclerView rvDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.ViewIds.text_view_progress;
      TextView textViewProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.ViewIds.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.ViewIds.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.ViewIds.tv6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.ViewIds.tv7;
      TextView tv7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.ViewIds.tv8;
      TextView tv8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.ViewIds.tv9;
      TextView tv9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.ViewIds.tvAdditional;
      TextView tvAdditional = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.ViewIds.tvArch;
      TextView tvArch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArch == null) {
        break missingId;
      }

      id = R.ViewIds.tvCoverage;
      TextView tvCoverage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverage == null) {
        break missingId;
      }

      id = R.ViewIds.tvData;
      TextView tvData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.ViewIds.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.ViewIds.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tvMethod;
      TextView tvMethod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.ViewIds.tvOrderNo;
      TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.ViewIds.tvOrderStatus;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.ViewIds.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tvProviderName;
      TextView tvProviderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.ViewIds.tvTotalData;
      TextView tvTotalData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalData == null) {
        break missingId;
      }

      id = R.ViewIds.tvusedData;
      TextView tvusedData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvusedData == null) {
        break missingId;
      }

      id = R.ViewIds.v;
      // This lookup and the v1 through v6 lookups are not cast, so a view of any class passes.
      // Only an absent id fails them.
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

      id = R.ViewIds.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.ViewIds.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.ViewIds.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.ViewIds.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.ViewIds.vHeader;
      // This is the last lookup. Reaching the constructor call below requires every lookup above
      // to have succeeded.
      ShapeableImageView vHeader = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, after all child lookups. A root of another type
      // therefore throws ClassCastException only once every child has been found.
      return new FragmentYaMyPlanDetailsBinding((NestedScrollView) rootView, btnTopUp, buttonDecr,
          buttonIncr, carDinstal, cardAdditional, cardArchive, cardDetails, cardInfo, cardPrev,
          cardUsage, icCountry, ivBack, ivFlag, ivFlag1, ivFlag2, ivFlag3, ivFlag4, ivIcC, ivIcD,
          ivIcDate, ivIcMethod, ivIcQ, ivPrice, ivicOrderNo, ivicOrderStatus, load, progressBar,
          rvDetails, textViewProgress, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAdditional,
          tvArch, tvCoverage, tvData, tvDate, tvDuration, tvHeader, tvMethod, tvOrderNo,
          tvOrderStatus, tvPrice, tvProviderName, tvTotalData, tvusedData, v, v1, v2, v3, v4, v5,
          v6, vHeader);
    }
    // getResourceName turns the numeric id into the resource's full name, including package, type
    // and entry. For example, if ivBack is absent, the lookups from btnTopUp through icCountry
    // succeed, id is left as R.ViewIds.ivBack, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by appending the resource name to a fixed prefix and passed to
    // AppCallbacks. Nothing is thrown here.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate overloads must check for null before reading any field,
    // despite the NonNull annotation on the return type.
    return null;
  }
}
