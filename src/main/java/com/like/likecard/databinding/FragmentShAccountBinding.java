/*
 * Holds typed references to the twenty-seven views of the fragment_sh_account layout, for use with
 * the androidx data binding runtime. The static methods either bind a view tree that is already
 * inflated or inflate the layout first. Both paths go through ViewDataBinding's bind or
 * inflateInternal with this layout id, and the result is cast to this type. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * The constructor only assigns the fields, which are final and stay fixed afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

@SuppressWarnings("deprecation")
public abstract class FragmentShAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView back;

  /**
   * A TextView, while btn2 and btn3 are Buttons. Code that treats all three alike is limited to
   * what TextView offers, which Button extends.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  /**
   * An ImageView, so any click handling has to be set on it explicitly.
   */
  @NonNull
  public final ImageView changeImageBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView editNameBtn;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView listImages;

  @NonNull
  public final TextView lost;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView pending;

  @NonNull
  public final LinearLayout pointLinearLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView points2;

  @NonNull
  public final TextView rank3;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView won;

  /**
   * Hands the component, root view and observable local field count to ViewDataBinding, then
   * stores the twenty-seven views in parameter order. Thirteen of them are TextViews, four are
   * LinearLayouts, three are ImageViews and two are ConstraintLayouts. Swapping two same-typed
   * arguments therefore compiles without complaint but binds a field to the wrong view, so callers
   * must match the declared order exactly.
   */
  public FragmentShAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, ShapeableImageView avatar, ImageView back, TextView btn, Button btn2,
      Button btn3, ImageView changeImageBtn, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ImageView editNameBtn, LinearLayout linearLayout14,
      LinearLayout linearLayout3, LinearLayout linearLayout6, RecyclerView listImages, TextView lost,
      NestedScrollView nestedScrollView2, TextView pending, LinearLayout pointLinearLayout,
      TextView points, TextView points2, TextView rank3, TextView terms, TextView text,
      TextView textView25, TextView textView3, TextView total, TextView won) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.avatar = avatar;
    this.back = back;
    this.btn = btn;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.changeImageBtn = changeImageBtn;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.editNameBtn = editNameBtn;
    this.linearLayout14 = linearLayout14;
    this.linearLayout3 = linearLayout3;
    this.linearLayout6 = linearLayout6;
    this.listImages = listImages;
    this.lost = lost;
    this.nestedScrollView2 = nestedScrollView2;
    this.pending = pending;
    this.pointLinearLayout = pointLinearLayout;
    this.points = points;
    this.points2 = points2;
    this.rank3 = rank3;
    this.terms = terms;
    this.text = text;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.total = total;
    this.won = won;
  }

  @Deprecated
  public static FragmentShAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's general ViewDataBinding to this class. The view must therefore have
    // been inflated from this layout.
    return (FragmentShAccountBinding)bind(component, view, R.layout.fragment_sh_account);
  }

  @Deprecated
  @NonNull
  public static FragmentShAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved and
    // leaves placing the root to the caller.
    return (FragmentShAccountBinding)inflateInternal(inflater, R.layout.fragment_sh_account, null, false, component);
  }

  public static FragmentShAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null because it receives the inflated layout.
    // The returned binding still holds the layout's own views.
    return (FragmentShAccountBinding)inflateInternal(inflater, R.layout.fragment_sh_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
