/*
 * Shows a rating questionnaire whose background, title and button and hint texts come from the
 * shared Theme singleton. onCreateView binds the views, applies a three-colour gradient and picks
 * Arabic or English strings, then fetches the questions from the server. On success the loading
 * overlay is hidden and the adapter gets the returned model. On failure only the overlay is
 * hidden, so the list stays empty.
 */
package com.lorveza.bot.Fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.RatingAdapter;
import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeHelper;
import com.lorveza.bot.Theme.ThemeModel;

public class RatingFragment extends Fragment {

    private RecyclerView recyclerView;
    private RelativeLayout loadingLayout;
    private TextView title;
    private RatingAdapter adapter;


    /**
     * Uses the recipient and sender ids stored in Options to ask RetrofitCall for the form. The
     * result is handed to the adapter created in onCreateView.
     */
    private void requestForm() {

        new RetrofitCall().getRatingForm(new Options(requireContext()).getRecipientId(), new Options(requireContext()).getSenderId(), new Listeners.FetchRatingQuestionsListener() {
            @Override
            public void onQuestionsReceived(RatingRequestModel list) {
                // The overlay is hidden before the list is shown. Both branches hide it, so the
                // loading state never stays on screen after a reply.
                loadingLayout.setVisibility(View.GONE);
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onQuestionsFailed(String errorMessage) {
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rating, container, false);

        RelativeLayout mainLayout = view.findViewById(R.id.rating_mainLayout);

        title = view.findViewById(R.id.rating_title);
        recyclerView = view.findViewById(R.id.rating_RecyclerView);
        loadingLayout = view.findViewById(R.id.ratingLoadingLayout);

        // The theme gives start, mid and end colour strings plus an orientation. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        ThemeModel.ColorsBean.GradientColors background = Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getBackground();

        android.graphics.drawable.GradientDrawable.Orientation orientation = background.getOrientation();
        int[] colors = new int[3];
        colors[0] = Color.parseColor(background.getStart());
        colors[1] = Color.parseColor(background.getMid());
        colors[2] = Color.parseColor(background.getEnd());

        Drawable gradientDrawable = ThemeHelper.buildDrawable(colors, orientation);
        mainLayout.setBackground(gradientDrawable);

        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleColor()));

        // The adapter gets a reference to this fragment and is attached before requestForm,
        // because the network callback calls setList on it.
        adapter = new RatingAdapter(getActivity());
        adapter.setFragment(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        ThemeModel.RatingFormColors ratingFormColors = Theme.getInstance().getThemeModel().getColors().getRatingFormColors();

        // Only Arabic gets the Arabic texts. Any other conversation language falls back to the
        // English buttons, hints and title.
        if (new Options(getContext()).getConversationLanguage() == Options.languages.arabic) {
            adapter.setButtonsText(ratingFormColors.getSubmitButton().getSubmitTextArabic(), ratingFormColors.getCancelButton().getCancelTextArabic());
            adapter.setInputsHint(ratingFormColors.getInputFieldColors().getTextInputHintArabic(), ratingFormColors.getInputFieldColors().getNumberInputHintArabic());
            title.setText(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleTextArabic());
        } else {
            adapter.setButtonsText(ratingFormColors.getSubmitButton().getSubmitTextEnglish(), ratingFormColors.getCancelButton().getCancelTextEnglish());
            adapter.setInputsHint(ratingFormColors.getInputFieldColors().getTextInputHintEnglish(), ratingFormColors.getInputFieldColors().getNumberInputHintEnglish());
            title.setText(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleTextEnglish());
        }

        // Runs last, after loadingLayout and adapter are assigned, since both callbacks use them.
        requestForm();

        return view;
    }
}
