/* Stand-in for a navigation helper the merged upload handler calls after re-opening the coupons home;
 * its work cannot be told from its one caller, so it does nothing more. */
package app.navigation;

public final class HomeNavigator {
    public static final HomeNavigator instance = new HomeNavigator();

    public void open(Object activity, Object diagnostics) {
    }
}
