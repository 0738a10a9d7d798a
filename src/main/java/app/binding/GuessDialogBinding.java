package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.like.likecard.R;
import com.like.likecard.databinding.DialogShGuessBinding;

/**
 * Binds dialog_sh_guess (no bound expressions): slot 0 is the root, the views with ids follow.
 */
public final class GuessDialogBinding extends DialogShGuessBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.add1, 1);
        sViewsWithIds.put(R.id.add2, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.count1, 4);
        sViewsWithIds.put(R.id.count2, 5);
        sViewsWithIds.put(R.id.guessBtn, 6);
        sViewsWithIds.put(R.id.imageTeem1, 7);
        sViewsWithIds.put(R.id.imageTeem2, 8);
        sViewsWithIds.put(R.id.linearLayout15, 9);
        sViewsWithIds.put(R.id.linearLayout5, 10);
        sViewsWithIds.put(R.id.maxGuesses, 11);
        sViewsWithIds.put(R.id.maxMessage, 12);
        sViewsWithIds.put(R.id.mins1, 13);
        sViewsWithIds.put(R.id.mins2, 14);
        sViewsWithIds.put(R.id.players1, 15);
        sViewsWithIds.put(R.id.players2, 16);
        sViewsWithIds.put(R.id.textTeem1, 17);
        sViewsWithIds.put(R.id.textTeem2, 18);
        sViewsWithIds.put(R.id.textView10, 19);
        sViewsWithIds.put(R.id.textView13, 20);
        sViewsWithIds.put(R.id.textView7, 21);
    }

    public GuessDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private GuessDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
