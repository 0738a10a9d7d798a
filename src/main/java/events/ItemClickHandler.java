package events;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.like.likecard.karaz.data.model.home.Slider;

import java.util.List;

import app.hub.HomeFragment;

/**
 * Merged item-click handlers; the case picks the owner. 8: a coupons home slide opens its link.
 */
public final class ItemClickHandler implements ItemClickListener {
    public final Object owner;
    public final int type;

    public ItemClickHandler(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onItemSelected(int position) {
        if (type == 8) {
            HomeFragment fragment = (HomeFragment) owner;
            List<Slider> sliders = (List<Slider>) fragment.homeActivity.viewModel.sliders.getValue();
            if (sliders != null && position < sliders.size()) {
                fragment.homeActivity.openUrl(sliders.get(position).getSlider_link());
            }
        }
    }
}
