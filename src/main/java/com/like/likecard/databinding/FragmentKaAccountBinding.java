/*
 * Exposes the views of the fragment_ka_account layout as final fields so fragment code can reach
 * them without repeated lookups. The static inflate overloads inflate R.layout.fragment_ka_account
 * through ViewDataBinding.inflateInternal. The bind overloads wrap an existing view tree, each
 * with a given or default binding component. The constructor takes every view already located and
 * assigns it once.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;

public abstract class FragmentKaAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CardView cardAccount;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView favBtn;

  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final TextView tcBtn2;

  @NonNull
  public final TextView tcBtn3;

  @NonNull
  public final TextView tcBtn4;

  @NonNull
  public final TextView tcBtn5;

  @NonNull
  public final LinearLayout tcLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleCete2;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view9;

  /**
   * Parameters are in alphabetical field order, and many share a type: imageView2 to imageView7,
   * tcBtn2 to tcBtn5, and the three LinearLayouts. Passing two of these out of order compiles but
   * binds the wrong widget to each field, so the constructing code must keep this sequence.
   */
  public FragmentKaAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutUsLayout, ShapeableImageView avatar, CardView cardAccount,
      ConstraintLayout constraintLayout3, TextView favBtn, LinearLayout favLayout,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView7, LinearLayout linearLayout3, AppCompatButton loginBtn, TextView name,
      LinearLayout shareApp, TextView tcBtn2, TextView tcBtn3, TextView tcBtn4, TextView tcBtn5,
      LinearLayout tcLayout, TextView text, TextView titleCete2, View view9) {
    // The binding component, root and _localFieldCount go unchanged to ViewDataBinding, which
    // keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsLayout = aboutUsLayout;
    this.avatar = avatar;
    this.cardAccount = cardAccount;
    this.constraintLayout3 = constraintLayout3;
    this.favBtn = favBtn;
    this.favLayout = favLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.linearLayout3 = linearLayout3;
    this.loginBtn = loginBtn;
    this.name = name;
    this.shareApp = shareApp;
    this.tcBtn2 = tcBtn2;
    this.tcBtn3 = tcBtn3;
    this.tcBtn4 = tcBtn4;
    this.tcBtn5 = tcBtn5;
    this.tcLayout = tcLayout;
    this.text = text;
    this.titleCete2 = titleCete2;
    this.view9 = view9;
  }

  /**
   * Uses the default component. Typically called from a fragment's view creation with the
   * container as root and attachToRoot false, where root only supplies layout params.
   */
  @NonNull
  public static FragmentKaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parented inflation of fragment_ka_account converges here; the two-argument overload below
   * covers the parentless case.
   */
  @Deprecated
  @NonNull
  public static FragmentKaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKaAccountBinding>inflateInternal(inflater, R.layout.fragment_ka_account, root, attachToRoot, component);
  }

  /**
   * Without a parent the root has no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentKaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKaAccountBinding>inflateInternal(inflater, R.layout.fragment_ka_account, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_ka_account, for example a fragment's existing view,
   * instead of inflating again.
   */
  public static FragmentKaAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKaAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view tree came from fragment_ka_account, because that layout
    // id tells the library which binding to build.
    return (FragmentKaAccountBinding)bind(component, view, R.layout.fragment_ka_account);
  }
}
