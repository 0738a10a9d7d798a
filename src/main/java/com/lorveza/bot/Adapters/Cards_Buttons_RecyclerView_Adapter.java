/*
 * Binds a list of card buttons, showing each title in upper case with the theme's button color. A
 * tap hands the whole Cards_buttons_Data to an onCardsClickCallback rather than acting on it here.
 * The list starts empty and callers fill the public buttons_list. Because the callback is checked
 * for null at tap time, setOnCardClickListener can be called before or after binding.
 */
package com.lorveza.bot.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.CardsKeys;

import java.util.ArrayList;

public class Cards_Buttons_RecyclerView_Adapter extends RecyclerView.Adapter<Cards_Buttons_RecyclerView_Adapter.Cards_ViewHolder> {


    public static CARD_CALLBACK cardCallBack;
    public ArrayList<Cards_buttons_Data> buttons_list;
    private LayoutInflater inflater;
    private Listeners.onCardsClickCallback onCardsClickCallback;

    @NonNull
    @Override
    public Cards_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view= inflater.inflate(R.layout.card_buttons_layout, parent, false);
        return new Cards_ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Cards_ViewHolder holder, final int position) {
        // Clears the listener a reused holder may still carry, so a button that fails the check
        // below is not clickable.
        holder.tv1.setOnClickListener(null);
        try {
            final Cards_buttons_Data data=buttons_list.get(position);
            String title=data.getTitle();
            final String responce=data.getExtra();
            holder.tv1.setText(title.toUpperCase());
            // parseColor throws if the theme color is null or malformed. The catch then ends the
            // bind: the title stays, and the text keeps the holder's default color with no click
            // listener.
            int ButtonColor=Color.parseColor(Theme.getInstance().getThemeModel().getColors().getCardColors().getCardButtons().getCarouselButtonsColor());
            holder.tv1.setTextColor(ButtonColor);
            // A button is clickable when its type is web, or when its extra value is non-null,
            // non-empty and not the literal "null".
            if (CardsKeys.BUTTON_TYPE_WEB.equals(data.getType()) || (responce != null && !responce.equals("null") && ! responce.equals(""))){
                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second argument is always an empty string, and the receiver reads
                        // the button details from the data object.
                        if (onCardsClickCallback != null)
                            onCardsClickCallback.onClick(data, "");
                    }
                });
            }

        }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        return buttons_list.size();
    }

    public class Cards_ViewHolder extends RecyclerView.ViewHolder{
        TextView  tv1;
        public Cards_ViewHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.ViewIds.card_button_text1);
            // Semi-transparent white is the default until a bind applies the theme's button color.
            tv1.setTextColor(Color.parseColor("#80ffffff"));


        }
    }
    public interface CARD_CALLBACK{
        void onClick(String payload);
    }

    public Cards_Buttons_RecyclerView_Adapter(Context context) {
        this.inflater=LayoutInflater.from(context);
        this.buttons_list= new ArrayList<>();
    }

    public void setOnCardClickListener(Listeners.onCardsClickCallback onCardsClickCallback) {
        this.onCardsClickCallback = onCardsClickCallback;
    }


}
