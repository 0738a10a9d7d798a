/*
 * Binds the dialog_lc_bank_transfare layout, a LinearLayout root holding a bank transfer form made
 * of text inputs, an image picker area with its preview, an inner scroll view and send and cancel
 * buttons. inflate builds the view tree and delegates to bind, and bind can also be called on a
 * tree that was inflated elsewhere. bind looks up twelve children by id in a fixed order. It
 * builds the binding only when every one is found; otherwise it logs the first missing id and
 * returns null. The fields are final and set only by the private constructor.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcBankTransfareBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view handed to bind, and it is not among the
   * twelve children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputEditText fields are only located here; nothing in this class reads, fills or
   * checks their contents, which is left to whoever holds the binding.
   */
  @NonNull
  public final TextInputEditText accountName;

  @NonNull
  public final TextInputEditText accountNameFrom;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputEditText accountNumberFrom;

  @NonNull
  public final Button addImage;

  @NonNull
  public final LinearLayout addImageLinear;

  @NonNull
  public final TextInputEditText bankNameFrom;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView image;

  /**
   * This ScrollView is a child found by id below the LinearLayout root, so getRoot returns the
   * LinearLayout, not this view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendOrder;

  @NonNull
  public final TextInputEditText userNotes;

  private DialogLcBankTransfareBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText accountName, @NonNull TextInputEditText accountNameFrom,
      @NonNull TextInputEditText accountNumber, @NonNull TextInputEditText accountNumberFrom,
      @NonNull Button addImage, @NonNull LinearLayout addImageLinear,
      @NonNull TextInputEditText bankNameFrom, @NonNull Button cancel, @NonNull ImageView image,
      @NonNull ScrollView scrollView, @NonNull Button sendOrder,
      @NonNull TextInputEditText userNotes) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNameFrom = accountNameFrom;
    this.accountNumber = accountNumber;
    this.accountNumberFrom = accountNumberFrom;
    this.addImage = addImage;
    this.addImageLinear = addImageLinear;
    this.bankNameFrom = bankNameFrom;
    this.cancel = cancel;
    this.image = image;
    this.scrollView = scrollView;
    this.sendOrder = sendOrder;
    this.userNotes = userNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcBankTransfareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params, so the caller
    // must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcBankTransfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attach is forced to false; the explicit
    // addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lc_bank_transfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcBankTransfareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order matters only for reporting: when several views are absent, the one earliest
      // in this sequence is named. For example, account_name is reported before user_notes.
      id = R.ViewIds.account_name;
      TextInputEditText accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.ViewIds.account_name_from;
      TextInputEditText accountNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (accountNameFrom == null) {
        break missingId;
      }

      id = R.ViewIds.account_number;
      TextInputEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.ViewIds.account_number_from;
      TextInputEditText accountNumberFrom = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberFrom == null) {
        break missingId;
      }

      id = R.ViewIds.add_image;
      Button addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.ViewIds.add_image_linear;
      LinearLayout addImageLinear = ViewBindings.findChildViewById(rootView, id);
      if (addImageLinear == null) {
        break missingId;
      }

      id = R.ViewIds.bank_name_from;
      TextInputEditText bankNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (bankNameFrom == null) {
        break missingId;
      }

      id = R.ViewIds.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.send_order;
      Button sendOrder = ViewBindings.findChildViewById(rootView, id);
      if (sendOrder == null) {
        break missingId;
      }

      id = R.ViewIds.user_notes;
      TextInputEditText userNotes = ViewBindings.findChildViewById(rootView, id);
      if (userNotes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogLcBankTransfareBinding((LinearLayout) rootView, accountName,
          accountNameFrom, accountNumber, accountNumberFrom, addImage, addImageLinear, bankNameFrom,
          cancel, image, scrollView, sendOrder, userNotes);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry form
    // for the log message, and it throws Resources.NotFoundException if the id has no resource.
    String missingId =
        rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
