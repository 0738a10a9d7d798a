/*
 * Builds a row of ten numbered buttons for a 1-to-10 rating question and keeps their look in step
 * with the chosen value. The constructor fills number_rating_parent once and tags each button with
 * its number. A click calls updateRatingSelection to restyle the row, then writes that number into
 * the bound question. selectedRating is the state shared by these steps and starts at 0, so no
 * button begins highlighted.
 */
package com.lorveza.bot.ViewHolders.RatingViewHolders;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class NumberViewHolder extends RecyclerView.ViewHolder {


    public int selectedRating = 0;
    /**
     * The question this row shows, set when it is bound. Each click stores its rating there.
     */
    public RatingRequestModel.QuestionsBean question;
    public LinearLayout ratingParent;
    public TextView title;

    public NumberViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.number_rating_title);
        ratingParent = itemView.findViewById(R.id.number_rating_parent);

        // When the layout already has children, only the child at index selectedRating is
        // restyled. At construction that index is 0, and that button's tag is 1, which is above 0,
        // so it gets black text and is left unselected.
        if (ratingParent.getChildCount() > 0) {
            View view = ratingParent.getChildAt(selectedRating);
            if (view instanceof Button) {
                Button btn = (Button) view;
                int tag = (int) btn.getTag();
                btn.setSelected(tag <= selectedRating);
                if (tag <= selectedRating) {
                    btn.setTextColor(Color.WHITE);
                } else {
                    btn.setTextColor(Color.BLACK);
                }
            }
        } else {
            // Otherwise create buttons 1 to 10, each 40dp square with 4dp left and right margins,
            // all converted to pixels through dpToPx.
            for (int i = 1; i <= 10; i++) {
                Button btn = new Button(itemView.getContext());
                btn.setText(String.valueOf(i));
                btn.setBackgroundResource(R.drawable.rating_button_bg);
                btn.setTextColor(Color.BLACK);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LorvezaTools.dpToPx(40), LorvezaTools.dpToPx(40));
                params.setMargins(LorvezaTools.dpToPx(4), 0, LorvezaTools.dpToPx(4), 0);
                btn.setLayoutParams(params);

                btn.setTag(i);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag set at creation is the button's number, so tapping the fourth
                        // button gives rating 4. The row is restyled before the value is stored,
                        // and question must already be assigned during binding.
                        int rating = (int) v.getTag();
                        updateRatingSelection(itemView, rating);
                        question.setRating(rating);
                    }
                });

                ratingParent.addView(btn);
            }
        }

        Theme.getInstance().getThemeModel();


    }

    /**
     * Highlights every Button whose tag is at or below rating. For example, rating 3 selects
     * buttons 1 to 3 with white text and leaves 4 to 10 unselected with black text; children that
     * are not Buttons are skipped. v must contain number_rating_parent, as itemView does.
     */
    public void updateRatingSelection(@NonNull View v, int rating) {
        selectedRating = rating;
        LinearLayout ratingParent = v.findViewById(R.id.number_rating_parent);
        for (int i = 0; i < ratingParent.getChildCount(); i++) {
            View view = ratingParent.getChildAt(i);
            if (view instanceof Button) {
                Button btn = (Button) view;
                int tag = (int) btn.getTag();
                btn.setSelected(tag <= selectedRating); // Highlight selected buttons
                if (tag <= selectedRating) {
                    btn.setTextColor(Color.WHITE);
                } else {
                    btn.setTextColor(Color.BLACK);
                }
            }
        }
    }
}
