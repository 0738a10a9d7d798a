/*
 * Exposes the views of the item_sh_player_lineup layout as final fields: four ImageViews, one
 * ShapeableImageView and four TextViews. The static inflate overloads build the view tree from
 * R.layout.item_sh_player_lineup, while the bind overloads wrap a tree that already exists. In
 * both cases the variant without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and hands off to the deprecated variant, which does the
 * work in ViewDataBinding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

public abstract class ItemShPlayerLineupBinding extends ViewDataBinding {
  @NonNull
  public final TextView goals;

  @NonNull
  public final ImageView iconCard;

  @NonNull
  public final ImageView iconGoals;

  @NonNull
  public final ImageView iconOwnGoals;

  @NonNull
  public final ImageView iconSub;

  @NonNull
  public final ShapeableImageView imgProfilePicture;

  @NonNull
  public final TextView ownGoals;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  /**
   * Each view parameter is assigned to the field of the same name, so swapping two arguments of
   * the same type would silently cross the references.
   */
  public ItemShPlayerLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goals, ImageView iconCard, ImageView iconGoals, ImageView iconOwnGoals,
      ImageView iconSub, ShapeableImageView imgProfilePicture, TextView ownGoals, TextView txtName,
      TextView txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goals = goals;
    this.iconCard = iconCard;
    this.iconGoals = iconGoals;
    this.iconOwnGoals = iconOwnGoals;
    this.iconSub = iconSub;
    this.imgProfilePicture = imgProfilePicture;
    this.ownGoals = ownGoals;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public static ItemShPlayerLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout itself, even when attachToRoot
    // is true and the tree is added to root.
    return ViewDataBinding.<ItemShPlayerLineupBinding>inflateInternal(inflater, R.layout.item_sh_player_lineup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShPlayerLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShPlayerLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShPlayerLineupBinding>inflateInternal(inflater, R.layout.item_sh_player_lineup, null, false, component);
  }

  /**
   * Uses the default component, so it behaves like the deprecated overload called with
   * DataBindingUtil.getDefaultComponent().
   */
  public static ItemShPlayerLineupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShPlayerLineupBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first here, matching the parameter order of ViewDataBinding.bind rather
    // than the order of this method.
    return (ItemShPlayerLineupBinding)bind(component, view, R.layout.item_sh_player_lineup);
  }
}
