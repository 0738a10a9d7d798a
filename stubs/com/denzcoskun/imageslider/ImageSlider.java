/*
 * Stand-in for the ImageSlider view (com.denzcoskun:imageslider, not served): shows the first slide's
 * image with Glide; a tap reports the slide's position to the item click listener.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.imageslider.model.SlideItem;

public class ImageSlider extends FrameLayout {
    private final ImageView image;
    private final List<SlideItem> items = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private int current;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (itemClickListener != null && !items.isEmpty()) itemClickListener.onItemSelected(current);
        });
    }

    public void setImageList(List<SlideItem> list) {
        items.clear();
        items.addAll(list);
        current = 0;
        show();
    }

    public List<SlideItem> getImageList() {
        return items;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    private void show() {
        if (items.isEmpty()) return;
        SlideItem item = items.get(current);
        image.setScaleType(item.scaleType == ScaleTypes.CENTER_CROP ? ImageView.ScaleType.CENTER_CROP
                : item.scaleType == ScaleTypes.CENTER_INSIDE ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.FIT_XY);
        Glide.with(getContext()).load(item.imageUrl).into(image);
    }
}
