/*
 * Binds the six child views of the dialog_lc_lucky_campaign layout, under a RelativeLayout root,
 * to typed fields. inflate builds the view tree and calls bind, which looks the views up by id in
 * a fixed order and builds the binding only when every lookup succeeds. If one fails, bind passes
 * that id's resource name to AppCallbacks.logMissingView and returns null, so callers get a
 * complete binding or null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcLuckyCampaignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cardCode;

  @NonNull
  public final AppCompatTextView cardDesc;

  @NonNull
  public final Button copy;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final Button useNow;

  /**
   * All fields are final and set only here, from views bind has already found.
   */
  private DialogLcLuckyCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cardCode, @NonNull AppCompatTextView cardDesc,
      @NonNull Button copy, @NonNull ImageView resultImage, @NonNull LinearLayout resultLayout,
      @NonNull Button useNow) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.cardDesc = cardDesc;
    this.copy = copy;
    this.resultImage = resultImage;
    this.resultLayout = resultLayout;
    this.useNow = useNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcLuckyCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcLuckyCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root, which bind needs as the view to
    // search; attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lc_lucky_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcLuckyCampaignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.ViewIds.card_code;
      // Both text fields are AppCompatTextView; a plain view of another type under this id throws
      // ClassCastException at assignment.
      AppCompatTextView cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.ViewIds.card_desc;
      AppCompatTextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.ViewIds.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // resultImage and resultLayout are separate ids and each must exist on its own.
      id = R.ViewIds.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.ViewIds.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // This id is useNow, in camel case unlike the others, and the field takes the same name.
      id = R.ViewIds.useNow;
      Button useNow = ViewBindings.findChildViewById(rootView, id);
      if (useNow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new DialogLcLuckyCampaignBinding((RelativeLayout) rootView, cardCode, cardDesc, copy,
          resultImage, resultLayout, useNow);
    }
    // Reached only through a break, with id holding the first view in check order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
