package listeners;

import android.view.View;

import com.like.likecard.likecard.models.RewardsCategoryItem;

import app.cart.RewardsCategoryAdapter;

/** 9: a rewards category tab is tapped, so its rewards show; 2: continue playing closes the guess-and-win prize dialog. */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    public CategoryClickListener(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) ((RewardsCategoryAdapter) owner).activity.selectCategory((RewardsCategoryItem) item);
        else if (kind == 2) ((android.app.Dialog) item).dismiss();
    }
}
