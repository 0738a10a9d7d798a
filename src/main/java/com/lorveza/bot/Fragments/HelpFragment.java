/*
 * Shows a help screen whose content is fetched over the network and listed in a RecyclerView, with
 * a back button that removes the fragment. Setup happens in onViewCreated: the theme's image
 * background is loaded if there is one, the list gets its adapter, and then the request starts
 * with the recipient id from Options. A result hides the loading overlay and hands the model to
 * the adapter; a failure hides the overlay and closes the screen.
 */
package com.lorveza.bot.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Adapters.HelpPageAdapter;
import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.FadingEdgeLayout;

public class HelpFragment extends Fragment {

    private RecyclerView recyclerView;
    private ImageView background;
    private HelpPageAdapter adapter;
    private RelativeLayout loadingLayout;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public HelpFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.helpPageRecyclerView);
        background = view.findViewById(R.id.helpPageBackground);
        FadingEdgeLayout fadingEdgeLayout = view.findViewById(R.id.mainFadingLayout);
        ImageView back = view.findViewById(R.id.helpPageBackButton);
        loadingLayout = view.findViewById(R.id.helpPageLoadingLayout);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFragment();
            }
        });

        // The image is loaded only when the theme supplies one; otherwise the layout's own
        // background stays.
        Object imageBackground = Theme.getInstance().getThemeModel().getColors().getMainBackground().getImageBackground();
        if (imageBackground != null) {
            Glide.with(getContext())
                    .load(Theme.getInstance().getThemeModel().getColors().getMainBackground().getImageBackground())
                    .into(background);
        }

        // Only the top edge fades, over 30 dp.
        fadingEdgeLayout.setFadeEdges(true, false, false, false);
        fadingEdgeLayout.setFadeSizes(LorvezaTools.dpToPx(30), 0, 0, 0);

        adapter = new HelpPageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        if (getContext() != null) {
            // Without a context no request is made, so the loading overlay stays visible.
            requestHelpPageData(new Options(getContext()).getRecipientId());
        }
    }

    /**
     * commitAllowingStateLoss lets this run from a network callback after the activity has saved
     * its state, where commit would throw.
     */
    private void closeFragment() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                    .remove(this)
                    .commitAllowingStateLoss();
        }
    }

    private void requestHelpPageData(String botToken) {
        RetrofitCall retrofitCall = new RetrofitCall();
        retrofitCall.getHelpPageData(botToken, new Listeners.HelpingPageDataListener() {
            @Override
            public void onDataReceived(final HelpPageModel model) {
                // The overlay is hidden first, and then the whole list is refreshed with the new
                // model.
                loadingLayout.setVisibility(View.GONE);
                adapter.setModel(model);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDataFailed(String error) {
                loadingLayout.setVisibility(View.GONE);
                closeFragment();
            }
        });
    }
}
