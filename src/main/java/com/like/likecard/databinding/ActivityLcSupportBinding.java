/*
 * Binds the views of the activity_lc_support layout into one object with a final field per view,
 * using plain view binding with no data-binding observation. Callers obtain it through inflate,
 * which inflates the layout and passes its root to bind, or by calling bind on a view already
 * inflated. bind finds each required child by id in a fixed order, wraps the block_app_layout and
 * footer sections in their own binding classes, and calls the private constructor only once every
 * lookup has succeeded. If any view is absent, it logs the resource name of the missing id through
 * AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Final and created only inside bind, because the constructor is private; getRoot hands back the
 * inflated ConstraintLayout as the ViewBinding interface requires.
 */
public final class ActivityLcSupportBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind fills it by casting the
   * view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Holds a binding object for a nested section rather than a View; the views inside that section
   * are reached through its own fields.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final Button chatBtn;

  @NonNull
  public final Button chatBtnWs;

  @NonNull
  public final TextView chatHeader;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final TextView chateState;

  @NonNull
  public final TextView chateStateWs;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Like blockAppLayout, a nested binding, built by ViewLcFooterBinding.bind from the view with id
   * footer.
   */
  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView2Ws;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutWhatsapp;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final Button ticketsBtn;

  @NonNull
  public final Button tutorialBtn;

  @NonNull
  public final TextView whatsappHeader;

  @NonNull
  public final TextView whatsappLabel;

  /**
   * Private so that an instance exists only after bind has confirmed every view is present; it
   * assigns each argument to the field of the same name without further checks.
   */
  private ActivityLcSupportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull Button chatBtn,
      @NonNull Button chatBtnWs, @NonNull TextView chatHeader, @NonNull TextView chatLabel,
      @NonNull TextView chateState, @NonNull TextView chateStateWs,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ViewLcFooterBinding footer, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView2, @NonNull ImageView imageView2Ws,
      @NonNull ConstraintLayout layoutChat, @NonNull ConstraintLayout layoutWhatsapp,
      @NonNull LottieAnimationView noDataView, @NonNull TextView textView2,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView43,
      @NonNull TextView textView47, @NonNull TextView textView49, @NonNull TextView textView55,
      @NonNull Button ticketsBtn, @NonNull Button tutorialBtn, @NonNull TextView whatsappHeader,
      @NonNull TextView whatsappLabel) {
    this.rootView = rootView;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.chatBtn = chatBtn;
    this.chatBtnWs = chatBtnWs;
    this.chatHeader = chatHeader;
    this.chatLabel = chatLabel;
    this.chateState = chateState;
    this.chateStateWs = chateStateWs;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.footer = footer;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView2Ws = imageView2Ws;
    this.layoutChat = layoutChat;
    this.layoutWhatsapp = layoutWhatsapp;
    this.noDataView = noDataView;
    this.textView2 = textView2;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView43 = textView43;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView55 = textView55;
    this.ticketsBtn = ticketsBtn;
    this.tutorialBtn = tutorialBtn;
    this.whatsappHeader = whatsappHeader;
    this.whatsappLabel = whatsappLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_lc_support, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is attached before bind runs, so it stays in the parent even if bind then returns
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns null when the inflated layout lacks any required view, as handled at the end of
    // bind.
    return bind(root);
  }

  /**
   * Accepts any view, but the final step casts rootView to ConstraintLayout, so a root of another
   * type throws ClassCastException once all children have been found.
   */
  @NonNull
  public static ActivityLcSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping construction and falling
    // through to the logging below. id is set before every lookup, so after a break it names
    // exactly the missing view. For example, if chat_btn is absent, back and block_app_layout have
    // already been found and id holds R.id.chat_btn.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and yields null when no view has that id.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the later lookups;
      // if a later view turns out to be missing, this object is simply dropped.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.id.chat_btn;
      Button chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.chat_btn_ws;
      Button chatBtnWs = ViewBindings.findChildViewById(rootView, id);
      if (chatBtnWs == null) {
        break missingId;
      }

      id = R.id.chat_header;
      TextView chatHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatHeader == null) {
        break missingId;
      }

      id = R.id.chat_label;
      TextView chatLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatLabel == null) {
        break missingId;
      }

      id = R.id.chate_state;
      TextView chateState = ViewBindings.findChildViewById(rootView, id);
      if (chateState == null) {
        break missingId;
      }

      id = R.id.chate_state_ws;
      TextView chateStateWs = ViewBindings.findChildViewById(rootView, id);
      if (chateStateWs == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Same pattern as block_app_layout: the footer container view is wrapped by
      // ViewLcFooterBinding.bind.
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView2_ws;
      ImageView imageView2Ws = ViewBindings.findChildViewById(rootView, id);
      if (imageView2Ws == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_whatsapp;
      ConstraintLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.tickets_btn;
      Button ticketsBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtn == null) {
        break missingId;
      }

      id = R.id.tutorial_btn;
      Button tutorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBtn == null) {
        break missingId;
      }

      id = R.id.whatsapp_header;
      TextView whatsappHeader = ViewBindings.findChildViewById(rootView, id);
      if (whatsappHeader == null) {
        break missingId;
      }

      id = R.id.whatsapp_label;
      TextView whatsappLabel = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order, which is the same order as the lookups above.
      return new ActivityLcSupportBinding((ConstraintLayout) rootView, back, binding_blockAppLayout,
          chatBtn, chatBtnWs, chatHeader, chatLabel, chateState, chateStateWs, constraintLayout4,
          constraintLayout6, binding_footer, imageView10, imageView11, imageView2, imageView2Ws,
          layoutChat, layoutWhatsapp, noDataView, textView2, textView34, textView35, textView43,
          textView47, textView49, textView55, ticketsBtn, tutorialBtn, whatsappHeader, whatsappLabel);
    }
    // getResourceName turns the numeric id into its resource name for the log message, and throws
    // Resources.NotFoundException if the id is not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // No exception is raised for a missing view, so callers of bind and inflate must handle a null
    // result.
    return null;
  }
}
