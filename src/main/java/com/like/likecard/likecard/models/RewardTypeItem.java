/*
 * Describes one selectable reward option. Identity, title, amount, logo and phone-field settings
 * are fixed at construction, while phoneValue and the default, selected, remember-me and
 * isRedeemly flags stay public and mutable.
 */
package com.like.likecard.likecard.models;

import java.io.Serializable;

public class RewardTypeItem implements Serializable {
    public final String optionId;
    public final String optionTitle;
    public final String optionAmount;
    public final String optionLogo;
    public final String phoneLabel;
    public final Boolean phoneRequired;
    public final Boolean rememberMeEnable;

    public String phoneValue;

    public Boolean isDefault;
    public Boolean isSelected;
    public Boolean isRememberMe;
    public Boolean isRedeemly;

    /**
     * Parameter order differs from field order: optionLogo comes third and optionAmount fourth.
     * Because both are Strings, swapped arguments still compile.
     */
    public RewardTypeItem(String optionId, String optionTitle, String optionLogo, String optionAmount,
                          String phoneLabel, String phoneValue, Boolean phoneRequired, Boolean rememberMeEnable,
                          Boolean isRedeemly, Boolean isDefault, Boolean isSelected, Boolean isRememberMe) {
        this.optionId = optionId;
        this.optionTitle = optionTitle;
        this.optionAmount = optionAmount;
        this.phoneRequired = phoneRequired;
        this.isRedeemly = isRedeemly;
        this.optionLogo = optionLogo;
        this.phoneLabel = phoneLabel;
        this.rememberMeEnable = rememberMeEnable;
        this.isDefault = isDefault;
        this.isSelected = isSelected;
        this.phoneValue = phoneValue;
        this.isRememberMe = isRememberMe;
    }
}
