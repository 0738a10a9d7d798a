/* Stand-in for an obfuscated library class that the session recorder's MP4 boxes use as their
 * four-letter box type ("stsz", "mdhd" …); not served under this name. */
package com.stripe.android.paymentsheet.ui;

public final class r3 {
    public final String fourCc;

    public r3(String fourCc) {
        this.fourCc = fourCc;
    }

    @Override
    public String toString() {
        return fourCc;
    }
}
