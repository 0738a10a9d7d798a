/*
 * Shows survey questions in a RecyclerView and forwards each answer to the listeners passed to the
 * constructor. Each question gets a star-rating, free-text or yes/no radio row, chosen from its
 * question type id. getItemViewType returns a layout resource id, which onCreateViewHolder matches
 * to inflate the row and wrap it in the right holder. onBindViewHolder then sets the title and
 * attaches a fresh answer handler. Questions come from a SurveyResponseModel supplied through
 * setList, and titles and radio labels switch to Arabic when Options reports that conversation
 * language. Handlers look up their question through the holder's adapter position when they fire,
 * not the position captured at bind time.
 */
package com.lorveza.bot.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import app.util.ConcatHelpers;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.SurveyResponseModel;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.ViewHolders.InputSurveyViewHolder;
import com.lorveza.bot.ViewHolders.OnStarsSurveyActionListener;
import com.lorveza.bot.ViewHolders.OnStarsSurveyTextListener;
import com.lorveza.bot.ViewHolders.RadioSurveyViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.RadioViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.StarsViewHolder;
import com.lorveza.bot.ViewHolders.StarsSurveyViewHolder;
import com.lorveza.bot.Views.Dialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private Fragment fragment;
    private RecyclerView recyclerView;
    private OnStarsSurveyActionListener listener;
    private OnStarsSurveyTextListener textListener;
    private LayoutInflater inflater;
    /**
     * Starts as a fresh model; while its getSurveyQuestions returns null, the adapter shows the
     * single placeholder row described at getItemCount.
     */
    private SurveyResponseModel model = new SurveyResponseModel();
    private Dialogs dialogs;
    private String submitText;
    private String cancelText;
    private String textHint;
    private String numberHint;

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id, not the question type. Question type 1 maps to
        // the stars row, 2 to the input row and 3 to the radio row. Any other id, or a null
        // question list, keeps the stars default, so a question of type 7 still renders as stars.
        int layout = R.layout.rating_stars_row;
        if (model.getSurveyQuestions() != null) {
            switch (model.getSurveyQuestions().get(position).getQuestionTypeId()) {
                case 1:
                    layout = R.layout.rating_stars_row;
                    break;
                case 2:
                    layout = R.layout.rating_input_row;
                    break;
                case 3:
                    layout = R.layout.rating_radio_row;
                    break;
            }
        }
        return layout;
    }

    public SurveyResponseModel getList() {
        return model;
    }

    /**
     * Keeps the caller's model by reference and makes no notify call, so rows redraw only when the
     * caller notifies the adapter.
     */
    public void setList(SurveyResponseModel mo) {
        model = mo;
    }

    /**
     * Each hint replaces the stored one only when it is non-null and non-empty, so passing null or
     * "" keeps the previous value; onBindViewHolder applies textHint to input rows.
     */
    public void setInputsHint(String textHint, String numberHint) {
        if (textHint != null && !textHint.isEmpty()) {
            this.textHint = textHint;
        }
        if (numberHint != null && !numberHint.isEmpty()) {
            this.numberHint = numberHint;
        }
    }

    public SurveyAdapter(Activity activity, OnStarsSurveyActionListener listener, OnStarsSurveyTextListener textListener) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.listener = listener;
        this.textListener = textListener;
        // The dialog texts are fixed here, once, from the conversation language at construction
        // time; ratingFinished shows dialogMessage with dialogButton.
        if (new Options(activity).getConversationLanguage() == Options.languages.arabic) {
            dialogMessage = "شكراً على التقييم!";
            dialogError = "عذراً . وقع خطأ ما، الرجاء المحاولة لاحقاً";
            dialogButton = "حسناً";
        } else {
            dialogMessage = "Thank you for the rating!";
            dialogError = "Sorry !. Something went wrong, Please try later !";
            dialogButton = "Ok";
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Matches the layout ids returned by getItemViewType, giving each row layout its own
        // holder class.
        if (viewType == R.layout.rating_stars_row) {
            View view = inflater.inflate(R.layout.rating_stars_row, parent, false);
            return new StarsSurveyViewHolder(view);
        }
        if (viewType == R.layout.rating_input_row) {
            View view = inflater.inflate(R.layout.rating_input_row, parent, false);
            return new InputSurveyViewHolder(view);
        }
        if (viewType == R.layout.rating_radio_row) {
            View view = inflater.inflate(R.layout.rating_radio_row, parent, false);
            return new RadioSurveyViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // With no question list this reports one row. That row binds as a stars row with an empty
        // title, and its rating handler reports nothing because it checks the list for null.
        return model.getSurveyQuestions() != null ? model.getSurveyQuestions().size() : 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stored so the private helpers can find bound holders by adapter position through
        // findViewHolderForAdapterPosition.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stays empty when there is no question list, and that empty text is what the placeholder
        // row shows as its title.
        String question = "";
        if (model.getSurveyQuestions() != null) {
            // The holder's adapter position is read instead of the position argument. Each row type below reads
            // getQuestionAr through the same lookup.
            question = model.getSurveyQuestions().get(holder.getAdapterPosition()).getQuestion();
        }
        if (holder.getItemViewType() == R.layout.rating_stars_row) {
            StarsSurveyViewHolder star = (StarsSurveyViewHolder) holder;
            if (new Options(activity).getConversationLanguage() == Options.languages.arabic && model.getSurveyQuestions() != null) {
                star.title.setText(model.getSurveyQuestions().get(holder.getAdapterPosition()).getQuestionAr());
            } else {
                star.title.setText(question);
            }
            // The old listener is removed before the rating is reset to 0. Otherwise, rebinding a
            // recycled row would report a 0 score against the question it showed before.
            star.ratingBar.setOnRatingBarChangeListener(null);
            star.ratingBar.setRating(0);
            star.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    if (model.getSurveyQuestions() != null) {
                        // The float rating is truncated to an int, so 3.5 stars would be sent as
                        // 3; star.getAdapterPosition() picks the question at the moment the rating
                        // changes.
                        listener.onStarsSurveyClicked((int) rating, model.getSurveyQuestions().get(star.getAdapterPosition()));
                    }
                }
            });

        } else if (holder.getItemViewType() == R.layout.rating_radio_row) {
            RadioSurveyViewHolder star = (RadioSurveyViewHolder) holder;
            if (new Options(activity).getConversationLanguage() == Options.languages.arabic) {
                star.title.setText(model.getSurveyQuestions().get(holder.getAdapterPosition()).getQuestionAr());
            } else {
                star.title.setText(question);
            }
            // Clears the buttons added by an earlier bind of this recycled holder; otherwise every
            // rebind would append another No/Yes pair.
            star.group.removeAllViews();
            List<String> values = Collections.emptyList();
            String[] val;
            if (new Options(activity).getConversationLanguage() == Options.languages.arabic) {
                val = new String[]{
                        "لا", "نعم"
                };
            } else {
                val = new String[]{
                        "No", "Yes"
                };
            }
            // The labels are copied in order into an unmodifiable list, so index 0 is the negative
            // answer and index 1 the positive one in both languages.
            ArrayList<String> copy = new ArrayList<>(val.length);
            for (String v : val) {
                Objects.requireNonNull(v);
                copy.add(v);
            }
            values = Collections.unmodifiableList(copy);
            for (int i = 0; i < values.size(); i++) {
                // The second argument is built from the index i through ConcatHelpers. The checked
                // handler parses the button's tag with Integer.parseInt and sends that number as
                // the answer, and it reports only for the button that becomes checked.
                star.addRadioButton(values.get(i), ConcatHelpers.valueThenSuffix(i, ""), new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            listener.onStarsSurveyClicked(Integer.parseInt(buttonView.getTag().toString()), model.getSurveyQuestions().get(star.getAdapterPosition()));
                        }
                    }
                });
            }

        } else if (holder.getItemViewType() == R.layout.rating_input_row) {
            InputSurveyViewHolder star = (InputSurveyViewHolder) holder;
            star.input.setHint(textHint);
            if (new Options(activity).getConversationLanguage() == Options.languages.arabic) {
                star.title.setText(model.getSurveyQuestions().get(holder.getAdapterPosition()).getQuestionAr());
            } else {
                star.title.setText(question);
            }
            // The watcher from an earlier bind is kept in the EditText's tag so it can be removed
            // here; without this, a recycled input would call textListener once for every past
            // bind.
            Object oldWatcher = star.input.getTag();
            if (oldWatcher instanceof TextWatcher) {
                star.input.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires after every edit with the whole current text, so typing "ok" reports
                    // "o" and then "ok" for the question at the holder's current position.
                    textListener.onStarsSurveyText(s.toString(), model.getSurveyQuestions().get(star.getAdapterPosition()));
                }
            };
            star.input.addTextChangedListener(watcher);
            star.input.setTag(watcher);
        }
    }

    private boolean chechRadioIsSelected(int selected, int size) {
        boolean anyChecked = false;
        if (recyclerView.findViewHolderForAdapterPosition(selected) != null) {
            RadioViewHolder star = (RadioViewHolder) recyclerView.findViewHolderForAdapterPosition(selected);
            if (star != null) {
                for (int i = 0; i < size; i++) {
                    RadioButton bt = (RadioButton) star.group.getChildAt(i);
                    if (bt != null && bt.isChecked()) {
                        anyChecked = true;
                        i = size;
                    }
                }
            }
        }
        return anyChecked;
    }

    /**
     * Same rule as setInputsHint: a null or empty argument leaves the stored submit or cancel text
     * unchanged.
     */
    public void setButtonsText(String positive, String negative) {
        if (positive != null && !positive.isEmpty()) {
            submitText = positive;
        }
        if (negative != null && !negative.isEmpty()) {
            cancelText = negative;
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private void closeApp() {
        if (activity != null) {
            activity.finish();
        }
    }

    private void closeFragment() {
        if (fragment != null) {
            fragment.getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).remove(fragment).commit();
        }
    }

    private void isComplete(int type, int size, boolean reset) {
        if (recyclerView.findViewHolderForAdapterPosition(size) != null) {
            if (reset) {
                recyclerView.findViewHolderForAdapterPosition(size).itemView.setBackgroundColor(Color.parseColor("#00ffffff"));
            } else if (type == 1) {
                StarsViewHolder ss = (StarsViewHolder) recyclerView.findViewHolderForAdapterPosition(size);
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.shake);
                ss.ratingBar.startAnimation(anim);
            } else {
                recyclerView.findViewHolderForAdapterPosition(size).itemView.setBackgroundColor(Color.parseColor("#10ff0000"));
            }
        }

    }

    private Dialogs finishDialog;
    private String dialogMessage;
    private String dialogError;
    private String dialogButton;

    private void ratingFinished() {
        finishDialog = new Dialogs(activity);
        finishDialog.MessageDialog(dialogMessage, dialogButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDialog.HideDialog();
                closeApp();

            }
        });
        finishDialog.ShowDialog();
    }
}
