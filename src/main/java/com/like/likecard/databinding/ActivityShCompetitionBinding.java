/*
 * Declares the data binding for activity_sh_competition: an abstract ViewDataBinding subclass
 * holding one public final reference per identified view in that layout, with the included block
 * layout kept as a nested ViewSaBlockAppBinding. Callers obtain instances through the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and let the data binding library create the concrete binding. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), so every path ends
 * in one of the two deprecated methods that take the component explicitly.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract, so it cannot be instantiated on its own; the object returned by inflate or bind is an
 * instance of a subclass.
 */
public abstract class ActivityShCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarLost;

  @NonNull
  public final ShapeableImageView avatarWon;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView bet;

  /**
   * Binding of the included block layout rather than a plain View; the include's children are
   * reached through its own fields.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final Button buttonClaim;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout frameTab;

  @NonNull
  public final LinearLayout guessBtn;

  @NonNull
  public final TextView guessCount;

  @NonNull
  public final TextView guessTime;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconL;

  @NonNull
  public final ImageView imageChap;

  @NonNull
  public final ImageView imagePrize;

  @NonNull
  public final ImageView imageTeem1;

  @NonNull
  public final ImageView imageTeem2;

  @NonNull
  public final TextView joinersCount;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final KonfettiView konfettiView2;

  @NonNull
  public final ConstraintLayout layoutLoser;

  @NonNull
  public final LinearLayout layoutStating;

  @NonNull
  public final ConstraintLayout layoutWinner;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchDate2;

  @NonNull
  public final TextView maxGuesses;

  @NonNull
  public final TextView maxMessage;

  @NonNull
  public final TextView nameCodeLost;

  @NonNull
  public final TextView nameCodeWon;

  @NonNull
  public final TextView nameLost;

  @NonNull
  public final TextView nameWon;

  @NonNull
  public final RecyclerView prizesList;

  @NonNull
  public final TextView prizesText;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView rusalt1;

  @NonNull
  public final TextView rusalt2;

  @NonNull
  public final TextView status;

  @NonNull
  public final RecyclerView tabsList;

  @NonNull
  public final TextView testStart;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textCap;

  @NonNull
  public final TextView textLost;

  @NonNull
  public final TextView textTeem1;

  @NonNull
  public final TextView textTeem2;

  @NonNull
  public final TextView textWon;

  @NonNull
  public final ImageView toEndTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view4;

  /**
   * The view parameters after _localFieldCount arrive in the same order as the field declarations
   * and each is stored as given; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding, where _localFieldCount sizes the set of observable local fields the binding
   * tracks.
   */
  public ActivityShCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarLost, ShapeableImageView avatarWon, ImageView banner, TextView bet,
      ViewSaBlockAppBinding blockAppLayout, Button buttonClaim,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, FrameLayout frameTab, LinearLayout guessBtn,
      TextView guessCount, TextView guessTime, AppBarLayout htabAppbar,
      CoordinatorLayout htabMaincontent, ImageView icon, TextView iconL, ImageView imageChap,
      ImageView imagePrize, ImageView imageTeem1, ImageView imageTeem2, TextView joinersCount,
      KonfettiView konfettiView, KonfettiView konfettiView2, ConstraintLayout layoutLoser,
      LinearLayout layoutStating, ConstraintLayout layoutWinner, TextView matchDate,
      TextView matchDate2, TextView maxGuesses, TextView maxMessage, TextView nameCodeLost,
      TextView nameCodeWon, TextView nameLost, TextView nameWon, RecyclerView prizesList,
      TextView prizesText, TextView prodName, ImageView productImage, ProgressBar progressBar,
      LinearLayout resultLayout, TextView rusalt1, TextView rusalt2, TextView status,
      RecyclerView tabsList, TextView testStart, TextView textBtn, TextView textCap,
      TextView textLost, TextView textTeem1, TextView textTeem2, TextView textWon, ImageView toEndTab,
      Toolbar toolbar, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLost = avatarLost;
    this.avatarWon = avatarWon;
    this.banner = banner;
    this.bet = bet;
    this.blockAppLayout = blockAppLayout;
    this.buttonClaim = buttonClaim;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.frameTab = frameTab;
    this.guessBtn = guessBtn;
    this.guessCount = guessCount;
    this.guessTime = guessTime;
    this.htabAppbar = htabAppbar;
    this.htabMaincontent = htabMaincontent;
    this.icon = icon;
    this.iconL = iconL;
    this.imageChap = imageChap;
    this.imagePrize = imagePrize;
    this.imageTeem1 = imageTeem1;
    this.imageTeem2 = imageTeem2;
    this.joinersCount = joinersCount;
    this.konfettiView = konfettiView;
    this.konfettiView2 = konfettiView2;
    this.layoutLoser = layoutLoser;
    this.layoutStating = layoutStating;
    this.layoutWinner = layoutWinner;
    this.matchDate = matchDate;
    this.matchDate2 = matchDate2;
    this.maxGuesses = maxGuesses;
    this.maxMessage = maxMessage;
    this.nameCodeLost = nameCodeLost;
    this.nameCodeWon = nameCodeWon;
    this.nameLost = nameLost;
    this.nameWon = nameWon;
    this.prizesList = prizesList;
    this.prizesText = prizesText;
    this.prodName = prodName;
    this.productImage = productImage;
    this.progressBar = progressBar;
    this.resultLayout = resultLayout;
    this.rusalt1 = rusalt1;
    this.rusalt2 = rusalt2;
    this.status = status;
    this.tabsList = tabsList;
    this.testStart = testStart;
    this.textBtn = textBtn;
    this.textCap = textCap;
    this.textLost = textLost;
    this.textTeem1 = textTeem1;
    this.textTeem2 = textTeem2;
    this.textWon = textWon;
    this.toEndTab = toEndTab;
    this.toolbar = toolbar;
    this.view4 = view4;
  }

  @NonNull
  public static ActivityShCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered as the
    // default, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, because the component overload it calls passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sh_competition and binds the resulting views in
    // one step; root and attachToRoot go straight to the inflation, so with attachToRoot true the
    // layout is added to root.
    return ViewDataBinding.<ActivityShCompetitionBinding>inflateInternal(inflater, R.layout.activity_sh_competition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityShCompetitionBinding>inflateInternal(inflater, R.layout.activity_sh_competition, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_sh_competition, bound with the default
   * component.
   */
  public static ActivityShCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for this view, and its
    // generic result is cast back to this type.
    return (ActivityShCompetitionBinding)bind(component, view, R.layout.activity_sh_competition);
  }
}
