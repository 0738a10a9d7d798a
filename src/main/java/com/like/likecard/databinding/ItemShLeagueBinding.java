/*
 * Gives typed access to the logo image and name text of the item_sh_league layout through two
 * final fields set by the constructor. The static entry points either inflate the layout or attach
 * to an already inflated view. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the ones with it, which call ViewDataBinding's bind or inflateInternal
 * for R.layout.item_sh_league and cast the result.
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

import com.like.likecard.R;

public abstract class ItemShLeagueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leagueLogo;

  @NonNull
  public final TextView leagueName;

  /**
   * Stores both views as given after passing the component, root and local field count to
   * ViewDataBinding.
   */
  public ItemShLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leagueLogo, TextView leagueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueLogo = leagueLogo;
    this.leagueName = leagueName;
  }

  /**
   * For a view that already holds this layout, such as a recycled row; nothing is inflated.
   */
  public static ItemShLeagueBinding bind(@NonNull View view) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return bind(view, binder);
  }

  @Deprecated
  public static ItemShLeagueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShLeagueBinding)bind(component, view, R.layout.item_sh_league);
  }

  @NonNull
  public static ItemShLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, binder);
  }

  /**
   * Uses root for attaching only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ItemShLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShLeagueBinding)inflateInternal(inflater, R.layout.item_sh_league, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    @NonNull Object binder = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, binder);
  }

  @Deprecated
  @NonNull
  public static ItemShLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to attach to.
    return (ItemShLeagueBinding)inflateInternal(inflater, R.layout.item_sh_league, null, false, component);
  }
}
