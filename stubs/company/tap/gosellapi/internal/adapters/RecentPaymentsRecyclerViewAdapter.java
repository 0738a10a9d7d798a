/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package company.tap.gosellapi.internal.adapters;

import android.view.View;

public class RecentPaymentsRecyclerViewAdapter {
    /** A saved card's row in the gateway's list: a tap marks the row chosen. */
    public static class RecentPaymentsViewHolder {
        public int selectedPosition = -1;

        public static void a(RecentPaymentsViewHolder holder, int position, View view) {
            holder.selectedPosition = position;
            view.setSelected(true);
        }
    }
}
