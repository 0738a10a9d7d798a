package app.slider;

/**
 * A tap on a slide of a slider.
 */
public interface OnSliderClickListener {
    void openSlider(int position);
}
