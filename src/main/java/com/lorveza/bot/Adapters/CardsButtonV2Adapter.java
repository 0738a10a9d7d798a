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
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;

/**
 * Horizontal row of action buttons for one card. The button type decides what a tap does: open a
 * web URL, start a call, compose an email, or pass the button's extra value back through the
 * listener.
 */
public class CardsButtonV2Adapter extends RecyclerView.Adapter<CardsButtonV2Adapter.CardsV2_ViewHolder>{

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<Cards_buttons_Data> buttons_list;
    private SetCardButtomClickListener setCardButtomClickListener;

    @Override
    public void onBindViewHolder(@NonNull final CardsV2_ViewHolder holder,  int position) {
        holder.tv1.setOnClickListener(null);
        // Any exception while binding is caught and dropped, such as a null title or extra, or a
        // theme color that Color.parseColor rejects. The row then stays partly bound.
        try {
            Cards_buttons_Data model = buttons_list.get(position);
            // Store the values of the url, title and response of each button into variables
            String data_title = model.getTitle();
            final String data_Type  = model.getType();
            final String data_URL = model.getUrl();
            final String responce = model.getExtra();
            holder.tv1.setText(data_title.toUpperCase());
            // Check the theme if the button color is changed or not
            String themeColor = Theme.getInstance().getThemeModel().getColors().getCardColors().getCardButtons().getCarouselButtonsColor();
            // The theme color is applied only when set. Otherwise the holder's default "#80ffffff"
            // stays, which is white at alpha 0x80 = 128/255, about 50%.
            if (themeColor != null && !themeColor.isEmpty()){
                int ButtonColor = Color.parseColor(themeColor);
                holder.tv1.setTextColor(ButtonColor);
            }
            if (CardsKeys.BUTTON_TYPE_WEB.equals(data_Type) || (responce != null && !responce.equals("null") && ! responce.equals(""))){
                holder.tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Store the values of the Type into main finals
                        final String _finalURL = data_URL;
                        final String _finalType = data_Type;
                        final String _finalResponce = responce;
                        String finalType = _finalType;
                        // Web buttons read the url field. Phone, email and all other types read
                        // the extra field.
                        if (finalType.equals(CardsKeys.BUTTON_TYPE_WEB))
                        {
                            LorvezaTools.openWebUrl(context, Uri.parse(_finalURL));
                        }
                        else if (finalType.equals(CardsKeys.BUTTON_TYPE_PHONE))
                        {
                            LorvezaTools.callRequest(context, _finalResponce);
                        }
                        else if (finalType.equals(CardsKeys.BUTTON_TYPE_EMAIL))
                        {
                            LorvezaTools.sendEmail(context, _finalResponce,"");
                        }
                        else
                        {
                            // Send responce to the call back interface
                            setCardButtomClickListener.onClick(_finalResponce);
                        }
                    }
                });
            }
        }catch (Exception e)
        {

        }
    }



    @NonNull
    @Override
    public CardsV2_ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  inflater.inflate(R.layout.card_buttons_layout, parent, false);
        return new CardsV2_ViewHolder(view);
    }

    /**
     * Constructor
     */
    public CardsButtonV2Adapter(Context context,SetCardButtomClickListener setCardButtomClickListener) {
        this.context = context;
        this.setCardButtomClickListener = setCardButtomClickListener;
        // The inflater is built once from the constructor context and reused for every row.
        inflater = LayoutInflater.from(context);
        buttons_list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return buttons_list.size();
    }

    /**
     *
     * @param _buttons_list
     * This function gets called from the recycler view
     * in the cardsV2 adapter to send the list of the buttons
     * Also if the list is not null then asign this array to the
     * class variable
     */
    public  void setButtonsList(ArrayList<Cards_buttons_Data> _buttons_list)
    {
        // A null list is ignored, so the previous list stays and getItemCount never sees null. The
        // caller's list is kept by reference, so later changes to it appear after
        // notifyDataSetChanged.
        if (_buttons_list == null)
        return;

        this.buttons_list = _buttons_list;
    }
    /**
     * Call back interface to hable the button responce to the cards adapter
     */
    public interface SetCardButtomClickListener {
        void onClick(String responce);
    }

    /**
     * Constructing the pattern of the views then assigning the view to the view holder
     */
    public class CardsV2_ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        public CardsV2_ViewHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.ViewIds.card_button_text1);
            // Default text color; onBindViewHolder overrides it only when the theme supplies one.
            tv1.setTextColor(Color.parseColor("#80ffffff"));
        }
    }
}
