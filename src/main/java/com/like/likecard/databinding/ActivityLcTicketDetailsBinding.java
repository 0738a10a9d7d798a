/*
 * Holds typed references to the views of the activity_lc_ticket_details layout, so callers reach
 * the attach and send buttons, the message field, the messages list and the other widgets without
 * their own ID lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required child by ID in a fixed order and then hands them all to the private
 * constructor. The block-app and footer children are wrapped in their own binding classes instead
 * of being kept as raw views. If any child is absent, bind logs the resource name of the first
 * missing ID and returns null instead of an instance.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcTicketDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a layout
   * with another root type fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attach;

  @NonNull
  public final TextView attachedFile;

  @NonNull
  public final ImageButton back;

  /**
   * Stored as a nested binding built by ViewSaBlockAppBinding.bind from the included view, not as
   * the raw view found by ID.
   */
  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final EditText messageText;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final LottieAnimationView noDataView;

  @NonNull
  public final TextView rowId;

  @NonNull
  public final ImageButton send;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view12;

  /**
   * Called only from bind, after every lookup has returned non-null; it only stores the references
   * it is given.
   */
  private ActivityLcTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attach, @NonNull TextView attachedFile, @NonNull ImageButton back,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull LinearLayout input, @NonNull EditText messageText,
      @NonNull RecyclerView messagesList, @NonNull LottieAnimationView noDataView,
      @NonNull TextView rowId, @NonNull ImageButton send, @NonNull TextView type,
      @NonNull View view12) {
    this.rootView = rootView;
    this.attach = attach;
    this.attachedFile = attachedFile;
    this.back = back;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.input = input;
    this.messageText = messageText;
    this.messagesList = messagesList;
    this.noDataView = noDataView;
    this.rowId = rowId;
    this.send = send;
    this.type = type;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root LayoutParams from XML are dropped and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it; false
    // keeps the inflater from attaching, and the explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_lc_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not just one from inflate; the lookups below check
   * children in field order, so that order decides which ID gets reported when several are
   * missing.
   */
  @NonNull
  public static ActivityLcTicketDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.ViewIds.attach;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException instead of breaking out.
      ImageButton attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.ViewIds.attached_file;
      TextView attachedFile = ViewBindings.findChildViewById(rootView, id);
      if (attachedFile == null) {
        break missingId;
      }

      id = R.ViewIds.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null from this method.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.input;
      LinearLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.ViewIds.message_text;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.ViewIds.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.ViewIds.no_data_view;
      LottieAnimationView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.ViewIds.row_id;
      TextView rowId = ViewBindings.findChildViewById(rootView, id);
      if (rowId == null) {
        break missingId;
      }

      id = R.ViewIds.send;
      ImageButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.ViewIds.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.ViewIds.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityLcTicketDetailsBinding((ConstraintLayout) rootView, attach, attachedFile,
          back, binding_blockAppLayout, binding_footer, input, messageText, messagesList,
          noDataView, rowId, send, type, view12);
    }
    // Reached only through a break, and id still holds the failing ID because each step sets it
    // before its lookup; for example, if attach is present but attached_file is missing, the
    // message names attached_file and no later lookup runs.
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
