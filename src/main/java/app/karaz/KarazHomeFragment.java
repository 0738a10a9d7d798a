package app.karaz;

/**
 * The coupons screen shown in the home activity, which loads its content again on request
 * (DispatchRunnable case 22).
 */
public interface KarazHomeFragment {
    void onRefresh();
}
