package adapters;

import app.home.MyGiftsFragment;

/**
 * The gifts list under the name "my gifts" imports (p7.MyGiftsAdapter).
 */
public final class GiftsAdapter extends p7.MyGiftsAdapter {
    public GiftsAdapter(MyGiftsFragment fragment) {
        super(fragment);
    }
}
