/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.payment.card;

public final class CardPaymentParams {
    public CardPaymentParams(String checkoutId, String brand, String number, String holder, String month, String year, String cvv) {
    }

    public void setShopperResultUrl(String url) {
    }

    public void setTokenizationEnabled(boolean enabled) {
    }

    public String getPaymentBrand() {
        return "";
    }

    public String getCountryCode() {
        return "";
    }

    /** A card number of 12 to 19 digits (spaces allowed) that passes the Luhn check. */
    public static boolean isNumberValid(String number, boolean luhnCheckOnly) {
        String digits = number == null ? "" : number.replace(" ", "");
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** True when the month (MM) of the year (YYYY) is over, or the date does not read. */
    public static boolean isCardExpired(String month, String year) {
        try {
            java.util.Calendar now = java.util.Calendar.getInstance();
            int y = Integer.parseInt(year.trim()), m = Integer.parseInt(month.trim());
            if (m < 1 || m > 12) return true;
            return y < now.get(java.util.Calendar.YEAR)
                    || (y == now.get(java.util.Calendar.YEAR) && m < now.get(java.util.Calendar.MONTH) + 1);
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** A holder name of at least two letters. */
    public static boolean isHolderValid(String holder) {
        return holder != null && holder.trim().replaceAll("[^\\p{L}]", "").length() >= 2;
    }
}
