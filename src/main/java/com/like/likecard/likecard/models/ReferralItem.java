/*
 * Immutable referral record whose six strings are set once in the constructor and read back
 * through accessors named after each field. equals, hashCode and toString all draw on the same six
 * fields in the same order, email first and bounty_currency last, so items with equal fields
 * compare equal and print alike.
 */
package com.like.likecard.likecard.models;

import common.ErrorLogger;

import java.io.Serializable;
import java.util.Objects;

public final class ReferralItem extends ErrorLogger implements Serializable {
    private final String email;
    private final String is_install;
    private final String is_register;
    private final String is_first_order;
    private final String totalBounty;
    private final String bounty_currency;

    public ReferralItem(String email, String is_install, String is_register, String is_first_order,
                        String totalBounty, String bounty_currency) {
        super(0);
        this.email = email;
        this.is_install = is_install;
        this.is_register = is_register;
        this.is_first_order = is_first_order;
        this.totalBounty = totalBounty;
        this.bounty_currency = bounty_currency;
    }

    public String bounty_currency() {
        return bounty_currency;
    }

    public String email() {
        return email;
    }

    /**
     * Objects.equals lets a null field match only null in the other item, and a null or
     * non-ReferralItem argument fails the instanceof test and returns false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof ReferralItem) {
            ReferralItem item = (ReferralItem) o;
            if (Objects.equals(email, item.email) && Objects.equals(is_install, item.is_install)
                    && Objects.equals(is_register, item.is_register)
                    && Objects.equals(is_first_order, item.is_first_order)
                    && Objects.equals(totalBounty, item.totalBounty)
                    && Objects.equals(bounty_currency, item.bounty_currency)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String email = this.email;
        String is_install = this.is_install;
        String is_register = this.is_register;
        String is_first_order = this.is_first_order;
        String totalBounty = this.totalBounty;
        String bounty_currency = this.bounty_currency;
        // Seeds with email's hash times 31, where a null email counts as 0. It then folds
        // is_install, is_register, is_first_order and totalBounty through ErrorLogger.combineHash
        // in that order, passing 31 each time. bounty_currency's hash is added last without
        // multiplying, and the fields read are exactly the ones equals compares.
        int partial = ErrorLogger.combineHash(ErrorLogger.combineHash(ErrorLogger.combineHash(
                ErrorLogger.combineHash(Objects.hashCode(email) * 31, 31, is_install), 31, is_register), 31,
                is_first_order), 31, totalBounty);
        return Objects.hashCode(bounty_currency) + partial;
    }

    public String is_first_order() {
        return is_first_order;
    }

    public String is_install() {
        return is_install;
    }

    public String is_register() {
        return is_register;
    }

    @Override
    public final String toString() {
        String email = this.email;
        String is_install = this.is_install;
        String is_register = this.is_register;
        String is_first_order = this.is_first_order;
        String totalBounty = this.totalBounty;
        String bounty_currency = this.bounty_currency;
        // values must stay index-aligned with the split names below; reordering one without the
        // other puts the wrong label on a field in the output.
        Object[] values = new Object[6];
        int i = 0;
        values[0] = email;
        values[1] = is_install;
        values[2] = is_register;
        values[3] = is_first_order;
        values[4] = totalBounty;
        values[5] = bounty_currency;
        // Component names, in the same order as the values above
        String[] names;
        if ("email;is_install;is_register;is_first_order;totalBounty;bounty_currency".length() == 0) {
            names = new String[0];
        } else {
            names = "email;is_install;is_register;is_first_order;totalBounty;bounty_currency".split(";");
        }
        StringBuilder builder = new StringBuilder("ReferralItem[");
        // Builds text like ReferralItem[email=x, is_install=1, ..., bounty_currency=USD], with
        // null fields printed as null and a comma only between pairs.
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }

    public String totalBounty() {
        return totalBounty;
    }
}
