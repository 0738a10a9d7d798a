/*
 * Exposes the ten child views of the item_sh_leader_board layout as final fields, set once by the
 * constructor. The rank texts, the winner image and a nested image list are among them. Every
 * static bind and inflate method follows one path: the short forms look up DataBindingUtil's
 * default component and forward it, and the component-taking forms build or attach the binding for
 * R.layout.item_sh_leader_board and cast it to this class.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

public abstract class ItemShLeaderBoardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView data;

  /**
   * A RecyclerView nested inside the row; it shows nothing until the caller gives it an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView listImages;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout partLayout;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView rank2;

  @NonNull
  public final TextView text;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView winner;

  /**
   * Each view argument is stored as given; the binding component, root and local field count go
   * unchanged to the ViewDataBinding constructor.
   */
  public ItemShLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, TextView data, RecyclerView listImages, TextView name,
      LinearLayout partLayout, TextView rank, TextView rank2, TextView text, View view3,
      ImageView winner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.data = data;
    this.listImages = listImages;
    this.name = name;
    this.partLayout = partLayout;
    this.rank = rank;
    this.rank2 = rank2;
    this.text = text;
    this.view3 = view3;
    this.winner = winner;
  }

  /**
   * Binds a view already inflated from item_sh_leader_board, using the default component.
   */
  public static ItemShLeaderBoardBinding bind(@NonNull View view) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return bind(view, binder);
  }

  @Deprecated
  public static ItemShLeaderBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShLeaderBoardBinding)bind(component, view, R.layout.item_sh_leader_board);
  }

  /**
   * With attachToRoot false, root still may be null and the caller adds getRoot() to a container
   * later.
   */
  @NonNull
  public static ItemShLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so the cast relies on the layout id naming this
    // class's layout.
    return (ItemShLeaderBoardBinding)inflateInternal(inflater, R.layout.item_sh_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return (ItemShLeaderBoardBinding)inflateInternal(inflater, R.layout.item_sh_leader_board, null, false, component);
  }
}
