/*
 * Immutable record of one referral entry: a referred email, three status flags and a bounty amount
 * with its currency, all kept as the raw strings passed in, with no parsing or checks.
 */
package com.like.likecard.items;

import java.io.Serializable;

public class ReferralLogItem implements Serializable {
    public final String email;
    /**
     * The flags are strings, so callers compare text rather than test booleans.
     */
    public final String is_install;
    public final String is_register;
    public final String is_first_order;
    public final String totalBounty;
    public final String bounty_currency;

    public ReferralLogItem(
        String email, String is_install, String is_register,
        String is_first_order, String totalBounty, String bounty_currency
    ) {
        this.email = email;
        this.is_install = is_install;
        this.is_register = is_register;
        this.is_first_order = is_first_order;
        this.totalBounty = totalBounty;
        this.bounty_currency = bounty_currency;
    }
}
