package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.like.likecard.R;
import com.like.likecard.databinding.ItemShCompetitionBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binds item_sh_competition (no bound expressions): slot 0 is the root, the views with ids follow.
 */
public final class CompetitionItemBinding extends ItemShCompetitionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.banar, 18);
        sViewsWithIds.put(R.id.bet, 14);
        sViewsWithIds.put(R.id.buttonClick, 25);
        sViewsWithIds.put(R.id.buttonGuess, 30);
        sViewsWithIds.put(R.id.circularProgressBar, 26);
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.guessCount, 23);
        sViewsWithIds.put(R.id.guessTime, 29);
        sViewsWithIds.put(R.id.imageChap, 5);
        sViewsWithIds.put(R.id.imageTeem1, 9);
        sViewsWithIds.put(R.id.imageTeem2, 8);
        sViewsWithIds.put(R.id.joinersCount, 21);
        sViewsWithIds.put(R.id.layoutStating, 27);
        sViewsWithIds.put(R.id.listAvatars, 22);
        sViewsWithIds.put(R.id.listGifts, 20);
        sViewsWithIds.put(R.id.matchDate, 16);
        sViewsWithIds.put(R.id.matchDate2, 17);
        sViewsWithIds.put(R.id.prodImage, 3);
        sViewsWithIds.put(R.id.prodName, 19);
        sViewsWithIds.put(R.id.resultLayout, 12);
        sViewsWithIds.put(R.id.rusalt1, 13);
        sViewsWithIds.put(R.id.rusalt2, 15);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.testStart, 28);
        sViewsWithIds.put(R.id.textCap, 6);
        sViewsWithIds.put(R.id.textLock, 2);
        sViewsWithIds.put(R.id.textTeem1, 10);
        sViewsWithIds.put(R.id.textTeem2, 11);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.view6, 24);
    }

    public CompetitionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView banar, TextView bet, Button buttonClick, Button buttonGuess, CircularProgressBar circularProgressBar, ConstraintLayout constraintLayout, TextView guessCount, TextView guessTime, ImageView imageChap, ImageView imageTeem1, ImageView imageTeem2, TextView joinersCount, LinearLayout layoutStating, RecyclerView listAvatars, RecyclerView listGifts, TextView matchDate, TextView matchDate2, ImageView prodImage, TextView prodName, LinearLayout resultLayout, TextView rusalt1, TextView rusalt2, TextView status, TextView testStart, TextView textCap, TextView textLock, TextView textTeem1, TextView textTeem2, View view, View view6) {
        super(bindingComponent, root, localFieldCount, banar, bet, buttonClick, buttonGuess, circularProgressBar, constraintLayout, guessCount, guessTime, imageChap, imageTeem1, imageTeem2, joinersCount, layoutStating, listAvatars, listGifts, matchDate, matchDate2, prodImage, prodName, resultLayout, rusalt1, rusalt2, status, testStart, textCap, textLock, textTeem1, textTeem2, view, view6);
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
