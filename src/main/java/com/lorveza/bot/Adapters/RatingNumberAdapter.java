/*
 * Shows one score question from an NpsScoreModel, with its title in Arabic or the default
 * language. A score picked in that row becomes a SubmitNpsModel for the caller's
 * OnItemActionListener. The adapter sends nothing itself; the caller decides what happens with the
 * score.
 */
package com.lorveza.bot.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.NpsScoreModel;
import com.lorveza.bot.Models.SubmitNpsModel;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.ViewHolders.OnItemActionListener;
import com.lorveza.bot.ViewHolders.RatingNumberViewHolder;
import com.lorveza.bot.Views.Dialogs;

public class RatingNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private NpsScoreModel model = new NpsScoreModel();
    private Activity activity;
    private LayoutInflater inflater;
    private String dialogMessage, dialogError, dialogButton;
    private Fragment fragment;
    private Dialogs dialogs, finishDialog;
    private String submitText, cancelText, textHint, numberHint;
    private RecyclerView recyclerView;
    private Options options;
    private OnItemActionListener listener;

    public RatingNumberAdapter(Activity activity, OnItemActionListener listener) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.listener = listener;
        options = new Options(activity);
        // Only the dialog strings follow this lookup. The row title below reads
        // Keys.CONVERSATION_LANGUAGE instead.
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

    @Override
    public int getItemCount() {
        // Always exactly one row, regardless of the model's content.
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int i) {
        // Binding dereferences getData(), so setList must have supplied a model with data before
        // the row is bound.
        String title = model.getData().getQuestion();
        String titleAR = model.getData().getQuestionAr();
        RatingNumberViewHolder holder = (RatingNumberViewHolder) viewHolder;
        if (Keys.CONVERSATION_LANGUAGE == Options.languages.arabic) {
            holder.title.setText(titleAR);
        } else {
            holder.title.setText(title);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.rating_number_row, viewGroup, false);
        // The holder reports the chosen order, and this lambda routes it to submitScore.
        return new RatingNumberViewHolder(view, order -> submitScore(order));
    }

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
     * Setters & Getters
     **/

    public void setList(NpsScoreModel model) {
        this.model = model;
    }

    public NpsScoreModel getList() {
        return model;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * For example, an order of 9 becomes score "9". The client id is converted to a string, and
     * the template id is copied as is.
     */
    private void submitScore(int order) {
        SubmitNpsModel submitModel = new SubmitNpsModel();
        submitModel.setLongClientId(model.getData().getClientId().toString());
        submitModel.setNpsQuestionTemplateLongId(model.getData().getNpsQuestionTemplateLongId());
        submitModel.setScore(String.valueOf(order));
        listener.onItemClicked(submitModel);

    }
}
