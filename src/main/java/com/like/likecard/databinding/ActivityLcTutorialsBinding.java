/*
 * Binds the tutorials screen layout to typed fields. bind looks up each required view under a root
 * by id and wraps the block-app and footer views in their own bindings. It builds the holder only
 * when every lookup succeeds. Both inflate overloads inflate activity_lc_tutorials and pass its
 * root to bind, so they share its lookup order and its failure path.
 */
package com.like.likecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.like.likecard.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.like.likecard.common.utilities.AppCallbacks;

public final class ActivityLcTutorialsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final ViewSaBlockAppBinding blockAppLayout;
    @NonNull
    public final ViewLcFooterBinding footer;
    @NonNull
    public final LottieAnimationView noDataView;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final ListView tutorialsList;
    @NonNull
    public final CardView youtubePlayerLayout;
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    private ActivityLcTutorialsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton back,
            @NonNull ViewSaBlockAppBinding blockAppLayout, @NonNull ViewLcFooterBinding footer,
            @NonNull LottieAnimationView noDataView, @NonNull TextView textView64, @NonNull ListView tutorialsList,
            @NonNull CardView youtubePlayerLayout, @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.back = back;
        this.blockAppLayout = blockAppLayout;
        this.footer = footer;
        this.noDataView = noDataView;
        this.textView64 = textView64;
        this.tutorialsList = tutorialsList;
        this.youtubePlayerLayout = youtubePlayerLayout;
        this.youtubePlayerView = youtubePlayerView;
    }

    @NonNull
    public static ActivityLcTutorialsBinding bind(@NonNull View rootView) {
        int id=  R.ViewIds.back;
        // A break skips the return inside this block and falls through to the logging step. For
        // example, if textView64 is absent, id equals R.ViewIds.textView64 at the break, and that
        // name goes into the message.
        missingId: {
            ImageButton back= (ImageButton)ViewBindings.findChildViewById(rootView,id);
            if (back== null)  break missingId;
            id=  R.ViewIds.block_app_layout;
            View  blockAppLayout= ViewBindings.findChildViewById(rootView,id);
            if (blockAppLayout== null)  break missingId;
            ViewSaBlockAppBinding blockAppBinding= ViewSaBlockAppBinding.bind(blockAppLayout);
            id=R.ViewIds.footer;
            View  footer= ViewBindings.findChildViewById(rootView,id);
            if (footer== null)  break missingId;
            ViewLcFooterBinding footerBinding= ViewLcFooterBinding.bind(footer);
            id=R.ViewIds.no_data_view;
            LottieAnimationView noDataView= (LottieAnimationView)ViewBindings.findChildViewById(rootView,id);
            if (noDataView== null)  break missingId;
            id=R.ViewIds.textView64;
            TextView textView64= (TextView)ViewBindings.findChildViewById(rootView,id);
            if (textView64== null)  break missingId;
            id=R.ViewIds.tutorials_list;
            ListView tutorialsList= (ListView)ViewBindings.findChildViewById(rootView,id);
            if (tutorialsList== null)  break missingId;
            id=R.ViewIds.youtube_player_layout;
            CardView youtubePlayerLayout= (CardView)ViewBindings.findChildViewById(rootView,id);
            if (youtubePlayerLayout== null)  break missingId;
            id=R.ViewIds.youtube_player_view;
            YouTubePlayerView youtubePlayerView= (YouTubePlayerView)ViewBindings.findChildViewById(rootView,id);
            if (youtubePlayerView== null)  break missingId;
            return new ActivityLcTutorialsBinding((ConstraintLayout) rootView ,back,blockAppBinding,footerBinding,noDataView,textView64,tutorialsList,youtubePlayerLayout,youtubePlayerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message
        // given to AppCallbacks.logMissingView.
        AppCallbacks.logMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ActivityLcTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without attaching. Attaching is done by hand only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.activity_lc_tutorials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLcTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left unattached.
        return inflate(inflater, null, false);
    }
}
