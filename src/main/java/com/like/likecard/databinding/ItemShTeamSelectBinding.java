/*
 * Gives access to the views of the item_sh_team_select layout: a CheckBox, an ImageView, a
 * TextView and a plain View, each in a final field. The static inflate overloads build that tree
 * from R.layout.item_sh_team_select, and the bind overloads wrap one already built. The short
 * overloads add DataBindingUtil.getDefaultComponent() and defer to the deprecated ones that take
 * an explicit component.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class ItemShTeamSelectBinding extends ViewDataBinding {
  /**
   * The CheckBox is exposed directly, so callers read or set its checked state on the widget
   * itself.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView teamAvatar;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final View view2;

  public ItemShTeamSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView teamAvatar, TextView teamName, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.teamAvatar = teamAvatar;
    this.teamName = teamName;
    this.view2 = view2;
  }

  @NonNull
  public static ItemShTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent of the inflated tree or only supplies
    // its layout parameters.
    return ViewDataBinding.<ItemShTeamSelectBinding>inflateInternal(inflater, R.layout.item_sh_team_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShTeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShTeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShTeamSelectBinding>inflateInternal(inflater, R.layout.item_sh_team_select, null, false, component);
  }

  public static ItemShTeamSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShTeamSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the top of a tree inflated from item_sh_team_select, since the result is cast
    // to this type.
    return (ItemShTeamSelectBinding)bind(component, view, R.layout.item_sh_team_select);
  }
}
