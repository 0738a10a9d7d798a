/*
 * Binds the account screen layout to its base binding class by mapping 27 view ids to slots 1 to
 * 27 of an array whose slot 0 is the root constraint layout. Nothing is data-bound, so the binding
 * methods only track a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The constructor builds the slot array with mapBindings, passes the
 * views to the base constructor, tags the root and schedules the first bind. Adding a view means
 * adding a map entry, raising the slot count and passing the new slot in the base constructor
 * call.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.FragmentShAccountBinding;

public final class FragmentShAccountBindingImpl extends FragmentShAccountBinding  {

    /**
     * Each id must have a distinct slot from 1 to 27, because slot 0 is the root and the slot
     * count passed to mapBindings is 28.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.nestedScrollView2, 1);
        viewIdMap.put(R.id.terms, 2);
        viewIdMap.put(R.id.btn, 3);
        viewIdMap.put(R.id.constraintLayout4, 4);
        viewIdMap.put(R.id.linearLayout3, 5);
        viewIdMap.put(R.id.list_images, 6);
        viewIdMap.put(R.id.rank3, 7);
        viewIdMap.put(R.id.linearLayout14, 8);
        viewIdMap.put(R.id.total, 9);
        viewIdMap.put(R.id.won, 10);
        viewIdMap.put(R.id.pending, 11);
        viewIdMap.put(R.id.lost, 12);
        viewIdMap.put(R.id.point_linearLayout, 13);
        viewIdMap.put(R.id.points2, 14);
        viewIdMap.put(R.id.points, 15);
        viewIdMap.put(R.id.linearLayout6, 16);
        viewIdMap.put(R.id.textView3, 17);
        viewIdMap.put(R.id.btn2, 18);
        viewIdMap.put(R.id.btn3, 19);
        viewIdMap.put(R.id.constraintLayout3, 20);
        // This entry takes its id from the chat library's R class, not the app's R class, so it
        // refers to that library's text id.
        viewIdMap.put(zendesk.chat.R.id.text, 21);
        viewIdMap.put(R.id.avatar, 22);
        viewIdMap.put(R.id.textView25, 23);
        viewIdMap.put(R.id.change_image_btn, 24);
        viewIdMap.put(R.id.account_name, 25);
        viewIdMap.put(R.id.edit_name_btn, 26);
        viewIdMap.put(R.id.back, 27);
    }

    /**
     * -1 marks every bit dirty until the first executeBindings, so hasPendingBindings is true
     * right after construction.
     */
    public long dirtyFlags = -1L;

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

    public FragmentShAccountBindingImpl(View root, DataBindingComponent mBindingComponent) {
        // 28 is the root slot plus the 27 mapped ids; it must stay one more than the highest slot
        // in viewIdMap.
        this(mBindingComponent, root, ViewDataBinding.mapBindings(mBindingComponent, root, 28, null, viewIdMap));
    }

    private FragmentShAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in alphabetical order of their id names, not in slot order: slot 25
        // (account_name) comes first, then 22 (avatar) and 27 (back). Each cast must match the
        // view's real type or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
,            (TextView) bindings[25]
,            (ShapeableImageView) bindings[22]
,            (ImageView) bindings[27]
,            (TextView) bindings[3]
,            (Button) bindings[18]
,            (Button) bindings[19]
,            (ImageView) bindings[24]
,            (ConstraintLayout) bindings[20]
,            (ConstraintLayout) bindings[4]
,            (ImageView) bindings[26]
,            (LinearLayout) bindings[8]
,            (LinearLayout) bindings[5]
,            (LinearLayout) bindings[16]
,            (RecyclerView) bindings[6]
,            (TextView) bindings[12]
,            (NestedScrollView) bindings[1]
,            (TextView) bindings[11]
,            (LinearLayout) bindings[13]
,            (TextView) bindings[15]
,            (TextView) bindings[14]
,            (TextView) bindings[7]
,            (TextView) bindings[2]
,            (TextView) bindings[21]
,            (TextView) bindings[23]
,            (TextView) bindings[17]
,            (TextView) bindings[9]
,            (TextView) bindings[10]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is set only after the root's own tag has been cleared and the base class
        // has received its views.
        setRootTag(root);
        // Runs last so that the first bind is scheduled only once every view field has been set.
        invalidateAll();
    }

    }
