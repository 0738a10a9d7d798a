package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.FragmentKaAccountBinding;

/**
 * Binds fragment_ka_account (no bound expressions): slot 0 is the root, the views with ids follow
 * in the order of the base class's fields.
 */
public final class AccountFragmentBinding extends FragmentKaAccountBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.about_us_layout, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.card_account, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.fav_btn, 5);
        sViewsWithIds.put(R.id.fav_layout, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
        sViewsWithIds.put(R.id.login_btn, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.share_app, 15);
        sViewsWithIds.put(R.id.tc_btn2, 16);
        sViewsWithIds.put(R.id.tc_btn3, 17);
        sViewsWithIds.put(R.id.tc_btn4, 18);
        sViewsWithIds.put(R.id.tc_btn5, 19);
        sViewsWithIds.put(R.id.tc_layout, 20);
        sViewsWithIds.put(R.id.text, 21);
        sViewsWithIds.put(R.id.title_cete2, 22);
        sViewsWithIds.put(R.id.view9, 23);
    }

    public AccountFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private AccountFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ShapeableImageView) bindings[2], (CardView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[12], (AppCompatButton) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (LinearLayout) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (View) bindings[23]);
        root.setTag(null);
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
