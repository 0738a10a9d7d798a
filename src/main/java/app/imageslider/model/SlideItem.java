/*
 * Immutable pairing of an image URL with the scale type used to display that slide.
 */
package app.imageslider.model;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public final class SlideItem {

    public final String imageUrl;
    public final ScaleTypes scaleType;

    public SlideItem(String imageUrl, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.scaleType = scaleType;
    }
}
