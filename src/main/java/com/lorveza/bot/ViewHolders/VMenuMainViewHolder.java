/*
 * Shows a vertical list of menu cards nested inside one row. The constructor styles the inner
 * RecyclerView from the Theme singleton and takes the click listener from the hosting context.
 * prepareAdapter then creates one VMenuAdapter per holder on first use and refreshes its list on
 * every bind.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.VMenuAdapter;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;

public class VMenuMainViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public VMenuAdapter adapter;
    private Listeners.SetOnMenuCardClickListener listener ;

    public VMenuMainViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView =  itemView.findViewById(R.id.vMenuRecyclerView);

        // Horizontal padding is the theme's chat side margin converted by dpToPx; tablets get an
        // extra dpToPx(10) on each side.
        int side = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());

        if(LorvezaTools.isTablet(itemView.getContext())){
            side +=  LorvezaTools.dpToPx(10) ;
        }

        String color = Theme.getInstance().getThemeModel().getColors().getCardColors().getVerticalMenuListBackgroundColor();
        recyclerView.setBackgroundColor(Color.parseColor(color));
        recyclerView.setPadding(side,
                recyclerView.getPaddingTop(),
                side,
                recyclerView.getPaddingBottom());


        try
        {
            // This works only when the context implements SetOnMenuCardClickListener; otherwise
            // the exception is caught and listener stays null.
            listener =(Listeners.SetOnMenuCardClickListener)itemView.getContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public void prepareAdapter( ArrayList<Cards_Data> list) {
        // The adapter is reused across binds, so the listener is attached only once and later
        // calls just replace the list.
        if(adapter == null) {
            adapter = new VMenuAdapter();
            adapter.setOnChoiceClickListener( listener);
        }

        recyclerView.setAdapter(adapter);

        if(adapter != null)
            adapter.setList(list);
    }
}
