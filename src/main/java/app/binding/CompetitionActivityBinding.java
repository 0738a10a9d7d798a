/*
 * Connects the competition screen's inflated view tree to its base binding type and binds no data.
 * A static table assigns each of 55 view ids a slot. The public constructor has mapBindings fill
 * an array of 56 slots, with slot 0 holding the root, and the private constructor casts each slot
 * to its widget type and passes it to the superclass. No variables or observable fields are bound,
 * so the flag methods only track whether a pass was requested: invalidateAll sets one bit and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.like.likecard.R;
import com.like.likecard.databinding.ActivityShCompetitionBinding;
import com.like.likecard.databinding.ViewSaBlockAppBinding;

import nl.dionsegijn.konfetti.KonfettiView;

public final class CompetitionActivityBinding extends ActivityShCompetitionBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Every slot number must
     * stay below the 56 passed to mapBindings and match the index the private constructor reads,
     * or a view lands in the wrong typed field or its cast fails.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x1
     * before any pass runs. Reads and writes happen while synchronized on this.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.block_app_layout, 1);
        sViewsWithIds.put(R.id.htab_maincontent, 2);
        sViewsWithIds.put(R.id.htab_appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.product_image, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.image_chap, 8);
        sViewsWithIds.put(R.id.text_cap, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.image_teem2, 11);
        sViewsWithIds.put(R.id.image_teem1, 12);
        sViewsWithIds.put(R.id.text_teem1, 13);
        sViewsWithIds.put(R.id.text_teem2, 14);
        sViewsWithIds.put(R.id.result_layout, 15);
        sViewsWithIds.put(R.id.rusalt1, 16);
        sViewsWithIds.put(R.id.bet, 17);
        sViewsWithIds.put(R.id.rusalt2, 18);
        sViewsWithIds.put(R.id.match_date, 19);
        sViewsWithIds.put(R.id.match_date2, 20);
        sViewsWithIds.put(R.id.prod_name, 21);
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.layout_loser, 23);
        sViewsWithIds.put(R.id.name_code_lost, 24);
        sViewsWithIds.put(R.id.avatar_lost, 25);
        sViewsWithIds.put(R.id.name_lost, 26);
        sViewsWithIds.put(R.id.text_lost, 27);
        sViewsWithIds.put(R.id.icon_l, 28);
        sViewsWithIds.put(R.id.layout_winner, 29);
        sViewsWithIds.put(R.id.image_prize, 30);
        sViewsWithIds.put(R.id.constraintLayout3, 31);
        sViewsWithIds.put(R.id.name_code_won, 32);
        sViewsWithIds.put(R.id.avatar_won, 33);
        sViewsWithIds.put(R.id.name_won, 34);
        sViewsWithIds.put(R.id.text_won, 35);
        sViewsWithIds.put(zendesk.chat.R.id.icon, 36);
        sViewsWithIds.put(R.id.button_claim, 37);
        sViewsWithIds.put(R.id.prizes_text, 38);
        sViewsWithIds.put(R.id.prizes_list, 39);
        sViewsWithIds.put(R.id.joiners_count, 40);
        sViewsWithIds.put(R.id.guess_count, 41);
        sViewsWithIds.put(R.id.toolbar, 42);
        sViewsWithIds.put(R.id.tabs_list, 43);
        sViewsWithIds.put(R.id.to_end_tab, 44);
        sViewsWithIds.put(R.id.frame_tab, 45);
        sViewsWithIds.put(R.id.konfettiView, 46);
        sViewsWithIds.put(R.id.konfettiView2, 47);
        sViewsWithIds.put(R.id.max_message, 48);
        sViewsWithIds.put(R.id.progressBar, 49);
        sViewsWithIds.put(R.id.layoutStating, 50);
        sViewsWithIds.put(R.id.test_start, 51);
        sViewsWithIds.put(R.id.guess_time, 52);
        sViewsWithIds.put(R.id.guess_btn, 53);
        sViewsWithIds.put(R.id.text_btn, 54);
        sViewsWithIds.put(R.id.max_guesses, 55);
    }

    public CompetitionActivityBinding(View root, DataBindingComponent bindingComponent) {
        // The count 56 covers slot 0 for the root plus slots 1 to 55 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }

    private CompetitionActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position has to match the base constructor's parameter order. When slot
        // 1 comes back null, the nested binding argument is null, so bind is never called on a
        // null view.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[25], (ShapeableImageView) bindings[33],
                (ImageView) bindings[22], (TextView) bindings[17],
                bindings[1] != null ? ViewSaBlockAppBinding.bind((View) bindings[1]) : null,
                (Button) bindings[37], (CollapsingToolbarLayout) bindings[4], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[31], (FrameLayout) bindings[45], (LinearLayout) bindings[53],
                (TextView) bindings[41], (TextView) bindings[52], (AppBarLayout) bindings[3],
                (CoordinatorLayout) bindings[2], (ImageView) bindings[36], (TextView) bindings[28],
                (ImageView) bindings[8], (ImageView) bindings[30], (ImageView) bindings[12], (ImageView) bindings[11],
                (TextView) bindings[40], (KonfettiView) bindings[46], (KonfettiView) bindings[47],
                (ConstraintLayout) bindings[23], (LinearLayout) bindings[50], (ConstraintLayout) bindings[29],
                (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[55], (TextView) bindings[48],
                (TextView) bindings[24], (TextView) bindings[32], (TextView) bindings[26], (TextView) bindings[34],
                (RecyclerView) bindings[39], (TextView) bindings[38], (TextView) bindings[21],
                (ImageView) bindings[6], (ProgressBar) bindings[49], (LinearLayout) bindings[15],
                (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[10],
                (RecyclerView) bindings[43], (TextView) bindings[51], (TextView) bindings[54], (TextView) bindings[9],
                (TextView) bindings[27], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[35],
                (ImageView) bindings[44], (Toolbar) bindings[42], (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later; the
        // root's own tag was cleared on the line above.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass. Since executeBindings only
        // clears the flags, that pass changes no view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable or field is tracked; any nonzero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // request made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, since nothing here stores a variable;
        // callers see success even for an unknown id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass: no view is updated, and the pending state that
            // hasPendingBindings reports simply ends.
            mDirtyFlags = 0;
        }
    }
}
