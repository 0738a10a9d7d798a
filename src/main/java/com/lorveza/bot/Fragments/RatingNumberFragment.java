/*
 * Shows a numeric score form that the chat activity opens when a conversation ends or the user
 * exits. The flags in its arguments choose which form the server returns, through onExit and
 * endAgent. They also decide how the screen closes: with the activity's transcript popup when
 * transcriptEnable is set, otherwise by finishing the activity. The adapter reports the user's
 * pick into selectScore, which the submit button sends. The later button skips sending, and the
 * back button returns to the previous fragment. onCreate must read the flags and the host activity
 * before onCreateView binds views, starts the fetch and installs the listeners.
 */
package com.lorveza.bot.Fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Adapters.RatingNumberAdapter;
import com.lorveza.bot.Models.NpsScoreModel;
import com.lorveza.bot.Models.SubmitNpsModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeHelper;
import com.lorveza.bot.Theme.ThemeModel;

public class RatingNumberFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_EXIT = "onExit";
    private static final String ARG_AGENT = "endAgent";
    private static final String ARG_BACK = "showBackBtn";
    private static final String ARG_TRANSCRIPT = "transcriptEnable";

    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;
    private LinearLayout linearLayout;
    private TextView submitBtn, laterBtn, title, backBtn;
    private RatingNumberAdapter adapter;

    private ChatBotMainActivity chatBotMainActivity;
    /**
     * These flags are read in onCreate. getBoolean returns false for a key that was not stored.
     */
    private Boolean onExit,
            endAgent,
            showBackBtn,
            transcriptEnable;

    /**
     * Stays null until the user picks a score. The submit button uses this to refuse sending an
     * empty answer.
     */
    private SubmitNpsModel selectScore;

    /**
     * Used by the framework when it recreates the fragment after a rotation or a process restore;
     * the flags then come back from the arguments.
     */
    public RatingNumberFragment() {
    }

    /**
     * Creates the fragment with its exit, agent, back button and transcript flags, kept in its
     * arguments. The activity is taken from the host in onCreate, so chatBot is not kept.
     */
    public RatingNumberFragment(Boolean exit, Boolean agent, Boolean showBtn, Boolean transcript, ChatBotMainActivity chatBot) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_EXIT, exit);
        args.putBoolean(ARG_AGENT, agent);
        args.putBoolean(ARG_BACK, showBtn);
        args.putBoolean(ARG_TRANSCRIPT, transcript);
        setArguments(args);
    }

    private Options options;


    /**
     * Copies the score, client, conversation and template ids from the adapter's model into a new
     * object. It then sets the sender id and the story id from Options, so the story id is the
     * stored recipient id.
     */
    private void saveSelectedScore(SubmitNpsModel selectScore) {
        this.selectScore = new SubmitNpsModel();
        this.selectScore.setScore(selectScore.getScore());
        this.selectScore.setLongClientId(selectScore.getLongClientId());
        this.selectScore.setConversationId(selectScore.getConversationId());
        this.selectScore.setNpsQuestionTemplateLongId(selectScore.getNpsQuestionTemplateLongId());
        this.selectScore.setSenderId(new Options(requireContext()).getSenderId());
        this.selectScore.setStoryId(new Options(requireContext()).getRecipientId());
        Log.d("NPS :", this.selectScore.getScore());

    }

    /**
     * Passes onExit and endAgent so the server can choose the form for this exit path. A failed
     * fetch closes the screen the same way skipping does, but without restarting the bot time
     * name.
     */
    private void requestForm() {

        new RetrofitCall().getNpsScoreForm(onExit, endAgent, new Options(requireContext()).getRecipientId(), new Options(requireContext()).getSenderId(), new Listeners.FetchNpsScoreQuestionsListener() {
            @Override
            public void onQuestionsFailed(String errorMessage) {
                if (getActivity() != null) {
                    if (transcriptEnable)
                        chatBotMainActivity.transcriptPopupOnExit();
                    else {
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onQuestionsReceived(NpsScoreModel list) {
                // The reply can arrive after the fragment has left its activity. In that case
                // nothing is touched.
                if (getActivity() == null) return;

                setupRecyclerView();

                // A null question in the conversation language closes the form just as a failure
                // does. The Arabic check uses getQuestionAr and the other languages use
                // getQuestion.
                if (new Options(getContext()).getConversationLanguage() == Options.languages.arabic) {
                    if (list.getData().getQuestionAr() == null) {
                        if (transcriptEnable)
                            chatBotMainActivity.transcriptPopupOnExit();
                        else {
                            getActivity().finish();
                        }
                    }
                    else {
                        setupRecyclerView();
                    }
                } else {
                    if (list.getData().getQuestion() == null) {
                        if (transcriptEnable)
                            chatBotMainActivity.transcriptPopupOnExit();
                        else {
                            getActivity().finish();
                        }
                    }
                    else {
                        setupRecyclerView();
                    }
                }

                // setupRecyclerView replaces the adapter each time it runs. The list goes to the
                // adapter built most recently, which is the one attached to the RecyclerView.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        });
    }


    private void setupListener() {
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen score nothing is sent, and a short toast in the conversation
                // language asks for a pick.
                if (selectScore != null) {

                    new RetrofitCall().submitNpsScore(selectScore, new Listeners.SubmitNpsScoreListener() {
                        @Override
                        public void onSubmitNpsScoreSuccess(String status) {

                            if (getActivity() != null) {
                                if (transcriptEnable) {
                                    // The bot time name is restarted with the conversation
                                    // language before leaving. This happens on success and on
                                    // failure alike, so a failed submit only adds an error log.
                                    Theme.getInstance().getThemeModel().restartBotTimeName((options.getConversationLanguage()));
                                    chatBotMainActivity.transcriptPopupOnExit();
                                } else {
                                    Theme.getInstance().getThemeModel().restartBotTimeName((options.getConversationLanguage()));
                                    getActivity().finish();
                                }
                            }
                        }

                        @Override
                        public void onSubmitNpsScoreFailed(String error) {
                            if (getActivity() != null) {
                                if (transcriptEnable) {
                                    Theme.getInstance().getThemeModel().restartBotTimeName((options.getConversationLanguage()));
                                    LorvezaLogs.errorLog(error);
                                    chatBotMainActivity.transcriptPopupOnExit();
                                } else {
                                    Theme.getInstance().getThemeModel().restartBotTimeName((options.getConversationLanguage()));
                                    LorvezaLogs.errorLog(error);
                                    getActivity().finish();
                                }
                            }
                        }
                    });

                } else {
                    if (new Options(getContext()).getConversationLanguage() == Options.languages.arabic)
                        Toast.makeText(getContext(), "من فضلك اختر النتيجة أولاً", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getContext(), "Please select the score first", Toast.LENGTH_SHORT).show();
                }


            }
        });

        // Leaves the form without sending a score, using the same transcript-or-finish choice as
        // after a submit.
        laterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    if (transcriptEnable) {
                        Theme.getInstance().getThemeModel().restartBotTimeName((options.getConversationLanguage()));
                        chatBotMainActivity.transcriptPopupOnExit();
                    } else {
                        Theme.getInstance().getThemeModel().restartBotTimeName((options.getConversationLanguage()));
                        getActivity().finish();
                    }
                }
            }
        });

        // The activity's exit flag is changed before the back stack is popped. The user returns to
        // the previous fragment and the activity is not finished.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    chatBotMainActivity.changeExitNPSFlag();
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
    }

    private void setupRecyclerView() {
        // The adapter's selection callback feeds every pick into saveSelectedScore. A later pick
        // replaces the earlier one.
        adapter = new RatingNumberAdapter(getActivity(), selectedScore -> saveSelectedScore(selectedScore));
        adapter.setFragment(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            onExit = getArguments().getBoolean(ARG_EXIT);
            endAgent = getArguments().getBoolean(ARG_AGENT);
            showBackBtn = getArguments().getBoolean(ARG_BACK);
            transcriptEnable = getArguments().getBoolean(ARG_TRANSCRIPT);
        }
        // The host must be ChatBotMainActivity, otherwise this cast throws. The transcript popup
        // and the back button both call into it.
        chatBotMainActivity = (ChatBotMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating_number, container, false);
        ConstraintLayout mainLayout = view.findViewById(R.id.ratingNumberMainLayout);

        // Kept in a field because the button listeners read the conversation language from it when
        // clicked.
        options = new Options(view.getContext());
        submitBtn = view.findViewById(R.id.ratingNumberSubmitBtn);
        backBtn = view.findViewById(R.id.ratingNumberBack);
        recyclerView = view.findViewById(R.id.ratingNumberRecyclerView);
        laterBtn = view.findViewById(R.id.ratingNumberLaterBtn);
        title = view.findViewById(R.id.ratingNumberTitle);

        // Called once recyclerView is bound, since the reply handler attaches the adapter to it.
        requestForm();

        int[] colors = new int[3];

        ThemeModel.ColorsBean.GradientColors npsColor = Theme.getInstance().getThemeModel().getColors().getNpsScoreFormColors().getBackground();
        colors[0] = Color.parseColor(npsColor.getStart());
        colors[1] = Color.parseColor(npsColor.getMid());
        colors[2] = Color.parseColor(npsColor.getEnd());

        Drawable gradientDrawable = ThemeHelper.buildDrawable(colors, npsColor.getOrientation());
        mainLayout.setBackground(gradientDrawable);

        title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getNpsScoreFormColors().getTitleColor()));

        // The title's layout params are assumed to support margins. The cast throws otherwise.
        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) title.getLayoutParams();

// Set the top margin from the theme model
        int topMarginPx = (int) (Theme.getInstance().getThemeModel().getColors().getNpsScoreFormColors().getTitleMarginTop() * getResources().getDisplayMetrics().density + 0.5f);
        // The theme value is in dp and is rounded to the nearest pixel. For example, 20 at density
        // 2.0 gives 40.5, which becomes 40 px. The other three margins are kept as they are.
        titleLayoutParams.setMargins(titleLayoutParams.leftMargin, topMarginPx, titleLayoutParams.rightMargin, titleLayoutParams.bottomMargin);

// Apply the new layout params back to the TextView
        title.setLayoutParams(titleLayoutParams);

        ThemeModel.NpsScoreFormColors npsScoreFormColors = Theme.getInstance().getThemeModel().getColors().getNpsScoreFormColors();

// Set background tint for submit button
        submitBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(npsScoreFormColors.getSubmitButton().getSubmitButtonBackgroundColor())));

// Set background tint for later button
        laterBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(npsScoreFormColors.getCancelButton().getCancelButtonBackgroundColor())));

// Set text color for submit button
        submitBtn.setTextColor(Color.parseColor(npsScoreFormColors.getSubmitButton().getSubmitButtonTextColor()));

// Set text color for later button
        laterBtn.setTextColor(Color.parseColor(npsScoreFormColors.getCancelButton().getCancelButtonTextColor()));


        if (new Options(getContext()).getConversationLanguage() == Options.languages.arabic) {
            submitBtn.setText(npsScoreFormColors.getSubmitButton().getSubmitTextArabic());
            laterBtn.setText(npsScoreFormColors.getCancelButton().getCancelTextArabic());
            title.setText(Theme.getInstance().getThemeModel().getColors().getNpsScoreFormColors().getTitleTextArabic());
            // The back button text is fixed in code rather than taken from the theme. Its layout
            // direction follows the language.
            backBtn.setText("العودة");
            backBtn.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            submitBtn.setText(npsScoreFormColors.getSubmitButton().getSubmitTextEnglish());
            laterBtn.setText(npsScoreFormColors.getCancelButton().getCancelTextEnglish());
            title.setText(Theme.getInstance().getThemeModel().getColors().getNpsScoreFormColors().getTitleTextEnglish());
            backBtn.setText("Back");
            backBtn.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The back button is only shown when the opener asked for it. Its listener is still
        // installed either way.
        if (showBackBtn) {
            backBtn.setVisibility(View.VISIBLE);
        } else {
            backBtn.setVisibility(View.GONE);
        }

        // Installed last, because the listeners use the buttons and options assigned above.
        setupListener();

        return view;
    }

}
