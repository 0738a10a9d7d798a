/*
 * Callback carrying a position and its survey question for a stars click.
 */
package com.lorveza.bot.ViewHolders;

import com.lorveza.bot.Models.SurveyResponseModel;

public interface OnStarsSurveyActionListener {
    void onStarsSurveyClicked(int pos, SurveyResponseModel.SurveyQuestion model);
}
