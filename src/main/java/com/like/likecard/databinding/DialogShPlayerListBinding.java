/*
 * Binds the views of the dialog_sh_player_list layout to final fields so callers can use them
 * directly. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_sh_player_list. The bind overloads wrap a view tree that was already inflated.
 * Each path takes either a caller-supplied binding component or
 * DataBindingUtil.getDefaultComponent(). The constructor assigns the located views once, so the
 * references stay fixed for the binding's lifetime.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

public abstract class DialogShPlayerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close3;

  @NonNull
  public final ImageView close4;

  @NonNull
  public final Button done2;

  @NonNull
  public final EditText editTextSearch2;

  @NonNull
  public final FrameLayout layoutDialogList;

  /**
   * Shows nothing until the holder gives it a layout manager and an adapter; this class only
   * exposes the RecyclerView.
   */
  @NonNull
  public final RecyclerView listPlayers;

  @NonNull
  public final TextView noData6;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow alphabetical field order. close3 and close4 share a type, as do noData6 and
   * title, so swapping either pair compiles but binds the wrong view.
   */
  public DialogShPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close3, ImageView close4, Button done2, EditText editTextSearch2,
      FrameLayout layoutDialogList, RecyclerView listPlayers, TextView noData6, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close3 = close3;
    this.close4 = close4;
    this.done2 = done2;
    this.editTextSearch2 = editTextSearch2;
    this.layoutDialogList = layoutDialogList;
    this.listPlayers = listPlayers;
    this.noData6 = noData6;
    this.title = title;
  }

  /**
   * Uses the default component. A non-null root provides layout params to the inflated root even
   * when it is not attached.
   */
  @NonNull
  public static DialogShPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The common end point for parented inflation of dialog_sh_player_list; the two-argument
   * overload below is its parentless counterpart.
   */
  @Deprecated
  @NonNull
  public static DialogShPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShPlayerListBinding>inflateInternal(inflater, R.layout.dialog_sh_player_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a container, so the caller must attach getRoot() and supply any layout
   * params.
   */
  @NonNull
  public static DialogShPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShPlayerListBinding>inflateInternal(inflater, R.layout.dialog_sh_player_list, null, false, component);
  }

  /**
   * Reuses views already inflated from dialog_sh_player_list instead of creating new ones.
   */
  public static DialogShPlayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's source layout for the library to return this binding
    // type and for the cast to succeed.
    return (DialogShPlayerListBinding)bind(component, view, R.layout.dialog_sh_player_list);
  }
}
