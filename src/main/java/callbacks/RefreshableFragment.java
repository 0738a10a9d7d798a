package callbacks;

import app.karaz.KarazHomeFragment;

/**
 * A coupons screen that can load its content again.
 */
public interface RefreshableFragment extends KarazHomeFragment {
}
