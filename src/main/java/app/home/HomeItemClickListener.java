package app.home;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.like.likecard.shooot.data.model.Slider;

import java.util.List;

/**
 * A tap on a slide of the game's home opens the slide's link.
 */
public final class HomeItemClickListener implements ItemClickListener {
    public final HomeFragment fragment;
    public final int mode;

    public HomeItemClickListener(HomeFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(int position) {
        List sliders = fragment.viewModel.sliders.getValue();
        if (sliders == null || position >= sliders.size()) return;
        Slider slider = (Slider) sliders.get(position);
        fragment.activity.openRedirectUrl(slider.getRedirectUrl(), String.valueOf(slider.getId()), "slider");
    }
}
