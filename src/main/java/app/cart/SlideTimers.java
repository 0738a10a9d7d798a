package app.cart;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.likecard.models.CategoryItem;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The store home's two banner sliders and its categories: the auto-slide timers that
 * AutoSlideTouchListener pauses and restarts, and the categories a tap opens (ItemClickListener
 * case 7).
 */
public final class SlideTimers {
    public final LikeActivity context;
    public final ArrayList<CategoryItem> categories;
    public Timer firstTimer;
    public Timer secondTimer;

    public SlideTimers(LikeActivity context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }
}
