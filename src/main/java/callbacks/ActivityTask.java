package callbacks;

import com.like.likecard.yahala.MainActivity;

/** A step run once an activity's session is ready; kind 1 sets up the eSIM store's screen. */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                MainActivity activity = (MainActivity) target;
                MainActivity.setUpViews(activity);
                MainActivity.populateLocalSearchItems(activity);
                break;
            }
            default:
                break;
        }
    }
}
