/*
 * Maps the fragment_sh_gift_details layout onto thirty final view fields. These cover text details
 * such as code, serial, address and order date, paired team images and texts, two player
 * RecyclerViews, several container layouts and a NestedScrollView. Instances come only from the
 * static bind and inflate factories. Those pass R.layout.fragment_sh_gift_details to the data
 * binding base class, with an explicit component or with DataBindingUtil's default one. The
 * constructor takes the views in alphabetical order of their field names and stores each one once.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

/**
 * The class is abstract; the data binding runtime supplies the concrete subclass that fills these
 * fields.
 */
public abstract class FragmentShGiftDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressMsg;

  @NonNull
  public final ImageView back3;

  @NonNull
  public final ImageView banar3;

  @NonNull
  public final TextView btnAddress;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView compName;

  @NonNull
  public final TextView guess1;

  @NonNull
  public final TextView guess2;

  @NonNull
  public final TextView howToUse;

  @NonNull
  public final ImageView imageRank;

  @NonNull
  public final ImageView imageTeam1;

  @NonNull
  public final ImageView imageTeam2;

  /**
   * layoutAddress and layoutSerial are LinearLayouts, while layoutCode is a FrameLayout, so code
   * that treats the three containers alike must use a common View or ViewGroup type.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final FrameLayout layoutCode;

  @NonNull
  public final LinearLayout layoutSerial;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout matchLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final RecyclerView players1;

  @NonNull
  public final RecyclerView players2;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textTeam1;

  @NonNull
  public final TextView textTeam2;

  /**
   * view9 is typed only as View, so callers get no widget-specific methods from this reference.
   */
  @NonNull
  public final View view9;

  public FragmentShGiftDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView addressMsg, ImageView back3,
      ImageView banar3, TextView btnAddress, TextView btnCopy, TextView code, TextView compName,
      TextView guess1, TextView guess2, TextView howToUse, ImageView imageRank,
      ImageView imageTeam1, ImageView imageTeam2, LinearLayout layoutAddress,
      FrameLayout layoutCode, LinearLayout layoutSerial, LinearLayout linearLayout,
      LinearLayout matchLayout, NestedScrollView nestedScrollView, TextView orderDate,
      RecyclerView players1, RecyclerView players2, ImageView productImage, TextView productName,
      TextView serial, TextView textRank, TextView textTeam1, TextView textTeam2, View view9) {
    // Java requires the super call before the field assignments; the base class sizes its observer
    // slots from _localFieldCount. Several parameters share a type, such as guess1 and guess2,
    // players1 and players2, and imageTeam1 and imageTeam2. Swapping two of them in a call would
    // still compile but would wire the wrong views, so the parameter order must stay aligned with
    // the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressMsg = addressMsg;
    this.back3 = back3;
    this.banar3 = banar3;
    this.btnAddress = btnAddress;
    this.btnCopy = btnCopy;
    this.code = code;
    this.compName = compName;
    this.guess1 = guess1;
    this.guess2 = guess2;
    this.howToUse = howToUse;
    this.imageRank = imageRank;
    this.imageTeam1 = imageTeam1;
    this.imageTeam2 = imageTeam2;
    this.layoutAddress = layoutAddress;
    this.layoutCode = layoutCode;
    this.layoutSerial = layoutSerial;
    this.linearLayout = linearLayout;
    this.matchLayout = matchLayout;
    this.nestedScrollView = nestedScrollView;
    this.orderDate = orderDate;
    this.players1 = players1;
    this.players2 = players2;
    this.productImage = productImage;
    this.productName = productName;
    this.serial = serial;
    this.textRank = textRank;
    this.textTeam1 = textTeam1;
    this.textTeam2 = textTeam2;
    this.view9 = view9;
  }

  @Deprecated
  public static FragmentShGiftDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the binding mapper resolves fragment_sh_gift_details to this
    // type for the given view.
    return (FragmentShGiftDetailsBinding)bind(component, view, R.layout.fragment_sh_gift_details);
  }

  @Deprecated
  @NonNull
  public static FragmentShGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned without a parent, and layout parameters from its XML wait
    // until the caller attaches it.
    return (FragmentShGiftDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_gift_details, null, false, component);
  }

  public static FragmentShGiftDetailsBinding bind(@NonNull View view) {
    // This is the non-deprecated bind path; it passes DataBindingUtil's default component, which
    // is null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views join root; with a non-null root and false, root only
    // provides layout parameters.
    return (FragmentShGiftDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sh_gift_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload ends in the component-taking inflate, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
