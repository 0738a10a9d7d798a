/*
 * Lists a card's buttons as text labels and routes each tap by the button's type: web buttons open
 * their URL, phone and email buttons pass their extra value to LorvezaTools to start a call or an
 * email, and every other type hands the extra to the SetCardDetailsButtonClick callback supplied
 * at construction. A button titled "html" in any letter case gets an empty, unclickable label, and
 * one whose extra is empty or the text "null" gets a label with no click handler.
 */
package com.lorveza.bot.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.R;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;

public class DialogCardsAdapter extends RecyclerView.Adapter<DialogCardsAdapter.DialogViewHolder> {

    private SetCardDetailsButtonClick setCardDetailsButtonClick;
    private ArrayList<Cards_buttons_Data> ButtonsList;
    private LayoutInflater inflater;
    private Context context;

    public DialogCardsAdapter(Context context, ArrayList<Cards_buttons_Data> list, SetCardDetailsButtonClick setCardDetailsButtonClick) {
        this.context = context;
        this.setCardDetailsButtonClick = setCardDetailsButtonClick;
        this.ButtonsList = list;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_buttons_layout, parent, false);
        return new DialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DialogViewHolder holder, int position) {
        // Text and listener are cleared first because holders are recycled; a row that is skipped
        // or throws below would otherwise keep the previous button's label and action.
        holder.tv1.setText("");
        holder.tv1.setOnClickListener(null);
        // Any exception while reading the button, such as a null title or extra, is swallowed and
        // leaves the row blank.
        try {
            final Cards_buttons_Data data = ButtonsList.get(holder.getAdapterPosition());

            String extra = data.getExtra();

            final String data_Type = data.getType();
            final String data_URL = data.getUrl();
            final String responce = extra;
            String tv_Title = data.getTitle();

            if (!tv_Title.toLowerCase().equals("html")) {
                // A title of a single space is shown as "Select"; every title that is shown is
                // upper-cased.
                if (tv_Title.equals(" ")) {
                    tv_Title = "Select";
                }
                holder.tv1.setText(tv_Title.toUpperCase());
                // Only buttons with a real extra value get a click handler, because every branch
                // below except the web branch acts on that value.
                if (!responce.equals("null") && !responce.equals("")) {
                    holder.tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Web buttons open the button's URL, not its extra.
                            if (data_Type.equals(CardsKeys.BUTTON_TYPE_WEB)) {
                                LorvezaTools.openWebUrl(context, Uri.parse(data_URL));
                            } else if (data_Type.equals(CardsKeys.BUTTON_TYPE_PHONE)) {
                                LorvezaTools.callRequest(context, responce);
                            } else if (data_Type.equals(CardsKeys.BUTTON_TYPE_EMAIL)) {
                                LorvezaTools.sendEmail(context, responce, "");
                            } else {
                                setCardDetailsButtonClick.onClick(responce);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return ButtonsList.size();
    }

    /**
     * Every row gets the same fixed text colour and a 14 sp text size when its holder is created.
     */
    public class DialogViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;

        public DialogViewHolder(@NonNull View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.ViewIds.card_button_text1);

            tv1.setTextColor(Color.parseColor("#007486"));
            tv1.setTextSize(14);
        }
    }

    /**
     * Receives the extra value of any button whose type is not web, phone or email.
     */
    public interface SetCardDetailsButtonClick {
        void onClick(String data);
    }
}
