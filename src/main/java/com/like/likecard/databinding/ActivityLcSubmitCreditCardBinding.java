/*
 * Gives typed access to the views of the activity_lc_submit_credit_card layout through a
 * data-binding object. Every view field is final and filled once by the constructor, which also
 * hands the binding component, root view and local field count to ViewDataBinding. The static bind
 * and inflate methods are how an instance is obtained. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those call ViewDataBinding's bind or inflateInternal with this layout's id and cast the result
 * to this type.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.like.likecard.R;
import com.like.likecard.common.views.WrapContentHeightViewPager;

/**
 * Abstract, so it cannot be instantiated directly; the static factories below return the object
 * that ViewDataBinding produces for this layout id, cast to this type.
 */
public abstract class ActivityLcSubmitCreditCardBinding extends ViewDataBinding {
  /**
   * Each field refers to one view of the layout; being public and final, callers read the views
   * straight from these fields and cannot replace them after construction.
   */
  @NonNull
  public final CardView cardBlue;

  @NonNull
  public final CardView cardGray;

  @NonNull
  public final ImageView iconHelpBlue;

  @NonNull
  public final ImageView iconHelpGray;

  @NonNull
  public final TextInputEditText inputEditCardHolder;

  @NonNull
  public final TextInputEditText inputEditCardNumber;

  @NonNull
  public final TextInputEditText inputEditCvvCode;

  @NonNull
  public final TextInputEditText inputEditExpiredDate;

  @NonNull
  public final TextInputLayout inputLayoutCardHolder;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutCvvCode;

  @NonNull
  public final TextInputLayout inputLayoutExpiredDate;

  @NonNull
  public final TextView labelCardHolder;

  @NonNull
  public final TextView labelCardNumber;

  @NonNull
  public final TextView labelCvvCode;

  @NonNull
  public final TextView labelExpiredDate;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final SwitchCompat saveCard;

  @NonNull
  public final ListView savedCardsList;

  @NonNull
  public final LinearLayout savedLinear;

  @NonNull
  public final LinearLayout secureLayout;

  @NonNull
  public final LinearLayout secureSubmissionLinear;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textCardHolder;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textCvvCode;

  @NonNull
  public final TextView textExpiredDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Receives every view already located in the layout and stores each unchanged in the field of
   * the same name; the first three arguments are passed straight through to ViewDataBinding.
   */
  public ActivityLcSubmitCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardBlue, CardView cardGray, ImageView iconHelpBlue,
      ImageView iconHelpGray, TextInputEditText inputEditCardHolder,
      TextInputEditText inputEditCardNumber, TextInputEditText inputEditCvvCode,
      TextInputEditText inputEditExpiredDate, TextInputLayout inputLayoutCardHolder,
      TextInputLayout inputLayoutCardNumber, TextInputLayout inputLayoutCvvCode,
      TextInputLayout inputLayoutExpiredDate, TextView labelCardHolder, TextView labelCardNumber,
      TextView labelCvvCode, TextView labelExpiredDate, ImageButton next,
      ProgressBar progressHorizontal, SwitchCompat saveCard, ListView savedCardsList,
      LinearLayout savedLinear, LinearLayout secureLayout, LinearLayout secureSubmissionLinear,
      Space space, TextView textCardHolder, TextView textCardNumber, TextView textCvvCode,
      TextView textExpiredDate, Toolbar toolbar, WrapContentHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBlue = cardBlue;
    this.cardGray = cardGray;
    this.iconHelpBlue = iconHelpBlue;
    this.iconHelpGray = iconHelpGray;
    this.inputEditCardHolder = inputEditCardHolder;
    this.inputEditCardNumber = inputEditCardNumber;
    this.inputEditCvvCode = inputEditCvvCode;
    this.inputEditExpiredDate = inputEditExpiredDate;
    this.inputLayoutCardHolder = inputLayoutCardHolder;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutCvvCode = inputLayoutCvvCode;
    this.inputLayoutExpiredDate = inputLayoutExpiredDate;
    this.labelCardHolder = labelCardHolder;
    this.labelCardNumber = labelCardNumber;
    this.labelCvvCode = labelCvvCode;
    this.labelExpiredDate = labelExpiredDate;
    this.next = next;
    this.progressHorizontal = progressHorizontal;
    this.saveCard = saveCard;
    this.savedCardsList = savedCardsList;
    this.savedLinear = savedLinear;
    this.secureLayout = secureLayout;
    this.secureSubmissionLinear = secureSubmissionLinear;
    this.space = space;
    this.textCardHolder = textCardHolder;
    this.textCardNumber = textCardNumber;
    this.textCvvCode = textCvvCode;
    this.textExpiredDate = textExpiredDate;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid incompatibilities with other versions of the
   * data binding library outside of this library.
   *
   * The default value for the dataBindingComponent for the DataBindingUtil class is
   * passed in here.
   */
  @Deprecated
  public static ActivityLcSubmitCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of an already inflated view, keyed by this layout's id;
    // the cast relies on the object returned for that id being of this type.
    return (ActivityLcSubmitCreditCardBinding)bind(component, view, R.layout.activity_lc_submit_credit_card);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid incompatibilities with other versions of the
   * data binding library outside of this library.
   *
   * The default value for the dataBindingComponent for the DataBindingUtil class is
   * passed in here.
   */
  @Deprecated
  @NonNull
  public static ActivityLcSubmitCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not placed in
    // any container and no parent supplies its layout params.
    return (ActivityLcSubmitCreditCardBinding)inflateInternal(inflater, R.layout.activity_lc_submit_credit_card, null, false, component);
  }

  public static ActivityLcSubmitCreditCardBinding bind(@NonNull View view) {
    // Convenience overload that supplies DataBindingUtil's default component and forwards to the
    // deprecated bind above, so both paths end in the same lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid incompatibilities with other versions of the
   * data binding library outside of this library.
   *
   * The default value for the dataBindingComponent for the DataBindingUtil class is
   * passed in here.
   */
  @Deprecated
  @NonNull
  public static ActivityLcSubmitCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so when attachToRoot is true the inflater
    // itself adds the new layout to root.
    return (ActivityLcSubmitCreditCardBinding)inflateInternal(inflater, R.layout.activity_lc_submit_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLcSubmitCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component, by
    // way of the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLcSubmitCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating to the four-argument overload, keeping
    // root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
