/*
 * Data-binding class for the dialog_lc_instapay layout that holds final references to eighteen
 * views, set once through the constructor. The constructor also forwards the binding component,
 * root view and local field count to ViewDataBinding. Every static inflate and bind overload ends
 * in ViewDataBinding with this layout's id; the overloads without a component parameter fill it
 * with DataBindingUtil.getDefaultComponent(). No view lookups or null checks are done in this
 * class; the views arrive already resolved as constructor arguments.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.like.likecard.R;

public abstract class DialogLcInstapayBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final ImageView attach;

  @NonNull
  public final TextView attachedFile;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final TextView bankIbanNumber;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView warningMessage;

  /**
   * Each view argument is stored as given with no check, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public DialogLcInstapayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumber, ImageView attach, TextView attachedFile, TextView bankAccountName,
      TextView bankAccountNumber, TextView bankIbanNumber, ImageView bankImage, TextView bankName,
      Button cancel, CardView card, ImageView imageView28, LinearLayout layout,
      LinearLayout linearLayout15, Button send, TextView textView76, TextView textView78,
      TextView totalAmount, TextView warningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.attach = attach;
    this.attachedFile = attachedFile;
    this.bankAccountName = bankAccountName;
    this.bankAccountNumber = bankAccountNumber;
    this.bankIbanNumber = bankIbanNumber;
    this.bankImage = bankImage;
    this.bankName = bankName;
    this.cancel = cancel;
    this.card = card;
    this.imageView28 = imageView28;
    this.layout = layout;
    this.linearLayout15 = linearLayout15;
    this.send = send;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.totalAmount = totalAmount;
    this.warningMessage = warningMessage;
  }

  @NonNull
  public static DialogLcInstapayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the two-argument overload, which inflates with no
    // root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLcInstapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLcInstapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal along with this layout's id; the
    // type argument fixes the return type as this class.
    return ViewDataBinding.<DialogLcInstapayBinding>inflateInternal(inflater, R.layout.dialog_lc_instapay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLcInstapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<DialogLcInstapayBinding>inflateInternal(inflater, R.layout.dialog_lc_instapay, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static DialogLcInstapayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLcInstapayBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first and this layout's id, then
    // casts the result to this class.
    return (DialogLcInstapayBinding)bind(component, view, R.layout.dialog_lc_instapay);
  }
}
