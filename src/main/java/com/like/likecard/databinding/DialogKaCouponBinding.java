/*
 * Declares the data-binding holder for the dialog_ka_coupon layout. It has eighteen typed view
 * fields covering coupon texts, action icons, an image slider and a ticket-style container. The
 * class is abstract: inflate and bind delegate to ViewDataBinding, which supplies the concrete
 * subclass mapped to R.layout.dialog_ka_coupon, and the result is cast back to this type. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated variants that take one. As a result, every inflate path ends in inflateInternal
 * and every bind path ends in the inherited bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.karaz.ui.views.ImageTouchSlider;
import com.vipulasri.ticketview.TicketView;

public abstract class DialogKaCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView coupon2;

  @NonNull
  public final TextView descCoup;

  @NonNull
  public final TextView expCoup;

  @NonNull
  public final TextView expTitle;

  @NonNull
  public final ImageView favBtn;

  @NonNull
  public final ShapeableImageView imageCoup;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final FrameLayout layoutDialog;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView offer;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView shopBtn;

  @NonNull
  public final ImageTouchSlider slider;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView titleCoup;

  /**
   * The concrete subclass calls this constructor with the views it has found. The component, root
   * and _localFieldCount go unchanged to the ViewDataBinding constructor before the view fields
   * are stored.
   */
  public DialogKaCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coupon2, TextView descCoup, TextView expCoup, TextView expTitle, ImageView favBtn,
      ShapeableImageView imageCoup, ImageView imageView12, FrameLayout layoutDialog,
      LinearLayout linearLayout, TextView offer, ImageView shareBtn, ImageView shopBtn,
      ImageTouchSlider slider, TextView storeName, TicketView ticketView, TextView title2,
      TextView title6, TextView titleCoup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupon2 = coupon2;
    this.descCoup = descCoup;
    this.expCoup = expCoup;
    this.expTitle = expTitle;
    this.favBtn = favBtn;
    this.imageCoup = imageCoup;
    this.imageView12 = imageView12;
    this.layoutDialog = layoutDialog;
    this.linearLayout = linearLayout;
    this.offer = offer;
    this.shareBtn = shareBtn;
    this.shopBtn = shopBtn;
    this.slider = slider;
    this.storeName = storeName;
    this.ticketView = ticketView;
    this.title2 = title2;
    this.title6 = title6;
    this.titleCoup = titleCoup;
  }

  @NonNull
  public static DialogKaCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the (inflater, component) overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogKaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.dialog_ka_coupon and binds it through
    // DataBindingUtil. The returned object is the concrete subclass for that layout.
    return ViewDataBinding.<DialogKaCouponBinding>inflateInternal(inflater, R.layout.dialog_ka_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogKaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKaCouponBinding>inflateInternal(inflater, R.layout.dialog_ka_coupon, null, false, component);
  }

  public static DialogKaCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKaCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for R.layout.dialog_ka_coupon using the given
    // component, and the result is cast to this abstract type.
    return (DialogKaCouponBinding)bind(component, view, R.layout.dialog_ka_coupon);
  }
}
