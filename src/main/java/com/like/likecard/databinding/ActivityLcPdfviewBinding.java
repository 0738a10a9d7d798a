/*
 * Binds the activity_lc_pdfview layout to typed fields: a PdfRendererView, a share button and
 * three included layouts. inflate builds the tree detached, attaches it by hand when asked, then
 * calls bind. bind finds each child in order, wraps block_app_layout, footer and header in their
 * own bindings, and creates the holder only when all five are present. The first missing id is
 * reported and null is returned.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.like.likecard.R;
import com.rajat.pdfviewer.PdfRendererView;
import com.like.likecard.common.utilities.AppCallbacks;

/**
 * Read File
 */
public final class ActivityLcPdfviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSaBlockAppBinding blockAppLayout;

  @NonNull
  public final ViewLcFooterBinding footer;

  @NonNull
  public final ViewLcHeaderBinding header;

  /**
   * The PDF display widget from the com.rajat.pdfviewer library, bound by the pdfview id.
   */
  @NonNull
  public final PdfRendererView pdfview;

  @NonNull
  public final ImageButton share;

  private ActivityLcPdfviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
      @NonNull ViewLcHeaderBinding header, @NonNull PdfRendererView pdfview,
      @NonNull ImageButton share) {
    this.rootView = rootView;
    this.blockAppLayout = blockAppLayout;
    this.footer = footer;
    this.header = header;
    this.pdfview = pdfview;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind. The addView below then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lc_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcPdfviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the child that was not found, for
    // example R.ViewIds.pdfview when that view is absent.
    missingId: {
      id = R.ViewIds.block_app_layout;
      View blockAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockAppLayout == null) {
        break missingId;
      }
      ViewSaBlockAppBinding blockAppLayoutBinding = ViewSaBlockAppBinding.bind(blockAppLayout);

      id = R.ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ViewLcFooterBinding footerBinding = ViewLcFooterBinding.bind(footer);

      id = R.ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewLcHeaderBinding headerBinding = ViewLcHeaderBinding.bind(header);

      id = R.ViewIds.pdfview;
      PdfRendererView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.ViewIds.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new ActivityLcPdfviewBinding((RelativeLayout) rootView, blockAppLayoutBinding,
          footerBinding, headerBinding, pdfview, share);
    }
    // Only breaks reach this point: the missing id's resource name is reported and null is
    // returned, so callers must check the result.
    String missingId = rootView.getResources().getResourceName(id);
    AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
