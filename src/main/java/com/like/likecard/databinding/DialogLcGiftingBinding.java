/*
 * Binds the dialog_lc_gifting layout to twenty-three typed child views under a RelativeLayout
 * root. Six TextInputEditText fields are each bound next to a TextInputLayout. The rest include a
 * CountryCodePicker from the hbb20 library, a RadioButton, a CheckBox, a ScrollView, an ImageView,
 * text views, two Buttons and an ImageButton. The inflate overloads inflate the layout and
 * delegate to bind, which resolves every child in a fixed order before the private constructor
 * runs, so either all fields are set or no instance is built.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class DialogLcGiftingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton arabic;

  @NonNull
  public final ImageButton close;

  /**
   * Typed as the hbb20 CountryCodePicker, so the view under country_picker in the layout must be
   * that class or a subclass; anything else fails the cast at lookup time.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextInputEditText emailBody;

  /**
   * Each TextInputLayout field is kept alongside its edit text; in Material components the layout
   * is where hints and error messages are set, while the edit text holds the typed value.
   */
  @NonNull
  public final TextInputLayout emailBodyLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText receiverEmail;

  @NonNull
  public final TextInputLayout receiverEmailLayout;

  @NonNull
  public final TextInputEditText receiverMobile;

  @NonNull
  public final TextInputLayout receiverMobileLayout;

  @NonNull
  public final TextInputEditText receiverName;

  @NonNull
  public final TextInputLayout receiverNameLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button send;

  @NonNull
  public final CheckBox sendEmail;

  @NonNull
  public final TextInputEditText senderEmail;

  @NonNull
  public final TextInputLayout senderEmailLayout;

  @NonNull
  public final TextInputEditText senderName;

  @NonNull
  public final TextInputLayout senderNameLayout;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView warningMessage;

  /**
   * Called only from bind once all twenty-three lookups succeed; six TextInputEditText and six
   * TextInputLayout parameters share types, so an argument swapped in the call compiles and binds
   * the wrong field without warning.
   */
  private DialogLcGiftingBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton arabic,
      @NonNull ImageButton close, @NonNull CountryCodePicker countryPicker,
      @NonNull TextInputEditText emailBody, @NonNull TextInputLayout emailBodyLayout,
      @NonNull ImageView logo, @NonNull TextInputEditText receiverEmail,
      @NonNull TextInputLayout receiverEmailLayout, @NonNull TextInputEditText receiverMobile,
      @NonNull TextInputLayout receiverMobileLayout, @NonNull TextInputEditText receiverName,
      @NonNull TextInputLayout receiverNameLayout, @NonNull ScrollView scrollView,
      @NonNull Button send, @NonNull CheckBox sendEmail, @NonNull TextInputEditText senderEmail,
      @NonNull TextInputLayout senderEmailLayout, @NonNull TextInputEditText senderName,
      @NonNull TextInputLayout senderNameLayout, @NonNull Button share, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.close = close;
    this.countryPicker = countryPicker;
    this.emailBody = emailBody;
    this.emailBodyLayout = emailBodyLayout;
    this.logo = logo;
    this.receiverEmail = receiverEmail;
    this.receiverEmailLayout = receiverEmailLayout;
    this.receiverMobile = receiverMobile;
    this.receiverMobileLayout = receiverMobileLayout;
    this.receiverName = receiverName;
    this.receiverNameLayout = receiverNameLayout;
    this.scrollView = scrollView;
    this.send = send;
    this.sendEmail = sendEmail;
    this.senderEmail = senderEmail;
    this.senderEmailLayout = senderEmailLayout;
    this.senderName = senderName;
    this.senderNameLayout = senderNameLayout;
    this.share = share;
    this.text = text;
    this.text1 = text1;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLcGiftingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root is returned unattached
    // and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLcGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_lc_gifting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLcGiftingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Twenty-three lookups follow, each setting id before searching so that a break leaves id
      // pointing at the view that was not found; with arabic found and close missing, the log
      // names close.
      id = R.ViewIds.arabic;
      RadioButton arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.ViewIds.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.ViewIds.country_picker;
      // If the view with this ID is of another class, the implicit cast to CountryCodePicker
      // throws ClassCastException instead of taking the break.
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.ViewIds.email_body;
      // The edit text and its layout have separate IDs and separate checks; the layout can be
      // present while its edit text is missing, and that case is reported under email_body.
      TextInputEditText emailBody = ViewBindings.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.ViewIds.email_body_layout;
      TextInputLayout emailBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailBodyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.ViewIds.receiver_email;
      TextInputEditText receiverEmail = ViewBindings.findChildViewById(rootView, id);
      if (receiverEmail == null) {
        break missingId;
      }

      id = R.ViewIds.receiver_email_layout;
      TextInputLayout receiverEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverEmailLayout == null) {
        break missingId;
      }

      id = R.ViewIds.receiver_mobile;
      TextInputEditText receiverMobile = ViewBindings.findChildViewById(rootView, id);
      if (receiverMobile == null) {
        break missingId;
      }

      id = R.ViewIds.receiver_mobile_layout;
      TextInputLayout receiverMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverMobileLayout == null) {
        break missingId;
      }

      id = R.ViewIds.receiver_name;
      TextInputEditText receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.ViewIds.receiver_name_layout;
      TextInputLayout receiverNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameLayout == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      // findChildViewById searches below rootView only, so the scroll view must be a descendant of
      // the root, not the root itself.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.ViewIds.send_email;
      CheckBox sendEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.ViewIds.sender_email;
      TextInputEditText senderEmail = ViewBindings.findChildViewById(rootView, id);
      if (senderEmail == null) {
        break missingId;
      }

      id = R.ViewIds.sender_email_layout;
      TextInputLayout senderEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderEmailLayout == null) {
        break missingId;
      }

      id = R.ViewIds.sender_name;
      TextInputEditText senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.ViewIds.sender_name_layout;
      TextInputLayout senderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderNameLayout == null) {
        break missingId;
      }

      id = R.ViewIds.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      // text and text1 are distinct IDs, each checked on its own; a missing text stops the search
      // before text1 is tried.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.ViewIds.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot; the fields are assigned once in the
      // constructor and stay fixed for the binding's life.
      return new DialogLcGiftingBinding((RelativeLayout) rootView, arabic, close, countryPicker,
          emailBody, emailBodyLayout, logo, receiverEmail, receiverEmailLayout, receiverMobile,
          receiverMobileLayout, receiverName, receiverNameLayout, scrollView, send, sendEmail,
          senderEmail, senderEmailLayout, senderName, senderNameLayout, share, text, text1,
          warningMessage);
    }
    // getResourceName yields a package:id/name string, so the log carries the readable entry name,
    // for example ending in id/warning_message when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
