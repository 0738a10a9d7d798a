/*
 * Each timer tick, running on the timer's thread, increments the host's currentPage and posts a
 * DelayedStep carrying the pager to the activity's UI thread.
 */
package app.cart;

import androidx.viewpager.widget.ViewPager;

import java.util.TimerTask;

public final class SliderTask
        extends TimerTask {

  public final SliderHost slider;
  public final ViewPager  pager;

  public SliderTask(final SliderHost slider, final ViewPager pager) {

    this.slider = slider;
    this.pager  = pager;
  }

  @Override
  public final void run() {

    // The counter changes on the timer thread before the UI step is posted.
    slider.currentPage++;

    final Runnable runnable = new DelayedStep(this, this.pager, 26);
    slider.activity.runOnUiThread(runnable);
  }
}
