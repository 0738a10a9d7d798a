/* Stand-in for the ImageSlider library (com.denzcoskun:imageslider, not served): the scale types the app names. */
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_CROP, CENTER_INSIDE, FIT
}
