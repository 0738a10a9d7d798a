/*
 * Gives typed access to the views of the fragment_ya_esim_profile layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass the root to bind, which
 * looks up fourteen child views by ID in a fixed order and builds the binding only when all of
 * them are found. If a lookup fails, bind logs the first missing ID through
 * AppCallbacks.logMissingView and returns null instead of a binding. Every field is final and set
 * once by the private constructor, so instances come only from inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaEsimProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, and its
   * NestedScrollView type comes from the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMyOrders;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View vHeader;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * refers to a view found under the same root.
   */
  private FragmentYaEsimProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout3, @NonNull TextView text,
      @NonNull TextView textView3, @NonNull TextView tvFaq, @NonNull TextView tvHeader,
      @NonNull TextView tvHelp, @NonNull TextView tvMyOrders, @NonNull TextView tvName,
      @NonNull TextView tvPolicy, @NonNull TextView tvTerms, @NonNull View vHeader) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.constraintLayout3 = constraintLayout3;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.text = text;
    this.textView3 = textView3;
    this.tvFaq = tvFaq;
    this.tvHeader = tvHeader;
    this.tvHelp = tvHelp;
    this.tvMyOrders = tvMyOrders;
    this.tvName = tvName;
    this.tvPolicy = tvPolicy;
    this.tvTerms = tvTerms;
    this.vHeader = vHeader;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers need no cast to use
   * scroll methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent there is nothing to build LayoutParams for the layout's root element, so the
   * root's layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentYaEsimProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaEsimProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the inflated root rather than the
    // parent, and parent is used only to build the root's LayoutParams. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_ya_esim_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is absent, bind returns null, and so does this method.
    return bind(root);
  }

  @NonNull
  public static FragmentYaEsimProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and
    // leaves id set to the ID that failed. For example, if avatar and constraintLayout3 are found
    // but ivBack is not, id is R.ViewIds.ivBack when the log step runs.
    missingId: {
      id = R.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.ViewIds.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.ViewIds.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.ViewIds.tvMyOrders;
      TextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrders == null) {
        break missingId;
      }

      id = R.ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.ViewIds.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.ViewIds.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView. Any other root type throws
      // ClassCastException here, and only after all fourteen lookups have succeeded.
      return new FragmentYaEsimProfileBinding((NestedScrollView) rootView, avatar,
          constraintLayout3, ivBack, linearLayout3, text, textView3, tvFaq, tvHeader, tvHelp,
          tvMyOrders, tvName, tvPolicy, tvTerms, vHeader);
    }
    // getResourceName turns the numeric ID into a full name of the form package:type/entry, so the
    // log names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // This null reaches callers of bind and of both inflate overloads, so their result needs a
    // check before any field is used.
    return null;
  }
}
