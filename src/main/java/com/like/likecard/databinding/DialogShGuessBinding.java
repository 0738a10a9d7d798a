/*
 * Gives typed access to the views of the dialog_sh_guess layout, which come in two parallel sets
 * with suffixes 1 and 2 (add, mins, count, players, imageTeem, textTeem). The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with R.layout.dialog_sh_guess.
 * They use either an explicit binding component or the default one from DataBindingUtil. The
 * constructor stores each located view in a final field. Code working with one set usually needs a
 * matching change for the other.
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

import com.like.likecard.R;

public abstract class DialogShGuessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add1;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final LinearLayout guessBtn;

  @NonNull
  public final ImageView imageTeem1;

  @NonNull
  public final ImageView imageTeem2;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView maxGuesses;

  @NonNull
  public final TextView maxMessage;

  @NonNull
  public final ImageView mins1;

  @NonNull
  public final ImageView mins2;

  /**
   * A RecyclerView draws no rows until a layout manager and adapter are set on it; this binding
   * sets neither, so the holder configures players1 and players2 separately.
   */
  @NonNull
  public final RecyclerView players1;

  @NonNull
  public final RecyclerView players2;

  @NonNull
  public final TextView textTeem1;

  @NonNull
  public final TextView textTeem2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  /**
   * Parameters are in alphabetical field order, which is why linearLayout15 comes before
   * linearLayout5 (the character '1' sorts before '5'). Many neighbours share a type, such as
   * add1/add2 or players1/players2. Passing them out of order would compile silently and cross the
   * two sets, so the caller must keep this exact sequence.
   */
  public DialogShGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add1, ImageView add2, ImageView close, TextView count1, TextView count2,
      LinearLayout guessBtn, ImageView imageTeem1, ImageView imageTeem2,
      LinearLayout linearLayout15, LinearLayout linearLayout5, TextView maxGuesses,
      TextView maxMessage, ImageView mins1, ImageView mins2, RecyclerView players1,
      RecyclerView players2, TextView textTeem1, TextView textTeem2, TextView textView10,
      TextView textView13, TextView textView7) {
    // The binding component, root and _localFieldCount pass unchanged to ViewDataBinding, which
    // owns them from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.add1 = add1;
    this.add2 = add2;
    this.close = close;
    this.count1 = count1;
    this.count2 = count2;
    this.guessBtn = guessBtn;
    this.imageTeem1 = imageTeem1;
    this.imageTeem2 = imageTeem2;
    this.linearLayout15 = linearLayout15;
    this.linearLayout5 = linearLayout5;
    this.maxGuesses = maxGuesses;
    this.maxMessage = maxMessage;
    this.mins1 = mins1;
    this.mins2 = mins2;
    this.players1 = players1;
    this.players2 = players2;
    this.textTeem1 = textTeem1;
    this.textTeem2 = textTeem2;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView7 = textView7;
  }

  /**
   * Delegates to the four-argument form with the default component. A non-null root lends layout
   * params to the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static DialogShGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation of dialog_sh_guess through this class ends here or in the parentless overload
   * below, both naming R.layout.dialog_sh_guess.
   */
  @Deprecated
  @NonNull
  public static DialogShGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShGuessBinding>inflateInternal(inflater, R.layout.dialog_sh_guess, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and carries no container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static DialogShGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShGuessBinding>inflateInternal(inflater, R.layout.dialog_sh_guess, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_sh_guess view tree instead of inflating a new one.
   */
  public static DialogShGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShGuessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from dialog_sh_guess; the layout id passed here
    // tells the library which binding to produce.
    return (DialogShGuessBinding)bind(component, view, R.layout.dialog_sh_guess);
  }
}
