/*
 * Caches the views of one how-to-use row for a RecyclerView. The how-to-use button, container
 * card, title and image are looked up by id once, when the holder is built, so each rebind reuses
 * them without calling findViewById again. An id absent from the inflated layout leaves its field
 * null.
 */
package app.cart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.likecard.R;

public final class HowToUseViewHolder extends RecyclerView.ViewHolder
{
    public final ImageButton howToUseButton;
    public final CardView card;
    public final TextView title;
    public final ImageView image;

    public HowToUseViewHolder(View view)
    {
        super(view);

        howToUseButton = view.findViewById(R.id.how_to_use);
        card = view.findViewById(R.id.container);
        title = view.findViewById(R.id.title);
        image = view.findViewById(R.id.image);
    }
}
