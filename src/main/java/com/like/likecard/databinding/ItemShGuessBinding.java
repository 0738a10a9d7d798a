/*
 * Gives typed access to eight views of the item_sh_guess layout, named in pairs with the suffixes
 * 1 and 2: the TextViews guess and team, the ImageViews image, and the RecyclerViews players. The
 * inflate overloads build the view tree from R.layout.item_sh_guess, and the bind overloads wrap a
 * tree that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that do.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

public abstract class ItemShGuessBinding extends ViewDataBinding {
  @NonNull
  public final TextView guess1;

  @NonNull
  public final TextView guess2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RecyclerView players1;

  @NonNull
  public final RecyclerView players2;

  @NonNull
  public final TextView team1;

  @NonNull
  public final TextView team2;

  /**
   * Arguments are sorted alphabetically, which puts both members of each pair side by side. Each
   * pair shares a type, for example guess1 and guess2, so swapping a pair still compiles but wires
   * each field to the other view.
   */
  public ItemShGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guess1, TextView guess2, ImageView image1, ImageView image2,
      RecyclerView players1, RecyclerView players2, TextView team1, TextView team2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guess1 = guess1;
    this.guess2 = guess2;
    this.image1 = image1;
    this.image2 = image2;
    this.players1 = players1;
    this.players2 = players2;
    this.team1 = team1;
    this.team2 = team2;
  }

  @NonNull
  public static ItemShGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_guess, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_guess, null, false, component);
  }

  public static ItemShGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShGuessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShGuessBinding)bind(component, view, R.layout.item_sh_guess);
  }
}
