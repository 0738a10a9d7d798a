/*
 * Callback carrying a text value together with the survey question it belongs to.
 */
package com.lorveza.bot.ViewHolders;

import com.lorveza.bot.Models.SurveyResponseModel;

public interface OnStarsSurveyTextListener {
    void onStarsSurveyText(String text, SurveyResponseModel.SurveyQuestion model);
}
