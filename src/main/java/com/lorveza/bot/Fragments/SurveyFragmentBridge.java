/*
 * Passes survey input from the star-survey view holders to SurveyFragment. A star tap forwards its
 * rating and question to saveChoiceAnswer, and entered text forwards its string and question to
 * saveTextAnswer, both against the fragment given to the constructor.
 */
package com.lorveza.bot.Fragments;

import com.lorveza.bot.Models.SurveyResponseModel;
import com.lorveza.bot.ViewHolders.OnStarsSurveyActionListener;
import com.lorveza.bot.ViewHolders.OnStarsSurveyTextListener;

public final class SurveyFragmentBridge implements OnStarsSurveyActionListener,
        OnStarsSurveyTextListener {
    public final SurveyFragment surveyFragment;

    @Override
    public void onStarsSurveyClicked(int ratio, SurveyResponseModel.SurveyQuestion question) {
        SurveyFragment.saveChoiceAnswer(surveyFragment, ratio, question);
    }

    @Override
    public void onStarsSurveyText(String text, SurveyResponseModel.SurveyQuestion question) {
        SurveyFragment.saveTextAnswer(surveyFragment, text, question);
    }

    public SurveyFragmentBridge(SurveyFragment surveyFragment) {
        this.surveyFragment = surveyFragment;
    }
}
