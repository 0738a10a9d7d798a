/*
 * Gives typed access to five views of the item_sh_competition_live layout: two ImageViews, a
 * CardView and two TextViews. Because the class is abstract, callers get instances from the static
 * factories. Inflate builds a new view tree from R.layout.item_sh_competition_live, while bind
 * attaches a binding to a view tree that already exists. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShCompetitionLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarTeam1;

  @NonNull
  public final ImageView avatarTeam2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView teamsName;

  @NonNull
  public final TextView teamsName2;

  public ItemShCompetitionLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarTeam1, ImageView avatarTeam2, CardView cardView,
      TextView teamsName, TextView teamsName2) {
    // The local field count goes to ViewDataBinding unchanged and has no bearing on the five view
    // fields set below.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTeam1 = avatarTeam1;
    this.avatarTeam2 = avatarTeam2;
    this.cardView = cardView;
    this.teamsName = teamsName;
    this.teamsName2 = teamsName2;
  }

  @NonNull
  public static ItemShCompetitionLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShCompetitionLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false it stays detached,
    // but a non-null root still supplies its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_competition_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShCompetitionLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShCompetitionLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sh_competition_live, null, false, component);
  }

  public static ItemShCompetitionLiveBinding bind(@NonNull View view) {
    // Uses the default component, so bindings made here and through the short inflate overloads
    // get their component from the same source.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShCompetitionLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShCompetitionLiveBinding)bind(component, view, R.layout.item_sh_competition_live);
  }
}
