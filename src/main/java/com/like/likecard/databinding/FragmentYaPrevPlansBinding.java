/*
 * Gives typed access to the views of the fragment_ya_prev_plans layout, so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout unattached and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds the binding only when every
 * lookup succeeds. The empty-state view is wrapped through ViewYaEmptyPlansBinding.bind, so its
 * children are reached through the vEmpty field. If any child is absent, bind reports the resource
 * name of the first missing id through AppCallbacks.logMissingView and returns null instead of a
 * binding.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppCallbacks;

public final class FragmentYaPrevPlansBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private and reached only through getRoot, which returns
     * it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardManual;

    @NonNull
    public final CardView cardQr;

    @NonNull
    public final Group gContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final CircularProgressIndicator load;

    @NonNull
    public final RecyclerView rvPlans;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvManual;

    @NonNull
    public final TextView tvQr;

    /**
     * Typed as CardView, so bind stores the view found at R.ViewIds.tvSim as a CardView.
     */
    @NonNull
    public final CardView tvSim;

    /**
     * A nested binding rather than a raw View, so the empty-state children are reached as fields
     * of this object.
     */
    @NonNull
    public final ViewYaEmptyPlansBinding vEmpty;

    @NonNull
    public final View vHeader;

    /**
     * Private, so instances come only from bind, which passes views that were all found under the
     * same root and checked against null.
     */
    private FragmentYaPrevPlansBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardManual,
            @NonNull CardView cardQr, @NonNull Group gContent, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
            @NonNull CircularProgressIndicator load, @NonNull RecyclerView rvPlans, @NonNull TextView tvHeader,
            @NonNull TextView tvManual, @NonNull TextView tvQr, @NonNull CardView tvSim,
            @NonNull ViewYaEmptyPlansBinding vEmpty, @NonNull View vHeader) {
        this.rootView = rootView;
        this.cardManual = cardManual;
        this.cardQr = cardQr;
        this.gContent = gContent;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.load = load;
        this.rvPlans = rvPlans;
        this.tvHeader = tvHeader;
        this.tvManual = tvManual;
        this.tvQr = tvQr;
        this.tvSim = tvSim;
        this.vEmpty = vEmpty;
        this.vHeader = vHeader;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYaPrevPlansBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root has no parent, and the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYaPrevPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the layout's
        // own root rather than the parent, and parent still supplies layout params; the add to
        // parent happens explicitly below.
        View root = inflater.inflate(R.layout.fragment_ya_prev_plans, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYaPrevPlansBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; for example, if cardManual and cardQr are found but gContent is not, id
        // equals R.ViewIds.gContent on the error path.
        int id;
        // Labeled block with a single exit: any failed lookup breaks out to the reporting code
        // after the block and skips construction.
        missingId:
        {
            id = R.ViewIds.cardManual;
            CardView cardManual = ViewBindings.findChildViewById(rootView, id);
            if (cardManual == null) {
                break missingId;
            }

            id = R.ViewIds.cardQr;
            CardView cardQr = ViewBindings.findChildViewById(rootView, id);
            if (cardQr == null) {
                break missingId;
            }

            id = R.ViewIds.gContent;
            Group gContent = ViewBindings.findChildViewById(rootView, id);
            if (gContent == null) {
                break missingId;
            }

            id = R.ViewIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.ViewIds.ivBack2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.ViewIds.load;
            CircularProgressIndicator load = ViewBindings.findChildViewById(rootView, id);
            if (load == null) {
                break missingId;
            }

            id = R.ViewIds.rvPlans;
            RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
            if (rvPlans == null) {
                break missingId;
            }

            id = R.ViewIds.tvHeader;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.ViewIds.tvManual;
            TextView tvManual = ViewBindings.findChildViewById(rootView, id);
            if (tvManual == null) {
                break missingId;
            }

            id = R.ViewIds.tvQr;
            TextView tvQr = ViewBindings.findChildViewById(rootView, id);
            if (tvQr == null) {
                break missingId;
            }

            id = R.ViewIds.tvSim;
            CardView tvSim = ViewBindings.findChildViewById(rootView, id);
            if (tvSim == null) {
                break missingId;
            }

            id = R.ViewIds.vEmpty;
            View vEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vEmpty == null) {
                break missingId;
            }
            // The found view is handed to ViewYaEmptyPlansBinding.bind, and its result, not the
            // raw View, goes into the vEmpty field.
            ViewYaEmptyPlansBinding binding_vEmpty = ViewYaEmptyPlansBinding.bind(vEmpty);

            id = R.ViewIds.vHeader;
            View vHeader = ViewBindings.findChildViewById(rootView, id);
            if (vHeader == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentYaPrevPlansBinding((ConstraintLayout) rootView, cardManual, cardQr, gContent, ivBack,
                    ivBack2, load, rvPlans, tvHeader, tvManual, tvQr, tvSim, binding_vEmpty, vHeader);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message, and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(missingId));
        // A null result means a required view was absent, so callers must check it before reading
        // any field.
        return null;
    }
}
