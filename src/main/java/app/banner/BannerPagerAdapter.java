/*
 * Builds ViewPager pages for image ads. Each page is inflated, filled from the ImageAdItem at its
 * position and added to the container, and destroyItem removes it again. Image and icon URLs are
 * loaded through Glide request chains that share one placeholder and the session's request
 * options. The action button gets a type 0 ItemClickListener that opens the item's deep link, and
 * the image gets a type 0 BannerTouchListener that works with progressBar. The public fields are
 * assigned from outside, and inflater must be set before the first page is built.
 */
package app.banner;

import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.imaging.ImageRequestOptions;

import com.bumptech.glide.i;
import com.bumptech.glide.load.engine.l;
import com.bumptech.glide.load.resource.bitmap.a0_2;
import com.like.likecard.R;
import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.models.ImageAdItem;

import java.util.ArrayList;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBar;

public final class BannerPagerAdapter extends PagerAdapter {
    public MainActivity activity;
    /**
     * Raw list whose elements must be ImageAdItem, because instantiateItem casts each one. A null
     * list yields zero pages.
     */
    public ArrayList items;
    public LayoutInflater inflater;
    /**
     * May stay null; BannerTouchListener checks for null before using it.
     */
    public SegmentedProgressBar progressBar;

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so removing it undoes that method's
        // addView.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Integer placeholder = R.drawable.loading_placeholder;
        l diskCacheStrategy = l.e;
        MainActivity activity = this.activity;
        ArrayList data = this.items;

        // Inflated with attachToRoot false so that the addView call below is the only place the
        // page joins the container.
        View adLayout = this.inflater.inflate(R.layout.item_sa_image_ad, container, false);

        ImageButton image = (ImageButton) adLayout.findViewById(zendesk.chat.R.id.image);
        ImageView icon = (ImageView) adLayout.findViewById(zendesk.chat.R.id.icon);
        TextView description = (TextView) adLayout.findViewById(R.id.description);
        TextView title = (TextView) adLayout.findViewById(zendesk.chat.R.id.title);
        Button action = (Button) adLayout.findViewById(R.id.action);

        // The image and icon loads sit in separate try blocks, so an error building one request is
        // logged and the other still runs. A null or empty URL skips the request and leaves the
        // view as inflated.
        try {
            String imageAdUrl = ((ImageAdItem) data.get(position)).imageUrl();
            if (imageAdUrl != null && !imageAdUrl.isEmpty()) {
                i requestBuilder = (i) com.bumptech.glide.b_2.g(activity).l(imageAdUrl).C();
                ((i) ((i) ((i) requestBuilder.X(ImageRequestOptions.create(AppSession.requestOptions))).f(diskCacheStrategy)).F(new a0_2()))
                        .N(com.bumptech.glide.b_2.b(activity).c(activity).j(placeholder))
                        .O(image);
            }
        } catch (Exception e) {
            Log.d(BannerPagerAdapter.class.getSimpleName(), "Unexpected error", e);
        }

        try {
            String iconAdUrl = ((ImageAdItem) data.get(position)).iconUrl();
            if (iconAdUrl != null && !iconAdUrl.isEmpty()) {
                i requestBuilder2 = (i) com.bumptech.glide.b_2.g(activity).l(iconAdUrl).C();
                ((i) ((i) ((i) requestBuilder2.X(ImageRequestOptions.create(AppSession.requestOptions))).f(diskCacheStrategy)).F(new a0_2()))
                        .N(com.bumptech.glide.b_2.b(activity).c(activity).j(placeholder))
                        .O(icon);
            }
        } catch (Exception e) {
            Log.d(BannerPagerAdapter.class.getSimpleName(), "Unexpected error", e);
        }

        ItemClickListener clickListener = new ItemClickListener(this, position, 0);
        title.setText(((ImageAdItem) data.get(position)).title());
        description.setText(((ImageAdItem) data.get(position)).description());
        action.setText(((ImageAdItem) data.get(position)).deepLinkBtnTitle());
        action.setOnClickListener(clickListener);

        image.setOnTouchListener(new BannerTouchListener(this, 0));

        // The button shows only when both its title and the deep link are non-empty. For example,
        // title "Open" with an empty link gives GONE. Both accessors must return non-null here.
        boolean showAction = !((ImageAdItem) data.get(position)).deepLinkBtnTitle().isEmpty()
                && !((ImageAdItem) data.get(position)).deepLink().isEmpty();
        action.setVisibility(showAction ? View.VISIBLE : View.GONE);

        container.addView(adLayout, 0);
        return adLayout;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, which is what instantiateItem returns.
        return view.equals(object);
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }
}
