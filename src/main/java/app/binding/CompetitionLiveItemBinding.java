/*
 * Wraps the five views of one live-competition list item and keeps one dirty flag that tells
 * whether a rebind is pending. The views come in ready-made through the constructor and go
 * straight to the parent binding. invalidateAll raises the flag and asks for a rebind,
 * executeBindings lowers it again, and hasPendingBindings reports it. No variables or observable
 * fields feed the views, so a rebind changes nothing on screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.like.likecard.R;
import com.like.likecard.databinding.ItemShCompetitionLiveBinding;

public final class CompetitionLiveItemBinding extends ItemShCompetitionLiveBinding {

    /**
     * Indices start at 1 because slot 0 of a mapBindings array holds the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.avatar_team1, 2);
        sViewsWithIds.put(R.id.avatar_team2, 3);
        sViewsWithIds.put(R.id.teams_name, 4);
        sViewsWithIds.put(R.id.teams_name2, 5);
    }

    /**
     * Argument order differs from the index order of the id table, so callers must match views by
     * name, not by table position.
     */
    public CompetitionLiveItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarTeam1,
            ImageView avatarTeam2, CardView cardView, TextView teamsName, TextView teamsName2) {
        super(bindingComponent, root, localFieldCount, avatarTeam1, avatarTeam2, cardView, teamsName, teamsName2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
