package com.like.likecard.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.like.likecard.items.ImageAdItem;

import java.util.ArrayList;

/** A category's banners (G2): one image a page; a banner with a link opens it. */
public class ImageAdsAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<ImageAdItem> items;

    public ImageAdsAdapter(Activity activity, ArrayList<ImageAdItem> items) {
        this.activity = activity;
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
        ImageAdItem banner = items.get(position);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        com.bumptech.glide.b_2.g(activity).l(banner.image_url).O(image);
        image.setOnClickListener(v -> {
            if (banner.redirect_url != null && !banner.redirect_url.isEmpty())
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.redirect_url)));
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
