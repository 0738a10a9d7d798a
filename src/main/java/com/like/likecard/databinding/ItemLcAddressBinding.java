/*
 * Wraps the item_lc_address layout, whose root is a CardView, in a view binding that exposes nine
 * child views as final fields. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, then calls bind. bind looks up each child by id in a fixed order and creates
 * the binding only once all nine are found. On the first missing child it passes a message naming
 * that view's resource to AppCallbacks and returns null.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.like.likecard.R.ViewIds;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ItemLcAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView selectedTag;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView type;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemLcAddressBinding(@NonNull CardView rootView, @NonNull ImageButton delete,
      @NonNull ImageButton edit, @NonNull RelativeLayout layout, @NonNull LinearLayout layout1,
      @NonNull TextView phone, @NonNull ImageView selectedTag, @NonNull TextView text,
      @NonNull TextView title, @NonNull ImageView type) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.layout = layout;
    this.layout1 = layout1;
    this.phone = phone;
    this.selectedTag = selectedTag;
    this.text = text;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and the root is then added explicitly. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_lc_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcAddressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, while id still
    // holds the child that was not found. For example, if edit is absent, id stays ViewIds.edit
    // and the message names that resource.
    missingId: {
      id = ViewIds.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = ViewIds.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = ViewIds.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ViewIds.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = ViewIds.selected_tag;
      ImageView selectedTag = ViewBindings.findChildViewById(rootView, id);
      if (selectedTag == null) {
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

      id = ViewIds.type;
      ImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast expects the root to be the layout's CardView, and any other root type throws
      // ClassCastException.
      return new ItemLcAddressBinding((CardView) rootView, delete, edit, layout, layout1, phone,
          selectedTag, text, title, type);
    }
    // Reached only through a break, so id is the id of the first child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
