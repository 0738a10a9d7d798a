/*
 * Shows one or two end-of-chat surveys in a list, collects the answers and submits them before the
 * chat screen is left. onCreateView reads the mode flags from the arguments, applies the theme
 * colours, wires the buttons and then requests the questions. Each response builds a new
 * SurveyAdapter, which reports answers back through the static save methods into the shared
 * answerList. Submit sends only when the number of stored answers equals the number of fetched
 * questions, with one request per enabled survey id. pendingSubmits delays leaving until every
 * request has replied, and transcriptEnable chooses between the host's transcript popup and
 * finishing the activity.
 */
package com.lorveza.bot.Fragments;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Adapters.SurveyAdapter;
import com.lorveza.bot.Models.SurveyResponseModel;
import com.lorveza.bot.Models.SurveySubmitModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeHelper;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;

/**
 * Needs a ChatBotMainActivity host, because onCreateView casts requireActivity() to it; attaching
 * the fragment to any other activity throws ClassCastException.
 */
public class SurveyFragment extends Fragment {
    private TextView backBtn, submitButtons, laterButtons, title;
    private SurveyAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Holds the questions of the most recently received survey. Its size is the target that the
     * submit button compares answerList against.
     */
    private ArrayList<SurveyResponseModel.SurveyQuestion> allQuestionList;
    /**
     * Holds at most one entry per question template id, because the store methods replace a
     * matching entry instead of appending. Its size therefore counts the answered questions.
     */
    private ArrayList<SurveySubmitModel.QuestionsAnswer> answerList;
    private Boolean endAgent, onExit, showBackBtn, transcriptEnable;
    private ChatBotMainActivity chatBotMainActivity;
    private Options options;
    private RelativeLayout loadingLayout;
    private LinearLayout buttons;
    /**
     * Counts the submissions still waiting for a reply. Each submitForm call raises it, each reply
     * lowers it, and the screen is left only when it returns to zero.
     */
    private int pendingSubmits;

    /**
     * onExit and endAgent choose which survey id is fetched and submitted (bot or agent). When
     * both are true, both surveys are requested and submitted. All four Booleans are unboxed in if
     * checks, so none may be null. They are kept in the arguments, so that a fragment the framework
     * recreates through the empty constructor reads them back in onCreateView.
     */
    public SurveyFragment() {
    }

    public SurveyFragment(Boolean onExit, Boolean endAgent, Boolean showBackBtn,
                          Boolean transcriptEnable, ChatBotMainActivity chatBotMainActivity) {
        Bundle args = new Bundle();
        args.putBoolean("onExit", onExit);
        args.putBoolean("endAgent", endAgent);
        args.putBoolean("showBackBtn", showBackBtn);
        args.putBoolean("transcriptEnable", transcriptEnable);
        setArguments(args);
        this.chatBotMainActivity = chatBotMainActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey, container, false);
        // requireArguments throws IllegalStateException if no arguments were set, as happens when
        // the empty constructor is used directly. A missing key reads as false.
        onExit = requireArguments().getBoolean("onExit");
        endAgent = requireArguments().getBoolean("endAgent");
        showBackBtn = requireArguments().getBoolean("showBackBtn");
        transcriptEnable = requireArguments().getBoolean("transcriptEnable");
        // Replaces the activity reference passed to the constructor with the live host, so the
        // callbacks reach the activity that holds the fragment now.
        chatBotMainActivity = (ChatBotMainActivity) requireActivity();
        SurveySubmitModel model = new SurveySubmitModel();
        model.setQuestionsAnswers(answerList);


        RelativeLayout mainLayout = view.findViewById(R.ViewIds.survey_mainLayout);
        title = view.findViewById(R.ViewIds.survey_title);

        recyclerView = view.findViewById(R.ViewIds.survey_RecyclerView);
        loadingLayout = view.findViewById(R.ViewIds.surveyLoadingLayout);

        // Both lists start empty each time the view is created, so answers from an earlier view
        // are discarded.
        answerList = new ArrayList<>();
        allQuestionList = new ArrayList<>();
        buttons = view.findViewById(R.ViewIds.surveyButtons);
        submitButtons = view.findViewById(R.ViewIds.surveySubmitBtn);
        laterButtons = view.findViewById(R.ViewIds.surveyLaterBtn);
        backBtn = view.findViewById(R.ViewIds.ratingBack);

        options = new Options(view.getContext());
        // Color.parseColor throws IllegalArgumentException for a malformed theme colour string,
        // which makes the whole view creation fail.
        mainLayout.setBackground(ThemeHelper.buildDrawable(new int[]{
                Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getBackground().getStart()),
                Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getBackground().getMid()),
                Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getBackground().getEnd())
        }, Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getBackground().getOrientation()));
        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getTitleColor()));

        // With BOTTOM_TOP, the first colour sits at the bottom. The strip runs from the start
        // colour through three stops of the mid colour to a fully transparent top, so most of it
        // stays opaque before it fades.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getBackground().getStart()),
                        Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getBackground().getMid()),
                        Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getBackground().getMid()),
                        Color.parseColor(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getBackground().getMid()),
                        Color.parseColor("#00ffffff")});
        buttons.setBackground(gradient);

        // The bottom padding is dpToPx(105) plus dpToPx(5), which is about 110 dp in pixels, so
        // the list can scroll that much further past its last question.
        recyclerView.setPadding(0, LorvezaTools.dpToPx(20), 0, LorvezaTools.dpToPx(105) + LorvezaTools.dpToPx(5));

        if (showBackBtn) {
            backBtn.setVisibility(View.VISIBLE);
        } else {
            backBtn.setVisibility(View.GONE);
        }
        // Listeners are attached before the request, so the Later and Back buttons work while the
        // questions are still loading.
        setupListeners();
        requestForm();
        return view;
    }

    /**
     * These static entry points let code that holds only a fragment reference reach the private
     * store methods. The fragment's view must already exist, because answerList is first assigned
     * in onCreateView.
     */
    public static void saveTextAnswer(SurveyFragment surveyFragment, String answer, SurveyResponseModel.SurveyQuestion model) {
        surveyFragment.storeTextAnswer(answer, model);
    }

    public static void saveChoiceAnswer(SurveyFragment surveyFragment, int questionId, SurveyResponseModel.SurveyQuestion model) {
        surveyFragment.storeChoiceAnswer(questionId, model);
    }

    /**
     * Upserts a choice answer by question template id: an existing entry is replaced at the same
     * index, otherwise a new one is appended. For example, with [q5→2], choosing 3 for q5 gives
     * [q5→3], and then choosing 1 for q7 gives [q5→3, q7→1]. The empty-list branch does the same
     * thing as the not-found branch.
     */
    private void storeChoiceAnswer(int answer, SurveyResponseModel.SurveyQuestion model) {
        if (answerList.isEmpty()) {
            SurveySubmitModel.QuestionsAnswer questionsAnswer = new SurveySubmitModel.QuestionsAnswer();
            questionsAnswer.setSurveyQuestionTemplateId(model.getSurveyQuestionTemplateId());
            questionsAnswer.setAnswer(answer);
            answerList.add(questionsAnswer);
        } else {
            int questionId = model.getSurveyQuestionTemplateId();
            boolean foundQuestion = false;
            for (SurveySubmitModel.QuestionsAnswer bean : answerList) {
                if (bean.getSurveyQuestionTemplateId() == questionId) {
                    SurveySubmitModel.QuestionsAnswer questionsAnswer = new SurveySubmitModel.QuestionsAnswer();
                    questionsAnswer.setSurveyQuestionTemplateId(model.getSurveyQuestionTemplateId());
                    questionsAnswer.setAnswer(answer);
                    // set keeps the list's size and order, so changing an answer leaves the answer
                    // count unchanged.
                    int index = answerList.indexOf(bean);
                    answerList.set(index, questionsAnswer);
                    foundQuestion = true;
                    break;
                }
            }
            if (!foundQuestion) {
                SurveySubmitModel.QuestionsAnswer questionsAnswer = new SurveySubmitModel.QuestionsAnswer();
                questionsAnswer.setSurveyQuestionTemplateId(model.getSurveyQuestionTemplateId());
                questionsAnswer.setAnswer(answer);
                answerList.add(questionsAnswer);
            }
        }
    }


    /**
     * Works like storeChoiceAnswer but sets answerText instead. Removing an entry lowers the
     * answer count, so submit shows the alert again. An empty text for a question that has no
     * stored entry is still appended, because that path never checks for emptiness. answer must
     * not be null when a matching entry exists, since isEmpty is called on it.
     */
    private void storeTextAnswer(String answer, SurveyResponseModel.SurveyQuestion model) {
        SurveySubmitModel.QuestionsAnswer questionsAnswer = null;
        if (answerList.isEmpty()) {
            questionsAnswer = new SurveySubmitModel.QuestionsAnswer();
        } else {
            int questionId = model.getSurveyQuestionTemplateId();
            for (SurveySubmitModel.QuestionsAnswer bean : answerList) {
                if (bean.getSurveyQuestionTemplateId() == questionId) {
                    questionsAnswer = new SurveySubmitModel.QuestionsAnswer();
                    questionsAnswer.setSurveyQuestionTemplateId(model.getSurveyQuestionTemplateId());
                    questionsAnswer.setAnswerText(answer);
                    int index = answerList.indexOf(bean);
                    // an emptied text field drops the stored answer
                    if (answer.isEmpty()) {
                        answerList.remove(index);
                    } else {
                        answerList.set(index, questionsAnswer);
                    }
                    // Returns early so the shared append at the end runs only when no entry
                    // matched.
                    return;
                }
            }
            // No entry matched this id, so a new object is created for the shared append below.
            questionsAnswer = new SurveySubmitModel.QuestionsAnswer();
        }
        questionsAnswer.setSurveyQuestionTemplateId(model.getSurveyQuestionTemplateId());
        questionsAnswer.setAnswerText(answer);
        answerList.add(questionsAnswer);
    }

    /**
     * Each enabled flag starts its own request, with the ids read from Options. When both flags
     * are set, the two responses race, and whichever arrives last rebuilds the adapter and
     * replaces allQuestionList.
     */
    private void requestForm() {
        if (endAgent) {
            new RetrofitCall().getSurvey(new Options(requireContext()).getSurveyIdAgent(),
                    new Options(requireContext()).getRecipientId(),
                    new Options(requireContext()).getSenderId(),
                    new Listeners.FetchSurveyQuestionsListener() {
                        @Override
                        public void onQuestionsFailed(String errorMessage) {
                            // Drops the reply once the fragment is detached, because getActivity
                            // would then be null and finish could not be called on it.
                            if (getActivity() == null) return;
                            loadingLayout.setVisibility(View.GONE);
                            if (transcriptEnable) {
                                chatBotMainActivity.transcriptPopupOnExit();
                            } else {
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onQuestionsReceived(SurveyResponseModel surveyResponseModel) {
                            if (getActivity() == null) return;
                            loadingLayout.setVisibility(View.GONE);

                            // A null question list is handled like a failure and leaves the
                            // screen. An empty but non-null list still builds the adapter.
                            if (surveyResponseModel.getSurveyQuestions() != null) {
                                setupRecyclerView();
                            } else {
                                if (transcriptEnable) {
                                    chatBotMainActivity.transcriptPopupOnExit();
                                } else {
                                    getActivity().finish();
                                }
                                return;
                            }
                            // setupRecyclerView above created the adapter, so setList has to come
                            // after it. The copied list drives the submit count check.
                            allQuestionList = new ArrayList<>(surveyResponseModel.getSurveyQuestions());
                            adapter.setList(surveyResponseModel);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
        if (onExit) {
            // Handles its replies exactly as the agent request does; only the survey id differs.
            new RetrofitCall().getSurvey(new Options(requireContext()).getSurveyIdBot(),
                    new Options(requireContext()).getRecipientId(),
                    new Options(requireContext()).getSenderId(),
                    new Listeners.FetchSurveyQuestionsListener() {
                        @Override
                        public void onQuestionsFailed(String errorMessage) {
                            if (getActivity() == null) return;
                            loadingLayout.setVisibility(View.GONE);
                            if (transcriptEnable) {
                                chatBotMainActivity.transcriptPopupOnExit();
                            } else {
                                getActivity().finish();
                            }
                        }

                        @Override
                        public void onQuestionsReceived(SurveyResponseModel surveyResponseModel) {
                            if (getActivity() == null) return;
                            loadingLayout.setVisibility(View.GONE);

                            if (surveyResponseModel.getSurveyQuestions() != null) {
                                setupRecyclerView();
                            } else {
                                if (transcriptEnable) {
                                    chatBotMainActivity.transcriptPopupOnExit();
                                } else {
                                    getActivity().finish();
                                }
                                return;
                            }
                            allQuestionList = new ArrayList<>(surveyResponseModel.getSurveyQuestions());
                            adapter.setList(surveyResponseModel);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    private void setupListeners() {
        // The counts decide the outcome. Fewer answers than questions shows the alert, equal
        // counts send the answers, and more answers than questions does neither. For example, 4
        // questions with 3 answers shows the alert. With 4 answers and both flags set, two
        // submissions go out and pendingSubmits becomes 2.
        submitButtons.setOnClickListener(v -> {
            if (answerList.size() < allQuestionList.size()) {
                showDialog();
            }

            if (answerList.size() == allQuestionList.size()) {
                if (endAgent) {
                    SurveySubmitModel model = new SurveySubmitModel();
                    // The story id takes the recipient id, and the definition id is the agent
                    // survey id. The bot branch below differs only in that id.
                    model.setStoryId(new Options(requireContext()).getRecipientId());
                    model.setSenderID(new Options(requireContext()).getSenderId());
                    model.setLongSurveyDefinitionId(new Options(requireContext()).getSurveyIdAgent());
                    model.setQuestionsAnswers(answerList);
                    submitForm(model);
                }
                if (onExit) {
                    SurveySubmitModel model = new SurveySubmitModel();
                    model.setStoryId(new Options(requireContext()).getRecipientId());
                    model.setSenderID(new Options(requireContext()).getSenderId());
                    model.setLongSurveyDefinitionId(new Options(requireContext()).getSurveyIdBot());
                    model.setQuestionsAnswers(answerList);
                    submitForm(model);
                }
            }
        });

        // Leaving without submitting still calls restartBotTimeName with the conversation
        // language, just as a submission reply does.
        laterButtons.setOnClickListener(v -> {
            if (getActivity() != null) {
                if (transcriptEnable) {
                    Theme.getInstance().getThemeModel().restartBotTimeName(options.getConversationLanguage());
                    chatBotMainActivity.transcriptPopupOnExit();
                } else {
                    Theme.getInstance().getThemeModel().restartBotTimeName(options.getConversationLanguage());
                    getActivity().finish();
                }
            }
        });

        backBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                // Resets the host's exit-survey flag to 0, then pops this fragment off the back
                // stack to return to the previous screen.
                chatBotMainActivity.changeExitSurveyFlag(0);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    private void setupRecyclerView() {
        // A new adapter is built for every received response, so views from an earlier adapter are
        // replaced. answerList is not cleared here, so answers already stored are kept.
        adapter = new SurveyAdapter(getActivity(), new SurveyFragmentBridge(this), new SurveyFragmentBridge(this));
        adapter.setFragment(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        ThemeModel.SurveyFormColors model =
                Theme.getInstance().getThemeModel().getColors().getSurveyFormColors();

        submitButtons.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor
                (model.getSubmitButton().getSubmitButtonBackgroundColor())));
        laterButtons.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor
                (model.getCancelButton().getCancelButtonBackgroundColor())));

        submitButtons.setTextColor(Color.parseColor
                (model.getSubmitButton().getSubmitButtonTextColor()));
        laterButtons.setTextColor(Color.parseColor
                (model.getCancelButton().getCancelButtonTextColor()));

        // Only arabic gets the Arabic texts and the right-to-left back button. Every other
        // language, not just english, falls through to the English texts and left-to-right layout.
        if (new Options(getContext()).getConversationLanguage() == Options.languages.arabic) {
            submitButtons.setText(model.getSubmitButton().getSubmitTextArabic());
            laterButtons.setText(model.getCancelButton().getCancelTextArabic());
            adapter.setInputsHint(model.getInputFieldColors().getTextInputHintArabic(), model.getInputFieldColors().getNumberInputHintArabic());
            title.setText(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getTitleTextArabic());
            backBtn.setText("العودة");
            backBtn.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            submitButtons.setText(model.getSubmitButton().getSubmitTextEnglish());
            laterButtons.setText(model.getCancelButton().getCancelTextEnglish());
            adapter.setInputsHint(model.getInputFieldColors().getTextInputHintEnglish(), model.getInputFieldColors().getNumberInputHintEnglish());
            title.setText(Theme.getInstance().getThemeModel().getColors().getSurveyFormColors().getTitleTextEnglish());
            backBtn.setText("Back");
            backBtn.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    private void showDialog() {
        // The texts start empty and are filled only for arabic or english. Any other language
        // therefore shows a dialog with an empty title, message and button.
        String message = "", title = "", ok = "";
        if (new Options(getContext()).getConversationLanguage() == Options.languages.arabic) {
            message = "يرجى الإجابة على جميع أسئلة الاستبيان!";
            title = "تنبيه";
            ok = "حسنا";
        }
        if (new Options(getContext()).getConversationLanguage() == Options.languages.english) {
            message = "Please answer all survey questions!";
            title = "Alert";
            ok = "Ok";
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Whether the submission succeeds or fails, the loader is hidden, restartBotTimeName runs, and
     * the screen is left once the last pending submission has answered (both flags send two). A
     * failure also toasts the server's error message.
     */
    private void submitForm(SurveySubmitModel model) {
        // The counter is raised before the request starts. With both flags set, the first reply
        // lowers it from 2 to 1 and does not leave; the second lowers it to 0 and leaves.
        pendingSubmits++;
        new RetrofitCall().submitSurvey(model, new Listeners.FetchSubmitSurveyQuestionsListener() {
            @Override
            public void onQuestionsFailed(String errorMessage) {
                // A detached fragment drops the reply without lowering pendingSubmits.
                if (getActivity() == null) return;
                // The two branches differ only in how the screen is left: through the transcript
                // popup or by finishing the activity.
                if (transcriptEnable) {
                    loadingLayout.setVisibility(View.GONE);
                    Theme.getInstance().getThemeModel().restartBotTimeName(options.getConversationLanguage());
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                    if (--pendingSubmits == 0) chatBotMainActivity.transcriptPopupOnExit();
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    Theme.getInstance().getThemeModel().restartBotTimeName(options.getConversationLanguage());
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                    if (--pendingSubmits == 0) getActivity().finish();
                }
            }

            @Override
            public void onQuestionsReceived(String successMessage) {
                if (getActivity() == null) return;
                if (transcriptEnable) {
                    loadingLayout.setVisibility(View.GONE);
                    Theme.getInstance().getThemeModel().restartBotTimeName(options.getConversationLanguage());
                    if (--pendingSubmits == 0) chatBotMainActivity.transcriptPopupOnExit();
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    Theme.getInstance().getThemeModel().restartBotTimeName(options.getConversationLanguage());
                    if (--pendingSubmits == 0) getActivity().finish();
                }
            }
        });
    }
}
