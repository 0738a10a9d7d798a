/*
 * Binding for a screen whose views arrive ready-made and are forwarded to the base constructor.
 * These include an image slider, a list, a web view and a progress bar. Its state is one dirty
 * flag guarded by the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShNewsBinding;

public final class NewsFragmentBinding extends FragmentShNewsBinding {

    /**
     * Fourteen ids take slots 1 to 14, from back at 1 to progressBar3 at 14.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.back, 1);
        viewIdMap.put(R.ViewIds.title_s, 2);
        viewIdMap.put(R.ViewIds.swipe_refresh, 3);
        viewIdMap.put(R.ViewIds.card_slider, 4);
        viewIdMap.put(R.ViewIds.image_slider, 5);
        viewIdMap.put(R.ViewIds.view10, 6);
        viewIdMap.put(R.ViewIds.view11, 7);
        viewIdMap.put(R.ViewIds.news_title, 8);
        viewIdMap.put(R.ViewIds.top_news_btn, 9);
        viewIdMap.put(R.ViewIds.textView3, 10);
        viewIdMap.put(R.ViewIds.list_news, 11);
        viewIdMap.put(R.ViewIds.frameLayout, 12);
        viewIdMap.put(R.ViewIds.webView, 13);
        viewIdMap.put(R.ViewIds.progressBar3, 14);
    }

    /**
     * Zero at construction, so no pass is reported pending until invalidateAll runs.
     */
    public long dirtyFlags;

    public NewsFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView back,
            androidx.cardview.widget.CardView cardSlider,
            android.widget.FrameLayout frameLayout,
            com.denzcoskun.imageslider.ImageSlider imageSlider,
            androidx.recyclerview.widget.RecyclerView listNews,
            android.widget.TextView newsTitle,
            android.widget.ProgressBar progressBar3,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
            android.widget.TextView textView3,
            android.widget.TextView titleS,
            android.widget.FrameLayout topNewsBtn,
            View view10,
            View view11,
            android.webkit.WebView webView
    ) {
        // Views are forwarded in the base constructor's parameter order, which runs alphabetically
        // by parameter name rather than by slot number.
        super(bindingComponent, root, localFieldCount, back, cardSlider, frameLayout, imageSlider, listNews, newsTitle, progressBar3, swipeRefresh, textView3, titleS, topNewsBtn, view10, view11, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
