/*
 * Backs a list view of crypto-currency payment options, binding each CryptoCurrencyItem's name and
 * image into a recycled or newly inflated row. Rows show a dash for an empty name and load a
 * non-empty image through Glide with a loading placeholder. A row also plays an entry animation
 * the first time its position is reached. The list passed to the constructor is read by position
 * on every call and cast to CryptoCurrencyItem, so every element must be of that type.
 */
package app.cart;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.PaymentCryptoCurrenciesActivity;
import com.like.likecard.likecard.models.CryptoCurrencyItem;

import java.util.ArrayList;

import transitions.TransitionFactory;

public final class CryptoCurrencyAdapter extends BaseAdapter
{
    /**
     * Held by each instance; each adapter uses an inflater from its own activity.
     */
    public LayoutInflater inflater;
    public final ArrayList items;

    public final PaymentCryptoCurrenciesActivity activity;
    /**
     * Highest position animated so far. The value -1 means none yet, so position 0 animates on its
     * first bind. It only grows, so scrolling back up to rows 0..N does not replay their
     * animations.
     */
    public int lastAnimatedPosition = -1;


    public CryptoCurrencyAdapter(PaymentCryptoCurrenciesActivity activity, ArrayList items)
    {
        this.activity = activity;
        this.items = items;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Inflated with a null parent, so the layout root gets no layout parameters from the
            // list. Recycled views skip inflation and are simply rebound below.
            convertView = inflater.inflate(R.layout.item_lc_crypto_currency, null);
        }

        TextView title = convertView.findViewById(R.id.title);
        ImageView image = convertView.findViewById(R.id.image);

        // An empty option name is shown as "--" instead of a blank title.
        title.setText(((CryptoCurrencyItem) items.get(position)).optionName().isEmpty() ? "--" : ((CryptoCurrencyItem) items.get(position)).optionName());

        try
        {
            // An empty image path skips loading entirely, so a recycled row keeps whatever image
            // it showed before.
            if (!((CryptoCurrencyItem) items.get(position)).optionImage().isEmpty()) {
                com.bumptech.glide.b_2.g(activity)
                        .l(((CryptoCurrencyItem) items.get(position)).optionImage())
                        .C()
                        .X(TransitionFactory.create(LikeCardUtilities.requestOptions))
                        .f(com.bumptech.glide.load.engine.l.e)
                        .F(new com.bumptech.glide.load.resource.bitmap.a0_2())
                        .N(com.bumptech.glide.b_2.b(activity).c(activity).j(R.drawable.loading_placeholder))
                        .O(image);
            }
        }
        catch (Exception exception)
        {
            // Image-loading errors are logged at debug level and swallowed, so the row still
            // returns with its title and animation.
            Log.d(CryptoCurrencyAdapter.class.getSimpleName(), "Unexpected error", exception);
        }

        // Animate each row only the first time it scrolls into view
        if (position > lastAnimatedPosition)
        {
            convertView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.list_item_anim));
            lastAnimatedPosition = position;
        }

        return convertView;
    }
}
