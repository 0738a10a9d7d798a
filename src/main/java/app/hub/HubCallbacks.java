package app.hub;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.like.likecard.karaz.data.model.SettingsData;
import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.models.AppItem;

import app.karaz.KarazSettingsCallback;

import java.util.function.Consumer;

/**
 * The app's merged handlers; the case picks the owner and the work. 25 opens the app tapped in the
 * super-app grid; 4 holds the gift whose address is chosen (ActivityResultHandler case 4). 9: coupons
 * follow-us links from the settings, 10: pull to refresh the coupons home, 11: partnership texts
 * and buttons from the settings, 12: the search results' next page at the end of the scroll.
 */
public final class HubCallbacks implements Consumer<Object>, KarazSettingsCallback, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {

    public final Object owner;
    private final int caseIndex;

    public HubCallbacks(Object owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public void accept(Object item) {
        switch (caseIndex) {
            case 25:
                ((MainActivity) owner).openApp((AppItem) item);
                return;
            default:
        }
    }

    @Override
    public void onSettingsLoaded(SettingsData settings) {
        switch (caseIndex) {
            case 9: {
                FollowUsFragment fragment = (FollowUsFragment) owner;
                fragment.binding.facebookLink.setText(settings.getFacebook());
                fragment.binding.instagramLink.setText(settings.getInstagram());
                fragment.binding.twitterLink.setText(settings.getTwitter());
                fragment.binding.telegram.setText(settings.getTelegram());
                View[][] rows = {{fragment.binding.facebookLink, fragment.binding.fbImage}, {fragment.binding.instagramLink, fragment.binding.igImage},
                        {fragment.binding.twitterLink, fragment.binding.twImage}, {fragment.binding.telegram, fragment.binding.teImage}};
                for (int i = 0; i < rows.length; i++) {
                    for (View view : rows[i]) view.setOnClickListener(new SocialLinkClickListener(fragment, settings, i));
                }
                return;
            }
            case 11: {
                PartnershipFragment fragment = (PartnershipFragment) owner;
                fragment.binding.title3.setText(settings.getGet_to_know());
                fragment.binding.title4.setText(settings.getSubscribe_message());
                fragment.binding.tilte1.setText(settings.getMonthly_users_count());
                fragment.binding.tilte2.setText(settings.getDownloaded_app_count());
                fragment.binding.tilte3.setText(settings.getDiverse_offers_lists());
                fragment.binding.tilte4.setText(settings.getFlexible_payment_system());
                fragment.binding.emailBtn.setOnClickListener(new ContactLinkClickListener(fragment, settings, 0));
                fragment.binding.whatsappBtn.setOnClickListener(new ContactLinkClickListener(fragment, settings, 1));
                return;
            }
            default:
        }
    }

    @Override
    public void onRefresh() {
        // case 10
        ((HomeFragment) owner).onRefresh();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // case 12
        SearchFragment fragment = (SearchFragment) owner;
        if (!v.canScrollVertically(1) && fragment.viewModel.page < fragment.viewModel.totalPages
                && fragment.binding.progressBar3.getVisibility() != View.VISIBLE) {
            fragment.binding.progressBar3.setVisibility(View.VISIBLE);
            fragment.viewModel.searchMore(fragment.homeActivity);
        }
    }

}
