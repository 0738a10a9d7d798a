/*
 * Shows a themed rating form in a dialog and loads its questions from the network. The constructor
 * builds the dialog once: gradient background, title color and text, and a RecyclerView whose
 * RatingAdapter gets localized button texts and input hints. showDialog switches the dialog into
 * its loading state, shows it and starts requestForm. On success the adapter receives the
 * questions and the title appears. On failure, or when the back key is pressed, the dialog is
 * cancelled and the activity is finished. The dialog, adapter, loading layout and title are fields
 * because the network callback uses them after the constructor has returned.
 */
package com.lorveza.bot.Views;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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

public class RatingPopUp {

    private Dialog dialog;
    private RatingAdapter adapter;
    private Activity activity;
    /**
     * Visible while a request is pending. The request callback hides it on success and on failure.
     */
    private RelativeLayout loadingLayout;
    /**
     * Kept hidden until questions arrive, and hidden again on every showDialog, so it never shows
     * over an empty form.
     */
    private TextView title;

    /**
     * constructor
     *
     * @param activity activity that will show the dialog
     */
    public RatingPopUp(Activity activity) {
        this.activity = activity;
        if (dialog == null) {
            prepareDialog();
        }
    }

    /**
     * prepare the layout to show it to user
     **/
    private void prepareDialog() {
        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            // A transparent window background keeps the default dialog frame from showing around
            // the rounded layout.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.rating_popup_layout);
        NestedScrollView mainLayout = dialog.findViewById(R.id.ratingDialogScrollview);
        RecyclerView recyclerView = dialog.findViewById(R.id.ratingDialogRecyclerView);
        title = dialog.findViewById(R.id.ratingDialogTitle);
        loadingLayout = dialog.findViewById(R.id.ratingDialogLoadingLayout);

        // Get Rating Form Background
        ThemeModel.ColorsBean.GradientColors background = Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getBackground();
        // The three gradient stops follow the theme's start, mid and end colors in that order.
        // Each must be a color string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        int[] colorArray = new int[3];
        colorArray[0] = Color.parseColor(background.getStart());
        colorArray[1] = Color.parseColor(background.getMid());
        colorArray[2] = Color.parseColor(background.getEnd());
        mainLayout.setBackground(ThemeHelper.buildDrawable(colorArray, background.getOrientation()));

        // Set rating form text color
        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleColor()));
        title.setVisibility(View.GONE);


        adapter = new RatingAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        ThemeModel.RatingFormColors ratingFormColors = Theme.getInstance().getThemeModel().getColors().getRatingFormColors();
        // Arabic gets the Arabic button texts, hints and title, and every other language gets the
        // English ones.
        if (new Options(activity).getConversationLanguage() == Options.languages.arabic) {
            adapter.setButtonsText(ratingFormColors.getSubmitButton().getSubmitTextArabic(), ratingFormColors.getCancelButton().getCancelTextArabic());
            adapter.setInputsHint(ratingFormColors.getInputFieldColors().getTextInputHintArabic(), ratingFormColors.getInputFieldColors().getNumberInputHintArabic());
            title.setText(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleTextArabic());
        } else {
            adapter.setButtonsText(ratingFormColors.getSubmitButton().getSubmitTextEnglish(), ratingFormColors.getCancelButton().getCancelTextEnglish());
            adapter.setInputsHint(ratingFormColors.getInputFieldColors().getTextInputHintEnglish(), ratingFormColors.getInputFieldColors().getNumberInputHintEnglish());
            title.setText(Theme.getInstance().getThemeModel().getColors().getRatingFormColors().getTitleTextEnglish());
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The activity is finished together with the dialog, so backing out of the form
                // also leaves the screen. Returning false still lets the dialog's own key handling
                // run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeDialog();
                    activity.finish();
                }
                return false;
            }
        });
    }

    private void requestForm() {
        RetrofitCall retrofitCall = new RetrofitCall();
        // The recipient and sender ids are read from Options at request time, so the latest stored
        // values are sent.
        retrofitCall.getRatingForm(new Options(activity).getRecipientId(), new Options(activity).getSenderId(), new Listeners.FetchRatingQuestionsListener() {
            @Override
            public void onQuestionsReceived(RatingRequestModel response) {
                loadingLayout.setVisibility(View.GONE);
                // The title is shown only after the questions arrive, matching the loading layout
                // being hidden above.
                if (title != null) {
                    title.setVisibility(View.VISIBLE);
                }
                adapter.setList(response);
                // notifyDataSetChanged redraws the whole list, because the response replaces the
                // list in one step.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onQuestionsFailed(String error) {
                // A failed fetch leaves nothing to rate, so the dialog is cancelled and the
                // hosting activity is finished.
                loadingLayout.setVisibility(View.GONE);
                removeDialog();
                activity.finish();
            }
        });
    }

    /**
     * check if the dialog is visible for user
     *
     * @return true if it is visible, false otherwise
     */
    public boolean isDialogVisible() {
        // The result is true only when the dialog exists and is currently showing, and false in
        // every other case.
        if (dialog == null) {
            return false;
        } else {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * cancel the dialog if it is visible
     */
    public void removeDialog() {
        if (dialog != null) {
            if (isDialogVisible()) {
                // cancel runs only while the dialog is showing, so calling removeDialog twice, or
                // before showDialog, does nothing.
                dialog.cancel();
            }
        }
    }

    /**
     * show the dialog to users
     */
    public void showDialog() {
        if (dialog != null) {
            // Every show resets to the loading state and starts a fresh request, so showing the
            // dialog again reloads the questions.
            loadingLayout.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            dialog.show();
            requestForm();
        }
    }
}
