/*
 * Renders a list of rating questions from one RatingRequestModel, picking each row's layout from
 * the question type and writing every answer straight back into that question's bean as the user
 * edits. The layout resource IDs serve as view types, so getItemViewType and onCreateViewHolder
 * must map the same six IDs. The submit row checks the answers. Stars and radio questions must be
 * answered, and visible unanswered rows shake or are tinted. When all required questions are
 * answered, it posts the answers with the sender and recipient ids as JSON. A loading dialog is
 * shown first, then a thank-you dialog that finishes the activity, or an error dialog.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.Models.RatingModels.RatingResponseModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.ViewHolders.RatingViewHolders.InputViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.NumberViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.RadioViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.StarsViewHolder;
import com.lorveza.bot.ViewHolders.RatingViewHolders.SubmetViewHolder;
import com.lorveza.bot.Views.Dialogs;

import java.util.ArrayList;
import java.util.List;

public class RatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds both the question definitions and the user's answers. Every row listener writes into a
     * bean here, and submit reads the beans back from here.
     */
    private RatingRequestModel model = new RatingRequestModel();

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Chosen once in the constructor from the conversation language and reused by every dialog the
     * adapter opens.
     */
    private String dialogMessage, dialogError, dialogButton;
    private Fragment fragment;
    private Dialogs dialogs, finishDialog;
    /**
     * Stay null until setButtonsText or setInputsHint receives a non-empty value.
     */
    private String submitText, cancelText, textHint, numberHint;
    /**
     * Captured when the adapter is attached. Validation uses it to reach the holders of rows
     * currently laid out.
     */
    private RecyclerView recyclerView;

    public RatingAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        if(new Options(activity).getConversationLanguage() == Options.languages.arabic) {
            dialogMessage = "شكراً على التقييم!";
            dialogError = "عذراً . وقع خطأ ما، الرجاء المحاولة لاحقاً";
            dialogButton = "حسناً";
        } else {
            dialogMessage = "Thank you for the rating!";
            dialogError = "Sorry !. Something went wrong, Please try later !";
            dialogButton = "Ok";
        }
    }

    @Override
    public int getItemCount() {
        return model.getQuestions().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps question type to a layout ID that doubles as the view type; for example type 3
        // gives rating_input_row, while any type outside 1 to 6 falls back to the stars layout.
        RatingRequestModel.QuestionsBean bean = model.getQuestions().get(position);
        switch (bean.getType()) {
            case 1:
                return R.layout.rating_stars_row;
            case 2:
                return R.layout.rating_radio_row;
            case 3:
                return R.layout.rating_input_row;
            case 4:
                return R.layout.rating_input_number_row;
            case 5:
                return R.layout.rating_submit_row;
            case 6:
                return R.layout.item_numbers_rating;

        }
        return R.layout.rating_stars_row;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        // Listeners below re-read the adapter position when they fire, so an answer lands on the
        // question the row shows at that moment rather than the one it was first bound to.
        RatingRequestModel.QuestionsBean bean = model.getQuestions().get(viewHolder.getAdapterPosition());
        String title = bean.getQuestion();
        if (viewHolder.getItemViewType() == R.layout.rating_stars_row) {
            final StarsViewHolder holder = (StarsViewHolder) viewHolder;
            holder.title.setText(title);
            // Detaching the previous listener first keeps setRating from firing a callback that
            // belongs to an earlier binding of this recycled holder.
            holder.ratingBar.setOnRatingBarChangeListener(null);
            holder.ratingBar.setRating(bean.getRating());
            holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    RatingRequestModel.QuestionsBean item = model.getQuestions().get(viewHolder.getAdapterPosition());
                    // The float is truncated, so a rating of 3.5 is stored as 3.
                    item.setRating((int) rating);
                }
            });
        } else if (viewHolder.getItemViewType() == R.layout.rating_radio_row) {
            final RadioViewHolder holder = (RadioViewHolder) viewHolder;
            holder.title.setText(title);
            // A recycled holder may still carry buttons for another question, so they are cleared
            // before this question's options are added.
            holder.group.removeAllViews();
            List<String> options = model.getQuestions().get(viewHolder.getAdapterPosition()).getOptions();
            for (int j = 0; j < options.size(); j++) {
                // The tag is the option index as a string, parsed back in the listener. Buttons
                // are added in option order, so child index j equals option index j, which the
                // restore step below relies on.
                holder.addRadioButton(options.get(j), "" + j, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Only the newly checked button stores its index. The uncheck event from
                        // the previous choice arrives with isChecked false and is ignored.
                        if (isChecked)
                            model.getQuestions().get(viewHolder.getAdapterPosition()).setOption(Integer.parseInt(compoundButton.getTag().toString()));
                    }
                });
            }
            // A rebound row shows the option already stored for its question.
            if (bean.getOption() != null)
                ((RadioButton) holder.group.getChildAt(bean.getOption())).setChecked(true);
        } else if (viewHolder.getItemViewType() == R.layout.rating_input_row) {
            InputViewHolder holder = (InputViewHolder) viewHolder;
            // The previous watcher is kept in the view's tag so it can be removed here. Otherwise
            // watchers would pile up on recycled rows, and setText would fire them.
            if (holder.input.getTag() instanceof TextWatcher)
                holder.input.removeTextChangedListener((TextWatcher) holder.input.getTag());
            // Stored text is loaded before the new watcher is attached, so showing it does not
            // write back into the model.
            holder.input.setText(bean.getText());
            holder.input.setHint(textHint);
            holder.title.setText(title);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.getQuestions().get(viewHolder.getAdapterPosition()).setText(editable.toString());
                }
            };
            holder.input.addTextChangedListener(watcher);
            holder.input.setTag(watcher);
        } else if (viewHolder.getItemViewType() == R.layout.rating_input_number_row) {
            InputViewHolder holder = (InputViewHolder) viewHolder;
            // Same watcher handling as the text row, differing only in the hint.
            if (holder.input.getTag() instanceof TextWatcher)
                holder.input.removeTextChangedListener((TextWatcher) holder.input.getTag());
            holder.input.setText(bean.getText());
            holder.input.setHint(numberHint);
            holder.title.setText(title);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.getQuestions().get(viewHolder.getAdapterPosition()).setText(editable.toString());
                }
            };
            holder.input.addTextChangedListener(watcher);
            holder.input.setTag(watcher);
        } else if (viewHolder.getItemViewType() == R.layout.rating_submit_row) {
            SubmetViewHolder holder = (SubmetViewHolder) viewHolder;
            holder.submet.setText(submitText);
            holder.later.setText(cancelText);
            // The submit row is laid out right to left when LorvezaTools.checkLanguage reports the
            // submit text as Arabic.
            if (LorvezaTools.checkLanguage(holder.submet.getText().toString()) == Options.languages.arabic) {
                holder.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                holder.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            holder.submet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request gets a fresh model holding only the two ids and the answer
                    // beans, so the submit row itself (type 5) is never sent.
                    List<RatingRequestModel.QuestionsBean> rates = new ArrayList<RatingRequestModel.QuestionsBean>();
                    RatingRequestModel body = new RatingRequestModel();
                    body.setRecepient_id(model.getRecepient_id());
                    body.setSender_id(model.getSender_id());
                    // An empty question list leaves isfinish false, so nothing is sent. For
                    // example, questions [stars at 0, radio with option 1, text] shake the stars
                    // row and send nothing. After a rating of 4, all three beans are sent.
                    boolean isfinish = (model.getQuestions().size() == 0) ? false : true;
                    for (int i = 0; i < model.getQuestions().size(); i++) {
                        RatingRequestModel.QuestionsBean bean = model.getQuestions().get(i);
                        // Only types 1 to 4 and 6 are copied into the request. Stars and radio
                        // answers are required; text, number and numbers rating answers are
                        // optional and always marked complete.
                        switch (bean.getType()) {
                            case 1:
                                rates.add(bean);
                                // A rating of 0 means the stars question is still unanswered.
                                if (bean.getRating() != 0)
                                    isComplete(1, i, true);
                                else {
                                    isComplete(1, i, false);
                                    isfinish = false;
                                }
                                break;
                            case 2:
                                rates.add(bean);
                                // Radio answers are validated from the stored option, so a row
                                // scrolled off screen still counts as answered.
                                boolean result = chechRadioIsSelected(i, bean.getOptions().size());
                                if (result)
                                    isComplete(2, i, true);
                                else {
                                    isComplete(2, i, false);
                                    isfinish = false;
                                }
                                break;
                            case 3:
                            case 4:
                            case 6:
                                rates.add(bean);
                                isComplete(bean.getType(), i, true);
                                break;

                        }
                    }
                    body.setQuestions(rates);
                    // The loading dialog is shown before the call and hidden in both the success
                    // and failure callbacks.
                    if (isfinish) {
                        dialogs = new Dialogs(activity);
                        dialogs.LoadingDialog("");
                        dialogs.ShowDialog();
                        RetrofitCall call = new RetrofitCall();
                        // The request body is serialized with Gson and posted to the rating path
                        // under the base URL.
                        call.sendRating(Keys.LORVEZA_BASE_URL+Keys.RatingUrl,new Gson().toJson(body), new Listeners.onRequestCompleteListener() {
                            @Override
                            public void onRequestDone(RatingResponseModel output) {
                                if (dialogs != null) {
                                    dialogs.HideDialog();
                                }
                                // A false response shows the error dialog without clearing
                                // answers, so the user can press submit again.
                                if (output.isResponse()) {
                                    ratingFinished();
                                } else {
                                    finishDialog = new Dialogs(activity);
                                    finishDialog.MessageDialog(dialogError, dialogButton, null);
                                    finishDialog.ShowDialog();
                                }
                            }

                            @Override
                            public void onRequestFail() {
                                // The failure callback moves onto the UI thread before touching
                                // any dialog.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (dialogs != null)
                                            dialogs.HideDialog();
                                        finishDialog = new Dialogs(activity);
                                        finishDialog.MessageDialog(dialogError, dialogButton, null);
                                        finishDialog.ShowDialog();
                                    }
                                });

                            }
                        });
                    }

                }
            });
            holder.later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishes the activity without sending any answers.
                    closeApp();
                }
            });
        } else if (viewHolder.getItemViewType() == R.layout.item_numbers_rating) {
            NumberViewHolder holder = (NumberViewHolder) viewHolder;
            holder.title.setText(title);
            // Each click on the row stores its rating in the question it shows now, and a rebound
            // row shows the rating already stored for that question.
            holder.question = bean;
            holder.updateRatingSelection(holder.itemView, bean.getRating());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reverses getItemViewType: each layout ID inflates that layout and wraps it in its
        // holder. Both input layouts share InputViewHolder.
        if (i == R.layout.rating_stars_row) {
            View view = inflater.inflate(R.layout.rating_stars_row, viewGroup, false);
            return new StarsViewHolder(view);
        } else if (i == R.layout.rating_input_row) {
            View view = inflater.inflate(R.layout.rating_input_row, viewGroup, false);
            return new InputViewHolder(view);
        } else if (i == R.layout.rating_input_number_row) {
            View view = inflater.inflate(R.layout.rating_input_number_row, viewGroup, false);
            return new InputViewHolder(view);
        } else if (i == R.layout.rating_submit_row) {
            View view = inflater.inflate(R.layout.rating_submit_row, viewGroup, false);
            return new SubmetViewHolder(view);
        } else if (i == R.layout.rating_radio_row) {
            View view = inflater.inflate(R.layout.rating_radio_row, viewGroup, false);
            return new RadioViewHolder(view);
        } else if (i == R.layout.item_numbers_rating) {
            View view = inflater.inflate(R.layout.item_numbers_rating, viewGroup, false);
            return new NumberViewHolder(view);
        }

        // getItemViewType returns only the six IDs matched above, so this is reached only for a
        // view type from elsewhere.
        return null;
    }

    /**
     * True when the question at position stores an option, or when any of the first radioCount
     * children of its visible group is checked.
     */
    private boolean chechRadioIsSelected(int position, int radioCount) {
        // The stored option decides alone when the row is not laid out; the visible group can only
        // turn a false into true.
        boolean result = model.getQuestions().get(position).getOption() != null;
        if (recyclerView.findViewHolderForAdapterPosition(position) != null) {
            RadioViewHolder holder = (RadioViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (holder == null)
                return result;
            for (int i = 0; i < radioCount; i++) {
                RadioButton btn = (RadioButton) holder.group.getChildAt(i);
                if (btn != null)
                    if (btn.isChecked()) {
                        // Jumping i to the last index ends the loop after the first checked
                        // button; with radioCount 4 and child 1 checked, i becomes 3, then 4, and
                        // the loop stops.
                        i = radioCount - 1;
                        result = true;
                    }
            }
        }
        return result;
    }

    /**
     * Finishes the host activity when one is set; used by the later button and the thank-you
     * dialog.
     */
    private void closeApp() {
        if (activity != null)
            activity.finish();
    }

    private void closeFragment() {
        if (fragment != null) {
            FragmentManager manager = fragment.getActivity().getSupportFragmentManager();
            manager.beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).remove(fragment).commit();
        }
    }

    /**
     * Only rows currently laid out are marked, so off-screen rows get no visual hint. True clears
     * the background to transparent. False shakes the stars bar for type 1 and gives other rows a
     * light red background.
     */
    private void isComplete(int type, int position, boolean flag) {
        if (recyclerView.findViewHolderForAdapterPosition(position) != null) {
            if (flag)
                recyclerView.findViewHolderForAdapterPosition(position).itemView.setBackgroundColor(Color.parseColor("#00ffffff"));
            else {
                if (type == 1) {
                    StarsViewHolder holder = (StarsViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                    Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                    holder.ratingBar.startAnimation(shake);
                } else
                    recyclerView.findViewHolderForAdapterPosition(position).itemView.setBackgroundColor(Color.parseColor("#10ff0000"));
            }
        }
    }

    /**
     * The thank-you dialog's button hides the dialog and then finishes the activity.
     */
    private void ratingFinished() {
        finishDialog = new Dialogs(activity);
        finishDialog.MessageDialog(dialogMessage, dialogButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishDialog.HideDialog();
                closeApp();
            }
        });
        finishDialog.ShowDialog();
    }

    /**
     * Setters & Getters
     **/

    public void setList(RatingRequestModel model) {
        this.model = model;
    }

    public RatingRequestModel getList() {
        return model;
    }

    /**
     * A null or empty argument is ignored and the earlier value stays, which is null if never set.
     */
    public void setButtonsText(String submit, String cancel) {
        if (submit != null)
            if (!submit.isEmpty())
                submitText = submit;
        if (cancel != null)
            if (!cancel.isEmpty())
                cancelText = cancel;
    }

    /**
     * Same rule as setButtonsText: null or empty hints leave the current hint unchanged.
     */
    public void setInputsHint(String text, String number) {
        if (text != null)
            if (!text.isEmpty())
                textHint = text;
        if (number != null)
            if (!number.isEmpty())
                numberHint = number;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
