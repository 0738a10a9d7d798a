package app.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.like.likecard.likecard.models.ImageAdItem;

import app.banner.ItemClickListener;

import java.util.ArrayList;

/** The store's banners: one image a page; a tap opens the banner's link (ItemClickListener case 10). */
public class LikeCardBannerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<ImageAdItem> items;

    public LikeCardBannerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        com.bumptech.glide.b_2.g(context).l(items.get(position).image_url()).O(image);
        image.setOnClickListener(new ItemClickListener(this, position, 10));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
