/*
 * Holds one reward payout option: fixed descriptive data from the constructor plus five public
 * mutable fields that other code can change in place, such as selection, default and the entered
 * phone value.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class RewardTypeItem implements Serializable {
    public final String optionId;
    public final String optionTitle;
    public final String optionAmount;
    public final String optionLogo;
    public final String phoneLabel;
    public final Boolean phoneRequired;
    public final Boolean rememberMeEnable;
    /**
     * Mutable state starts here; these boxed Booleans may be null, and unboxing a null one in a
     * condition throws NullPointerException.
     */
    public Boolean isDefault;
    public Boolean isSelected;
    public Boolean isRedeemly;
    public Boolean isRememberMe;
    public String phoneValue;


    /**
     * Parameter order differs from field order: logo comes before amount, and phoneValue sits
     * between phoneLabel and phoneRequired, so positional calls must follow this list.
     */
    public RewardTypeItem(
            String optionId, String optionTitle, String optionLogo,
            String optionAmount, String phoneLabel, String phoneValue, Boolean phoneRequired,
            Boolean rememberMeEnable, Boolean isRedeemly, Boolean isDefault, Boolean isSelected, Boolean isRememberMe
    ) {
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
