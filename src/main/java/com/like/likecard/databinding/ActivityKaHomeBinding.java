/*
 * Holds typed references to the views of the activity_ka_home layout on top of the data binding
 * base class, and offers static factories that either inflate that layout or bind a view that
 * already exists. Each factory ends in one of two base-class calls: inflateInternal for inflation,
 * or the base bind for an existing view. Both are keyed by R.layout.activity_ka_home. Overloads
 * without a component argument take it from DataBindingUtil.getDefaultComponent() and pass it to
 * the deprecated overloads that accept one.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;
import com.qamar.curvedbottomnaviagtion.CurvedBottomNavigation;

public abstract class ActivityKaHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as another binding class rather than a view, so the views inside it are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final CurvedBottomNavigation bottomNavigation;

  @NonNull
  public final TextView buttonSearch;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView title;

  public ActivityKaHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ViewSaBlockAppBinding blockAppLayout, CurvedBottomNavigation bottomNavigation,
      TextView buttonSearch, FrameLayout containerView, ConstraintLayout header,
      LinearLayout linearLayout7, ImageView logo, TextView textView10, TextView textView11,
      TextView textView12, TextView textView8, TextView textView9, TextView title) {
    // The base constructor must receive the component, the root and the local field count before
    // the view fields below are assigned; the fields themselves are final and set exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.bottomNavigation = bottomNavigation;
    this.buttonSearch = buttonSearch;
    this.containerView = containerView;
    this.header = header;
    this.linearLayout7 = linearLayout7;
    this.logo = logo;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.title = title;
  }

  @Deprecated
  public static ActivityKaHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout this view belongs to. Its result is a
    // general ViewDataBinding, so it is narrowed to this type by the cast.
    return (ActivityKaHomeBinding)bind(component, view, R.layout.activity_ka_home);
  }

  @Deprecated
  @NonNull
  public static ActivityKaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attach, so the returned binding's root is not part of any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false, component);
  }

  public static ActivityKaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call. The explicit type argument fixes the return type,
    // so no cast is needed here, unlike in bind.
    return ViewDataBinding.<ActivityKaHomeBinding>inflateInternal(inflater, R.layout.activity_ka_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not pass one, then goes through the
    // deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the component filled in from DataBindingUtil's
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
