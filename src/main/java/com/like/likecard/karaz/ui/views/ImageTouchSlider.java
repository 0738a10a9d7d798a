/*
 * A horizontal slide-to-reveal control that inflates its own layout of a draggable gift image, a
 * label, a second image and a copy button. Dragging the gift image moves it sideways by changing
 * its left margin. Releasing it far enough to the right hides all three images and labels and
 * reports completion to sliderListener; any other release snaps it back to the left.
 * setOnImageSliderChangedListener must be called before a slide can complete.
 */
package com.like.likecard.karaz.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.like.likecard.likecard.Utilities.StoreResponseListener;

import com.like.likecard.R;

import callbacks.ResultCallback2;

import listeners.SharedClickListener;

public class ImageTouchSlider
        extends FrameLayout
        implements View.OnTouchListener {

    /**
     * Stays null until setOnImageSliderChangedListener is called and is cast to
     * StoreResponseListener only when a slide completes.
     */
    public ResultCallback2 sliderListener;

    public TextView showLabel;
    public ImageView giftImage;
    public ImageView secondImage;

    /**
     * for handling screen density
     */
    public int screenWidth;
    /**
     * Pixels per dp from the resources, used to turn the 30dp edge margins in onTouch into pixels;
     * with density 3 a margin is 90 px.
     */
    public float density;
    /**
     * Assigned before initViews in every constructor, because initViews reads it to reach the
     * inflater and window services.
     */
    public final Context context;

    public ImageTouchSlider(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ImageTouchSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public ImageTouchSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below search them.
        inflater.inflate(R.layout.view_ka_image_touch_slider, this, true);

        giftImage = (ImageView) findViewById(R.id.image_gift);
        secondImage = (ImageView) findViewById(R.id.imageView10);
        showLabel = (TextView) findViewById(R.id.show);

        TextView btnCopy = (TextView) findViewById(R.id.copy_code_btn);
        btnCopy.setOnClickListener(new SharedClickListener(this, 14));

        // Only the gift image gets this listener, so in the shown code the v passed to onTouch is
        // giftImage.
        giftImage.setOnTouchListener(this);

        FrameLayout.LayoutParams parameters = (LayoutParams) giftImage.getLayoutParams();


        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        density = getResources().getDisplayMetrics().density;

        // Width in pixels of the default display, the same coordinate space as
        // MotionEvent.getRawX, which onTouch compares against it.
        screenWidth = (int) (outMetrics.widthPixels);
    }

    /**
     * Framelayout.LayoutParams.leftMargin
     * works like x positions
     * <p/>
     * layout values are absoulte pixel values - need to convert to distance
     * relative to screen width
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        FrameLayout.LayoutParams layoutParams = (LayoutParams) v.getLayoutParams();

        // This is the dragged image's own width, not its parent's; it centres the image on the
        // finger and shifts the completion threshold.
        int parentWidth = v.getWidth();

        float xcoord = event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The image moves only while the finger stays more than 30dp from both screen
                // edges: with 1080 px and density 3, only for x between 90 and 990.
                if (xcoord < screenWidth - 30 * density && xcoord > 30 * density) {
                    // Centres the image under the finger: x 500 with a 200 px image gives
                    // leftMargin 300.
                    layoutParams.leftMargin = (int) xcoord - (parentWidth / 2);
                    giftImage.setLayoutParams(layoutParams);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release past screenWidth - width - 30dp counts as done: 1080 - 200 - 90 = 790.
                // The listener must be set and castable to StoreResponseListener by then.
                if (xcoord > screenWidth - (parentWidth) - 30 * density) {
                    giftImage.setVisibility(View.GONE);
                    showLabel.setVisibility(View.GONE);
                    secondImage.setVisibility(View.GONE);
                    ((StoreResponseListener) sliderListener).onSlideDone();
                }
                // The margin is reset on every release, completed or not; after a completed slide
                // the image is already GONE.
                layoutParams.leftMargin = 0;
                giftImage.setLayoutParams(layoutParams);
            default:
                break;
        }
        // Always consuming the event keeps ACTION_MOVE and ACTION_UP arriving after the initial
        // ACTION_DOWN.
        return true;
    }

    public void setOnImageSliderChangedListener(ResultCallback2 listener) {
        this.sliderListener = listener;
    }
}
