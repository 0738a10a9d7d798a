/*
 * Shows a list of Choices_Data texts as tappable rows, styling each row from the theme once, when
 * its view holder is created. A tap reports the view, the row's current adapter position and the
 * whole backing list to the listener set by setOnChoiceClickListener. addItem and setList change
 * the data without notifying the adapter, so the caller must trigger the refresh.
 */
package com.lorveza.bot.Adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Views.CustomNormalTextView;

import java.util.ArrayList;

public class Choices_Recyclerview_Adapter extends RecyclerView.Adapter<Choices_Recyclerview_Adapter.Choices_ViewHolder> {
    private ArrayList<Choices_Data> list = new ArrayList<>();
    private Listeners.onChoiceClickListener onChoiceClickListener;

    @Override
    public void onBindViewHolder(@NonNull Choices_ViewHolder holder, int position) {
        holder.tv.setText(list.get(position).getText());
        // The position is read at tap time rather than captured at bind, so it follows later
        // moves. It can be -1 if the row has already been removed.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChoiceClickListener != null)
                    onChoiceClickListener.OnChoiceClick(view, holder.getAdapterPosition(), list);
            }
        });
    }

    @NonNull
    @Override
    public Choices_ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new Choices_ViewHolder(inflater.inflate(R.layout.choices_layout_row, viewGroup, false));
    }

    /**
     * Appends to whatever list is current, including a list passed in through setList.
     */
    public void addItem(Choices_Data choicesData) {
        this.list.add(choicesData);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Keeps the caller's list by reference, so later addItem calls also add to that list.
     */
    public void setList(ArrayList<Choices_Data> list) {
        this.list = list;
    }

    public class Choices_ViewHolder extends RecyclerView.ViewHolder {
        CustomNormalTextView tv;

        public Choices_ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.ViewIds.choices_text);
            // The stroke width is given in dp and converted to pixels, while the corner radius is
            // used as raw pixels. The cast requires the choices_text background to be a
            // GradientDrawable.
            ThemeModel themeModel = Theme.getInstance().getThemeModel();
            String stork = themeModel.getColors().getChoicesColor().getStorkColor();
            String background = themeModel.getColors().getChoicesColor().getBackgroundColor();
            String text = themeModel.getColors().getChoicesColor().getTextColor();
            int stroke = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getChoiceStrokeWidth());
            GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground();
            gradientDrawable.setStroke(stroke, Color.parseColor(stork));
            gradientDrawable.setColor(Color.parseColor(background));
            gradientDrawable.setCornerRadius((float) themeModel.getSizesAndMeasures().getChoiceCornerRadius());
            tv.setTextColor(Color.parseColor(text));


        }

    }

    /**
     * May be left null; taps are then ignored.
     */
    public void setOnChoiceClickListener(Listeners.onChoiceClickListener onChoiceClickListener) {
        this.onChoiceClickListener = onChoiceClickListener;
    }
}
