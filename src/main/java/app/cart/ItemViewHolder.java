/*
 * Caches the card, inner linear container, title and image of one RecyclerView item row. They are
 * found by id once, in the constructor, so each rebind reuses them. An absent id leaves its field
 * null, and the container id must name a LinearLayout or the assignment fails with a cast error.
 */
package app.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder
{
    public final CardView card;
    public final LinearLayout container;
    public final TextView title;
    public final ImageView image;

    public ItemViewHolder(View view)
    {
        super(view);

        card = view.findViewById(R.id.card);
        container = view.findViewById(R.id.container);
        title = view.findViewById(R.id.title);
        image = view.findViewById(R.id.image);
    }
}
