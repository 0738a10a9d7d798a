package app.upload;

import com.like.likecard.superapp.activities.MainActivity;

import pt.tornelas.segmentedprogressbar.SegmentedProgressBarListener;

/** The app's story-bar listeners, one per case: 12 keeps the grid's story pager on the shown page. */
public final class BundleBuilder implements SegmentedProgressBarListener {

    private final Object target;
    private final int caseIndex;

    public BundleBuilder(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    /** The recorder's upload router holds its HTTP client this way. */
    public BundleBuilder(Object target) {
        this(target, -1);
    }

    @Override
    public void onPage(int oldPageIndex, int newPageIndex) {
        switch (caseIndex) {
            case 12:
                ((MainActivity) target).overlapPager.setCurrentItem(newPageIndex);
                return;
            default:
        }
    }

    @Override
    public void onFinished() {
        switch (caseIndex) {
            case 12:
                ((MainActivity) target).storyProgressBar.c();
                return;
            default:
        }
    }

    /** The recorder's batch upload: hands a verified session to the uploader held in target. */
    public void upload(app.recording.SessionState2 session) {
        ((java.util.function.Consumer<app.recording.SessionState2>) target).accept(session);
    }
}
