/*
 * Binds the activity_lc_settings layout, whose root is a RelativeLayout, to typed fields for its
 * buttons, checkbox, texts and included layouts. inflate inflates the layout and passes the root
 * to bind. bind finds every required child by ID in a fixed order, resolves the block-app, footer
 * and header includes through their own binding classes, and calls the private constructor only
 * after all lookups succeed. A failed lookup ends the search at once: bind logs that ID's resource
 * name through AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final Button changeKeyboard;

  /**
   * A CheckBox, so the ads setting shown here is read or set through its checked state.
   */
  @NonNull
  public final CheckBox enableAds;

  @NonNull
  public final Button enableKeyboard;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  /**
   * Found by ID like the other children; findChildViewById searches all descendants of the root,
   * so views nested inside scrollView are reached too.
   */
  @NonNull
  public final LinearLayout keyboardSettingsLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleState;

  /**
   * Private, so the only way to get an instance is through bind, which passes references it has
   * already checked.
   */
  private ActivityLcSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull Button changeKeyboard,
      @NonNull CheckBox enableAds, @NonNull Button enableKeyboard, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcHeaderBinding header, @NonNull LinearLayout keyboardSettingsLayout,
      @NonNull ImageView logo, @NonNull Button save, @NonNull ScrollView scrollView,
      @NonNull TextView text, @NonNull TextView title, @NonNull TextView titleState) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.changeKeyboard = changeKeyboard;
    this.enableAds = enableAds;
    this.enableKeyboard = enableKeyboard;
    this.footer = footer;
    this.header = header;
    this.keyboardSettingsLayout = keyboardSettingsLayout;
    this.logo = logo;
    this.save = save;
    this.scrollView = scrollView;
    this.text = text;
    this.title = title;
    this.titleState = titleState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the addView below attaches
    // it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_lc_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out with id still holding that view's ID, which the
    // code after the block logs; views later in the order are not checked.
    missingId: {
      id = ViewIds.block_app_layout;
      // Searches the root's descendants, never the root itself, and returns null if rootView is
      // not a ViewGroup.
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      // The include's root View is passed to its own binding class, which resolves the widgets
      // inside it.
      ViewSaBlockAppBinding binding_blockAppLayout = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = ViewIds.change_keyboard;
      Button changeKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (changeKeyboard == null) {
        break missingId;
      }

      id = ViewIds.enable_ads;
      // The inferred generic type casts the found view to CheckBox, so a view of another class
      // with this ID throws ClassCastException rather than taking the null branch.
      CheckBox enableAds = ViewBindings.findChildViewById(rootView, id);
      if (enableAds == null) {
        break missingId;
      }

      id = ViewIds.enable_keyboard;
      Button enableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (enableKeyboard == null) {
        break missingId;
      }

      id = ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding binding_footer = ViewLcFooterBinding.bind(footer);

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header include goes through the same two-step resolution as the footer just above.
      ViewLcHeaderBinding binding_header = ViewLcHeaderBinding.bind(header);

      id = ViewIds.keyboard_settings_layout;
      LinearLayout keyboardSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSettingsLayout == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      // Uses the scroll_view ID, while the field it fills is named scrollView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.title_state;
      TextView titleState = ViewBindings.findChildViewById(rootView, id);
      if (titleState == null) {
        break missingId;
      }

      // Runs only when all required views were found; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityLcSettingsBinding((RelativeLayout) rootView, binding_blockAppLayout,
          changeKeyboard, enableAds, enableKeyboard, binding_footer, binding_header,
          keyboardSettingsLayout, logo, save, scrollView, text, title, titleState);
    }
    // getResourceName converts the failing id to its package:type/entry name, and throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    // A missing required view yields null rather than an exception, so callers need a null check
    // before using the result.
    return null;
  }
}
