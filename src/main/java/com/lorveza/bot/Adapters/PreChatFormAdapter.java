/*
 * Renders a pre-chat form as a RecyclerView of titled text inputs and collects what the user
 * types. The field definitions live in an AsyncListDiffer, while dataCollector holds one entered
 * string per field at the same position; submit adds those slots before the list reaches the
 * differ. The adapter itself is the TextWatcher for every input, but it is attached only to the
 * field that has focus. textWatcherPosition records that field's position so afterTextChanged
 * writes into the right slot. Inputs are styled from the shared Theme colors when their holders
 * are created.
 */
package com.lorveza.bot.Adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;
import java.util.List;

public class PreChatFormAdapter extends RecyclerView.Adapter<PreChatFormAdapter.FormViewHolder> implements TextWatcher {

    /**
     * areItemsTheSame compares hash codes and areContentsTheSame compares titles, so the differ
     * rebinds a matched field only when its title differs.
     */
    private final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback<PreChatFormModel.Data>() {
        @Override
        public boolean areContentsTheSame(@NonNull PreChatFormModel.Data oldItem, @NonNull PreChatFormModel.Data newItem) {
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areItemsTheSame(@NonNull PreChatFormModel.Data oldItem, @NonNull PreChatFormModel.Data newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }
    };
    /**
     * Passing this adapter lets the differ post insert, remove and change notifications to it
     * after computing the difference off the main thread.
     */
    private final AsyncListDiffer diff = new AsyncListDiffer<>(this, diffCallback);
    /**
     * Entered values indexed by form position; getDataList hands out this same list object.
     */
    private List<String> dataCollector = new ArrayList<>();
    private String optionalMessage = "optional";
    /**
     * -1 means no field currently has focus.
     */
    private int textWatcherPosition = -1;

    @NonNull
    @Override
    public PreChatFormAdapter.FormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prechat_input, parent, false);
        FormViewHolder holder = new FormViewHolder(v);
        // Holders are never recycled, so each EditText stays with its own field and keeps its text
        // and listeners.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FormViewHolder holder, int position) {
        PreChatFormModel.Data data = (PreChatFormModel.Data) diff.getCurrentList().get(position);
        if (data != null) {
            holder.title.setText(data.getTitle());
            holder.input.setInputType(getInputType(data.getType()));
            // Optional fields get " - " and the styled optional message appended after the title.
            // This must come after setText, because setText would replace anything appended before
            // it.
            if (data.getIsOptional()) {
                holder.title.append(" - ");
                holder.title.append(createSpannedText(optionalMessage));
            }
            // Only an empty input is filled from dataCollector, so text already in the view is not
            // overwritten when the row is bound again.
            if (holder.input.getText().toString().isEmpty())
                holder.input.setText(dataCollector.get(position));
            holder.input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On focus, the shared watcher is attached to this field alone and the field's
                    // adapter position is recorded. Losing focus detaches the watcher and resets
                    // the position to -1, so typing in one field never writes into another field's
                    // slot.
                    if (hasFocus) {
                        textWatcherPosition = holder.getAdapterPosition();
                        holder.input.addTextChangedListener(PreChatFormAdapter.this);
                    } else {
                        holder.input.removeTextChangedListener(PreChatFormAdapter.this);
                        textWatcherPosition = -1;
                    }
                }
            });
        }
    }

    /**
     * Returns the text at 90% of the surrounding size in the theme's optional-field color, or
     * #AAAAAA when the theme gives none; both spans cover the whole string with no flags.
     */
    private SpannableString createSpannedText(String text) {
        String fieldOptionalTextColor = Theme.getInstance().getThemeModel().getColors().preChatForm.getFieldOptionalTextColor();

        if (fieldOptionalTextColor == null || fieldOptionalTextColor.isEmpty())
            fieldOptionalTextColor = "#AAAAAA";

        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(.9f);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(fieldOptionalTextColor));

        spannableString.setSpan(relativeSizeSpan, 0, text.length(), 0);
        spannableString.setSpan(foregroundColorSpan, 0, text.length(), 0);

        return spannableString;
    }

    /**
     * Maps the form's type string to an Android input type. "email" adds the email-address
     * variation to plain text, "phone" and "number" pick their own classes, and "text" or any
     * unknown value falls back to plain text. A null type throws NullPointerException at the first
     * equals.
     */
    private int getInputType(String type) {
        if (type.equals("text"))
            return InputType.TYPE_CLASS_TEXT;
        else if (type.equals("email"))
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        else if (type.equals("phone"))
            return InputType.TYPE_CLASS_PHONE;
        else if (type.equals("number"))
            return InputType.TYPE_CLASS_NUMBER;
        else
            return InputType.TYPE_CLASS_TEXT;
    }

    @Override
    public int getItemCount() {
        return diff.getCurrentList().size();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the full current text of the focused field at the position captured when it
        // gained focus.
        dataCollector.set(textWatcherPosition, s.toString());
    }

    public List<String> getDataList() {
        return dataCollector;
    }

    public List<PreChatFormModel.Data> getList() {
        return diff.getCurrentList();
    }

    public void setOptionalMessage(String optionalMessage) {
        this.optionalMessage = optionalMessage;
    }

    /**
     * Appends one empty slot per submitted field, then passes the list to the differ. The slots
     * are added before submitList so onBindViewHolder can read dataCollector at every new
     * position.
     */
    public void submit(List<PreChatFormModel.Data> list) {
        for (PreChatFormModel.Data data : list) {
            dataCollector.add("");
        }
        diff.submitList(list);
    }

    public static class FormViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        EditText input;


        public FormViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.inputTitleTextView);
            this.input = itemView.findViewById(R.id.inputEditText);
            prepareTheme();
        }

        /**
         * Styles the holder once, when it is created. Title and input text colors are applied only
         * when the theme sets them. The input gets a rounded background with a 6 dp radius,
         * converted by LorvezaTools.dpToPx, using #757575 for the border and #F9F9F9 for the fill
         * when the theme leaves those blank.
         */
        private void prepareTheme() {
            ThemeModel.PreChatForm theme = Theme.getInstance().getThemeModel().getColors().preChatForm;
            String titleColor = theme.getFieldTitleColor();
            String inputBackgroundColor = theme.getInputBackgroundColor();
            String inputBorderColor = theme.getInputBorderColor();
            String inputTextColor = theme.getInputTextColor();

            if (titleColor != null && !titleColor.isEmpty())
                this.title.setTextColor(Color.parseColor(titleColor));

            if (inputTextColor != null && !inputTextColor.isEmpty())
                this.input.setTextColor(Color.parseColor(inputTextColor));

            //*** set input background & border colors ***//
            if (inputBorderColor == null || inputBorderColor.isEmpty())
                inputBorderColor = "#757575";

            if (inputBackgroundColor == null || inputBackgroundColor.isEmpty())
                inputBackgroundColor = "#F9F9F9";

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(LorvezaTools.dpToPx(6));
            drawable.setColor(Color.parseColor(inputBackgroundColor));
            // setStroke takes pixels, so the border is one physical pixel wide at any density.
            drawable.setStroke(1, Color.parseColor(inputBorderColor));
            this.input.setBackground(drawable);
        }
    }

}
