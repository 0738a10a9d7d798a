/* Stand-in for the segmented story bar's listener (the library is not served). */
package pt.tornelas.segmentedprogressbar;

public interface SegmentedProgressBarListener {
    void onPage(int oldPageIndex, int newPageIndex);

    void onFinished();
}
