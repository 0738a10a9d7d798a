/*
 * Holds the views of the item_sh_top_guess layout in final fields: three TextViews, two
 * ImageViews, a LinearLayout and two RecyclerViews. Instances come from static inflate overloads
 * that build the tree from R.layout.item_sh_top_guess, or from bind overloads that attach to an
 * existing tree. The short overloads supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which call ViewDataBinding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

public abstract class ItemShTopGuessBinding extends ViewDataBinding {
  @NonNull
  public final TextView countGuesses;

  @NonNull
  public final TextView guess1;

  @NonNull
  public final TextView guess2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout layoutResult;

  /**
   * This class sets no adapter or layout manager on players1 or players2.
   */
  @NonNull
  public final RecyclerView players1;

  @NonNull
  public final RecyclerView players2;

  public ItemShTopGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countGuesses, TextView guess1, TextView guess2, ImageView image1, ImageView image2,
      LinearLayout layoutResult, RecyclerView players1, RecyclerView players2) {
    // ViewDataBinding receives the component, root and local field count before the eight view
    // fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.countGuesses = countGuesses;
    this.guess1 = guess1;
    this.guess2 = guess2;
    this.image1 = image1;
    this.image2 = image2;
    this.layoutResult = layoutResult;
    this.players1 = players1;
    this.players2 = players2;
  }

  @NonNull
  public static ItemShTopGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShTopGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShTopGuessBinding>inflateInternal(inflater, R.layout.item_sh_top_guess, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShTopGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShTopGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's root view is not attached to any parent, because none is given.
    return ViewDataBinding.<ItemShTopGuessBinding>inflateInternal(inflater, R.layout.item_sh_top_guess, null, false, component);
  }

  public static ItemShTopGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShTopGuessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemShTopGuessBinding relies on view coming from item_sh_top_guess.
    return (ItemShTopGuessBinding)bind(component, view, R.layout.item_sh_top_guess);
  }
}
