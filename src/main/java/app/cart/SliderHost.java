package app.cart;

import android.app.Activity;
import android.content.Context;

import com.like.likecard.likecard.models.BuyRiyalProductWinnerItem;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The 1-riyal offers slider: its offers, the page it shows and the timer that moves it on. A
 * touch stops the timer (TimerTouchListener 1); a tap on an offer pays for it (ItemClickListener 6).
 */
public class SliderHost {
    public final Activity activity;
    public final Activity context;
    public final ArrayList<BuyRiyalProductWinnerItem> items;
    public Timer slideTimer;
    public int currentPage;

    public SliderHost(Activity activity, ArrayList<BuyRiyalProductWinnerItem> items) {
        this.activity = activity;
        this.context = activity;
        this.items = items;
    }
}
