package callbacks;

/**
 * A coupons screen that can load its content again.
 */
public interface RefreshableFragment {
    void onRefresh();
}
