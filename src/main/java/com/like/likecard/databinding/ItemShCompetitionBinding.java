/*
 * Gives typed access to thirty views of the item_sh_competition layout. Among them are two
 * Buttons, two RecyclerViews, a ConstraintLayout, two LinearLayouts, a CircularProgressBar from
 * the com.mikhaellopez library, and a set of TextViews and ImageViews. Callers get an instance by
 * inflating R.layout.item_sh_competition or by binding an existing root view. Every factory passes
 * that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The short overloads
 * add DataBindingUtil.getDefaultComponent() and delegate, so the real work happens in the
 * deprecated component-taking versions.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ItemShCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banar;

  @NonNull
  public final TextView bet;

  @NonNull
  public final Button buttonClick;

  @NonNull
  public final Button buttonGuess;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView guessCount;

  @NonNull
  public final TextView guessTime;

  @NonNull
  public final ImageView imageChap;

  @NonNull
  public final ImageView imageTeem1;

  @NonNull
  public final ImageView imageTeem2;

  @NonNull
  public final TextView joinersCount;

  @NonNull
  public final LinearLayout layoutStating;

  @NonNull
  public final RecyclerView listAvatars;

  @NonNull
  public final RecyclerView listGifts;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchDate2;

  @NonNull
  public final ImageView prodImage;

  @NonNull
  public final TextView prodName;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView rusalt1;

  @NonNull
  public final TextView rusalt2;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView testStart;

  @NonNull
  public final TextView textCap;

  @NonNull
  public final TextView textLock;

  @NonNull
  public final TextView textTeem1;

  @NonNull
  public final TextView textTeem2;

  @NonNull
  public final View view;

  @NonNull
  public final View view6;

  /**
   * Parameters are positional and sorted alphabetically by view name, not grouped by type. Many
   * neighbours share a type, such as guessCount, guessTime and joinersCount, which are all
   * TextViews. Swapping two of them still compiles but wires the wrong view to the field.
   */
  public ItemShCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banar, TextView bet, Button buttonClick, Button buttonGuess,
      CircularProgressBar circularProgressBar, ConstraintLayout constraintLayout,
      TextView guessCount, TextView guessTime, ImageView imageChap, ImageView imageTeem1,
      ImageView imageTeem2, TextView joinersCount, LinearLayout layoutStating,
      RecyclerView listAvatars, RecyclerView listGifts, TextView matchDate, TextView matchDate2,
      ImageView prodImage, TextView prodName, LinearLayout resultLayout, TextView rusalt1,
      TextView rusalt2, TextView status, TextView testStart, TextView textCap, TextView textLock,
      TextView textTeem1, TextView textTeem2, View view, View view6) {
    // Only the first three arguments reach ViewDataBinding. The @NonNull on each field is only an
    // annotation, so the caller must supply non-null views.
    super(_bindingComponent, _root, _localFieldCount);
    this.banar = banar;
    this.bet = bet;
    this.buttonClick = buttonClick;
    this.buttonGuess = buttonGuess;
    this.circularProgressBar = circularProgressBar;
    this.constraintLayout = constraintLayout;
    this.guessCount = guessCount;
    this.guessTime = guessTime;
    this.imageChap = imageChap;
    this.imageTeem1 = imageTeem1;
    this.imageTeem2 = imageTeem2;
    this.joinersCount = joinersCount;
    this.layoutStating = layoutStating;
    this.listAvatars = listAvatars;
    this.listGifts = listGifts;
    this.matchDate = matchDate;
    this.matchDate2 = matchDate2;
    this.prodImage = prodImage;
    this.prodName = prodName;
    this.resultLayout = resultLayout;
    this.rusalt1 = rusalt1;
    this.rusalt2 = rusalt2;
    this.status = status;
    this.testStart = testStart;
    this.textCap = textCap;
    this.textLock = textLock;
    this.textTeem1 = textTeem1;
    this.textTeem2 = textTeem2;
    this.view = view;
    this.view6 = view6;
  }

  @NonNull
  public static ItemShCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets LayoutInflater build layout params from the root element's layout_*
    // attributes even when attachToRoot is false. With true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree, which the caller must add
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_competition, null, false, component);
  }

  public static ItemShCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes the result for
    // R.layout.item_sh_competition is this class.
    return (ItemShCompetitionBinding)bind(component, view, R.layout.item_sh_competition);
  }
}
