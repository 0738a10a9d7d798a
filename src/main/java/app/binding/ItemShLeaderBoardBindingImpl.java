/*
 * Binds a leaderboard row layout to its base binding class. It has the same dirty-flag handling as
 * the other bindings: invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it. Its public constructor takes the ten views already resolved and hands them straight
 * to the base class, together with the caller's field count. It does not build a slot array, set a
 * root tag or call invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.databinding.ItemShLeaderBoardBinding;

import zendesk.chat.R;

public final class ItemShLeaderBoardBindingImpl extends ItemShLeaderBoardBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // R here is the chat library's R class, imported at the top, while the other ids name the
        // app's R class in full.
        viewIdMap.put(R.id.text, 1);
        viewIdMap.put(com.like.likecard.R.id.avatar, 2);
        viewIdMap.put(com.like.likecard.R.id.name, 3);
        viewIdMap.put(com.like.likecard.R.id.data, 4);
        viewIdMap.put(com.like.likecard.R.id.winner, 5);
        viewIdMap.put(com.like.likecard.R.id.rank, 6);
        viewIdMap.put(com.like.likecard.R.id.list_images, 7);
        viewIdMap.put(com.like.likecard.R.id.rank2, 8);
        viewIdMap.put(com.like.likecard.R.id.view3, 9);
    }

    /**
     * Starts at 0, unlike the other bindings, so hasPendingBindings stays false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        } 
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The caller supplies every view and the local field count; this constructor tags nothing and
     * schedules no rebind.
     */
    public ItemShLeaderBoardBindingImpl(Object bindingComponent, View root, int localFieldCount
        , ShapeableImageView avatar
        , TextView name
        , RecyclerView listImages
        , TextView data
        , LinearLayout winner
        , TextView rank
        , TextView rank2
        , TextView text
        , View view3
        , ImageView wom
    ) {
            super(bindingComponent, root, localFieldCount
            , avatar
            , name
            , listImages
            , data
            , winner
            , rank
            , rank2
            , text
            , view3
            , wom
            );
        }

    }
