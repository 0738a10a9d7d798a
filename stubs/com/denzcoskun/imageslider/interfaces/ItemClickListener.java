/* Stand-in for the ImageSlider library (com.denzcoskun:imageslider, not served): a tap on one slide. */
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
