/*
 * Binding for one league row holding a logo image and a name text, with no bound variables; only a
 * dirty flag is tracked between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShLeagueBinding;

public final class LeagueItemBinding extends ItemShLeagueBinding {

    public long dirtyFlags;

    /**
     * Slot indices for the two row views: league_logo is 1 and league_name is 2.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.league_logo, 1);
        viewIdToIndex.put(R.id.league_name, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public LeagueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leagueLogo, TextView leagueName) {
        // The views arrive already found, so nothing is looked up or tagged here and no rebind is
        // requested.
        super(_bindingComponent, _root, _localFieldCount, leagueLogo, leagueName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }
}
