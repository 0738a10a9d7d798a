/*
 * Binding for a guesses screen showing user data, an avatar, a name, a guess count and a list of
 * guesses. Its views are passed in already found, and it binds no variables. The dirty flag alone
 * records whether a rebind is pending: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShComMyGuessesBinding;

public final class MyGuessesFragmentBinding extends FragmentShComMyGuessesBinding {

    public long dirtyFlags;

    /**
     * Maps eight view ids to slots 1 through 8; the text id comes from another library's R class
     * rather than the app's.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only marks the binding clean under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public MyGuessesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView userData, TextView imageView7, TextView text, ImageView avatar, TextView name, NestedScrollView data, TextView countGuesses, LinearLayout yourGuessLayout, RecyclerView yourGuessList) {
        super(_bindingComponent, _root, _localFieldCount, userData, imageView7, text, avatar, name, data, countGuesses, yourGuessLayout, yourGuessList);
    }

    static {
        viewIdToIndex.put(R.id.user_data, 1);
        viewIdToIndex.put(R.id.imageView7, 2);
        viewIdToIndex.put(zendesk.chat.R.id.text, 3);
        viewIdToIndex.put(R.id.avatar, 4);
        viewIdToIndex.put(R.id.name, 5);
        viewIdToIndex.put(R.id.data, 6);
        viewIdToIndex.put(R.id.count_guesses, 7);
        viewIdToIndex.put(R.id.your_guess_list, 8);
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
        // Returning true reports every variable as handled even though none is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
