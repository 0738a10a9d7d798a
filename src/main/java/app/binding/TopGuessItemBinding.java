/*
 * Binding for an item with two images, two guess texts, a count text, a result layout and two
 * nested lists, all supplied by the caller and forwarded to the base constructor. Its state is a
 * single dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.view.View;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShTopGuessBinding;

public final class TopGuessItemBinding extends ItemShTopGuessBinding {

    /**
     * layout_result takes slot 1 through players2 at slot 8; count_guesses at slot 6 corresponds
     * to the constructor's count parameter.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.layout_result, 1);
        viewIdMap.put(R.ViewIds.image1, 2);
        viewIdMap.put(R.ViewIds.guess1, 3);
        viewIdMap.put(R.ViewIds.guess2, 4);
        viewIdMap.put(R.ViewIds.image2, 5);
        viewIdMap.put(R.ViewIds.count_guesses, 6);
        viewIdMap.put(R.ViewIds.players1, 7);
        viewIdMap.put(R.ViewIds.players2, 8);
    }

    /**
     * Zero at construction, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    public TopGuessItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.TextView count,
            android.widget.TextView guess1,
            android.widget.TextView guess2,
            android.widget.ImageView image1,
            android.widget.ImageView image2,
            android.widget.LinearLayout layoutResult,
            androidx.recyclerview.widget.RecyclerView players1,
            androidx.recyclerview.widget.RecyclerView players2
    ) {
        super(bindingComponent, root, localFieldCount, count, guess1, guess2, image1, image2, layoutResult, players1, players2);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes in observed fields never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
