/*
 * Runs a full-screen voice conversation with a chat bot. Speech recognition or the text field
 * turns the user's input into a request, and the bot's reply is shown a few views at a time while
 * its text is spoken. Input flows through setUserText or onResults into sendMessage, which builds
 * JSON with ConvertMessage and hands it to RetrofitCall. Replies come back in onSuccess, and
 * handleBotResponse sorts them into the shared list queue. The text-to-speech callbacks move that
 * queue forward: onSpeechStart adds the bot label, onSpeechFinish drops the spoken entry, and
 * animationRunnable speaks the next text or shows the next choice, card, menu or video view.
 * containerLayout holds what is visible and lastTextView holds the newest label, while stopPlayer,
 * stopListening and the lifecycle methods keep the player, the recognizer and the queue in step.
 */
package com.lorveza.bot.Activities;

import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.o;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.lorveza.bot.Adapters.CardsLibrary.CardSliderLayoutManager;
import com.lorveza.bot.Adapters.CardsLibrary.CardSnapDetector;
import com.lorveza.bot.Adapters.Cards_Recyclerview_Adapter;
import com.lorveza.bot.Adapters.Choices_Recyclerview_Adapter;
import com.lorveza.bot.Adapters.CreditCardAdapter;
import com.lorveza.bot.Adapters.GridRecyclerAdapter;
import com.lorveza.bot.Animations.WaveLineView;
import com.lorveza.bot.Fragments.Map_Location;
import com.lorveza.bot.Fragments.PreviewMapsFragment;
import com.lorveza.bot.HttpRequests.ConvertMessage;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.ChoiceExtras;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;
import com.lorveza.bot.Views.CustomEditTextNormal;
import com.lorveza.bot.Views.CustomNormalTextView;
import com.lorveza.bot.Views.VerificationEditText.VerificationCodeEditText;
import com.lorveza.bot.VoiceExperience.BackgroundAnimationController;
import com.lorveza.bot.VoiceExperience.FilterResult;
import com.lorveza.bot.VoiceExperience.TextToSpeech;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each implemented interface routes callbacks into this activity. RecognitionListener serves the
 * recognizer created in startListening, SpeakingProgress serves the TextToSpeech player,
 * MainRequestListener receives RetrofitCall replies, and the last two bring the location, close
 * and navigation callbacks further down.
 */
public class ChatBotVoiceExperience extends AppCompatActivity implements
        RecognitionListener,
        Listeners.SpeakingProgress,
        Listeners.MainRequestListener,
        Listeners.onLocationFinishedCallback,
        Listeners.NavigationCallback {

    private static final String TAG = "VoiceExp_Log";
    //------------------------------------------------------------------------------------------
    private ConvertMessage convertMessage;

    /**
     * containerLayout is the single area where user labels, bot labels, choice rows and cards
     * appear. addViewToContainer keeps it short, and most actions clear it with removeAllViews
     * before the next exchange starts.
     */
    private LinearLayout containerLayout, inputsLayout;
    private RelativeLayout mainBackgroundLayout, userChatBackground;
    private RelativeLayout activityMainLayout;
    private WaveLineView waveLineView;

    private ImageView keyboardButton, voiceButton;
    private CustomEditTextNormal userEditText;

    private View bottomGradientView;
    //------------------------------------------------------------------------------------------
    private BackgroundAnimationController animationController;
    private ThemeModel themeModel;
    private LayoutTransition layoutTransition;

    private SpeechRecognizer speechRecognizer;
    private AudioManager audioManager;

    /**
     * Identifies the microphone permission request made from the voice button.
     * onRequestPermissionsResult starts listening when this code comes back granted.
     */
    private static final int RECORDING_REQUEST_CODE = 657;
    /**
     * The two location codes decide which card follows a granted permission and a passing settings
     * check. LOCATION_REQUEST_CODE leads to addMapCard and LOCATION_REQUEST_CODE_2 leads to
     * addPreviewMapCard, both in onRequestPermissionsResult and in onActivityResult.
     */
    private static final int LOCATION_REQUEST_CODE = 88;
    private static final int LOCATION_REQUEST_CODE_2 = 99;
    //------------------------------------------------------------------------------------------
    private TextToSpeech textToSpeech;
    /**
     * The player created here is released and replaced in prepareVoiceThings. The replacement is
     * shared with textToSpeech and released in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    //------------------------------------------------------------------------------------------
    private List<VoiceExperienceModel> list = new ArrayList<>();
    /**
     * Most recently added user or bot label. Partial and final recognition results write into it,
     * onSpeechStart replaces it, and setUserText checks its scale to decide whether to fade it out
     * by hand first.
     */
    private TextView lastTextView;
    /**
     * userXMove is the horizontal space freed when a full-width label is scaled down to textScale.
     * It is computed once in setScreenSizes and used to slide user labels sideways.
     */
    private int screenWidth = 0, screenHeight = 0, userXMove = 0;
    /**
     * Duration in milliseconds of the shrink-back animation that onSpeechFinish runs before the
     * next queued entry is handled.
     */
    private int animateBackDuration = 600;
    /**
     * Resting scale of a label once it has been spoken or sent: 0.7 shrinks it to 70 percent.
     * setUserText compares against the same literal 0.7.
     */
    private float textScale = 0.7f;
    /**
     * partialValue is passed to the recognizer as EXTRA_PARTIAL_RESULTS. isListening stops the
     * voice button from starting a second session. mute is raised by bot metadata. isRTL is set in
     * prepareLanguage and mirrors layouts and slide directions.
     */
    private boolean partialValue = true, isListening = false, mute = false, isRTL = false, withSSML = false;
    /**
     * Counts recognizer errors that were answered by restarting. onError restarts while the count
     * is below 3, and stopListening resets it to 0 when it destroys a recognizer.
     */
    private int voiceErrors = 0;
    /**
     * Set by onPause when recognition was running, so that onResume can restart it on a cleared
     * container.
     */
    private boolean resumeListening = false;
    //------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_bot_voice_experience);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // The value o.q returns for the current elapsed-realtime nanoseconds and "5" is stored as
        // the sender id through Options before any message is sent.
        String senderId = o.q(SystemClock.elapsedRealtimeNanos(), "5");
        Options options = new Options(this);
        options.setSenderId(senderId);

        // The setup calls run in a required order. findViews must come before prepareVoiceThings
        // and prepareLanguage touch views. prepareLanguage sets isRTL before setChatTheme reads
        // it. setChatTheme assigns themeModel before firstMove creates colored views.
        setScreenSizes();
        findViews();
        prepareVoiceThings();
        prepareLanguage();
        setChatTheme();
        setButtons();
        firstMove();
    }

    //------------------------------------------------------------------------------------------
    // First Move After Opening The Activity
    private void firstMove() {
        // Builds a local attachment whose element has an empty title and an empty button list.
        // That same element object is added five times, so addCreditCards shows five identical
        // cards before any bot reply arrives.
        HandlingResponse.MessageBean.AttachmentBean attachmentBean = new HandlingResponse.MessageBean.AttachmentBean();

        HandlingResponse.MessageBean.AttachmentBean.PayloadBean payloadBean = new HandlingResponse.MessageBean.AttachmentBean.PayloadBean();
        ArrayList<HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean> elements = new ArrayList<>();
        HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean elementsBean = new HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean();

        elementsBean.setTitle("");
        elementsBean.setImage_url("https://www.scotiabank.com/content/dam/scotiabank/canada/en/card-arts/BNSUSDollar_Visa_ENG.png");

        // An empty button list makes the conversion in addCreditCards pass null instead of a
        // button list to each Cards_Data.
        elementsBean.setButtons(new ArrayList<>());
        elements.add(elementsBean);
        elements.add(elementsBean);
        elements.add(elementsBean);
        elements.add(elementsBean);
        elements.add(elementsBean);
        payloadBean.setElements(elements);
        attachmentBean.setPayload(payloadBean);

        addCreditCards(attachmentBean);
    }
    //------------------------------------------------------------------------------------------
    // Screen Data
    private void setScreenSizes() {
        // The screen size in pixels drives the label offsets, the map card heights and userXMove.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // textScale * 100 / 100 equals textScale. On a 1080 px wide screen the scaled width is
        // 756, so userXMove is 1080 - 756 = 324.
        userXMove = screenWidth - (int) (textScale * 100 / 100 * screenWidth);
    }
    //------------------------------------------------------------------------------------------
    // Initializing And Preparing Voice Resources
    private void prepareVoiceThings() {
        // audioManager is what muteSound and unMuteSound use. Until this line runs, both of them
        // do nothing.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        convertMessage = new ConvertMessage(this);
        // A missing recognizer only shows a toast. Setup continues, and the keyboard path still
        // works.
        if (!LorvezaTools.isSRAvailable(this))
            Toast.makeText(ChatBotVoiceExperience.this, "Speech Recognizer not available!", Toast.LENGTH_SHORT).show();

        // The player created with the field is released and replaced so that the wake mode is set
        // before the player goes to TextToSpeech. PARTIAL_WAKE_LOCK keeps the CPU awake during
        // playback and requires the WAKE_LOCK permission.
        mPlayer.release();
        mPlayer = new MediaPlayer();
        mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        textToSpeech = new TextToSpeech(ChatBotVoiceExperience.this, mPlayer);
        textToSpeech.setSpeed(0.85f);
        // With this activity as the listener, onSpeechStart and onSpeechFinish are what move the
        // response queue forward.
        textToSpeech.setSpeakingProgressListener(ChatBotVoiceExperience.this);

        waveLineView.setVolume(0);
        waveLineView.startAnim();

        // The DISAPPEARING animator lifts a removed child by 80 px while fading it out over 130
        // ms. The animators have a null target because LayoutTransition attaches them to whichever
        // view is being removed.
        layoutTransition = new LayoutTransition();
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(130);
        animator.playTogether(
                ObjectAnimator.ofFloat(null, View.TRANSLATION_Y, 0f, -80f),
                ObjectAnimator.ofFloat(null, View.ALPHA, 1f, 0f));
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animator);
        // Every removal from the container now animates out. setUserText switches this type off
        // briefly when it has already faded the label by hand.
        containerLayout.setLayoutTransition(layoutTransition);
    }
    //------------------------------------------------------------------------------------------
    // Send Message to Bot
    private void sendMessage(String message, String attachmentType, ChatEnums.MessageType messageType, boolean isSilent) {
        // First resets the input type that handleBotResponse may have set from quick replies. Then
        // stopPlayer empties the queue and stopListening releases the recognizer, so no earlier
        // speech or recognition reacts after the new request.
        userEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        stopPlayer();
        stopListening();
        // Silent messages leave the global Keys.DID_USER_INTERACT as it is; every other send sets
        // it to true.
        if (!isSilent)
            Keys.DID_USER_INTERACT = true;

        String json = "";
        // ConvertMessage produces the request JSON. The media case passes attachmentType and
        // ignores isSilent, and any other message type leaves json as the empty string.
        switch (messageType) {
            case text:
                json = convertMessage.SendText(message, isSilent);
                break;
            case card:
                json = convertMessage.SendCard(message, isSilent);
                break;
            case media:
                json = convertMessage.SendMedia(message, attachmentType);
                break;
            case location:
                json = convertMessage.SendLocation(message, isSilent);
                break;
        }
        LorvezaLogs.infoLog("MainRequest Json: " + json);
        // The JSON is parsed back into a Message with Gson, because that object is what
        // RetrofitCall receives.
        Message message_ = new Gson().fromJson(json, Message.class);


        // The connection check runs only when the theme asks for it. Otherwise the request is sent
        // directly, as in the final else branch.
        if (Theme.getInstance().getThemeModel().isCheckInternetConnection()) {
            if (Settings.isConnected(this)) {
                // RetrofitCall receives this activity as its listener, and its answers come back
                // through onSuccess or onFail.
                new RetrofitCall(message_, RetrofitCall.ALL_RESPONSES, ChatBotVoiceExperience.this);
            } else {
                // Without a connection no request is made. A local bot text and a single Retry
                // choice are shown instead, in Arabic when Keys.LANGUAGE matches the Arabic
                // recognizer language and in English otherwise.
                List<HandlingResponse.MessageBean.QuickRepliesBean> choicesList = new ArrayList<>();
                HandlingResponse.MessageBean.QuickRepliesBean choice = new HandlingResponse.MessageBean.QuickRepliesBean();

                // The Retry choice carries the "CHOICE_ACTION:" prefix, so tapping it runs the
                // local Retry action.
                choice.setPayload("CHOICE_ACTION:Retry");
                String internetConnectionTitle = "";
                String internetConnectionQuery = "";
                if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.Arabic.getLanguage())) {
                    internetConnectionTitle = "اعادة المحاولة";
                    internetConnectionQuery = "الجهاز غير متصل بشبكة الانترنت";
                    choice.setTitle(internetConnectionTitle);
                } else {
                    internetConnectionTitle = "Retry";
                    internetConnectionQuery = "the device is not connected to the internet";
                    choice.setTitle(internetConnectionTitle);
                }
                choicesList.add(choice);

                // This message is never spoken, so its label goes straight to the resting state:
                // shrunk to textScale around its top-start pivot, fully opaque, and with no
                // vertical offset.
                addBotText(internetConnectionQuery);
                lastTextView.setScaleX(textScale);
                lastTextView.setScaleY(textScale);
                lastTextView.setAlpha(1f);
                lastTextView.setTranslationY(0);
                // The choice row is added after the label, and addViewToContainer keeps both of
                // them on screen.
                addChoices(choicesList);
            }
        } else {
            new RetrofitCall(message_, RetrofitCall.ALL_RESPONSES, ChatBotVoiceExperience.this);
        }
    }
    //------------------------------------------------------------------------------------------
    // Set Main Strings Regarding The Language
    private void prepareLanguage() {
        // The conversation language from Options selects a key set from LorvezaTools.getStrings.
        // Its RTL flag goes to isRTL and its language keys go to the global Keys.
        Options options = new Options(this);
        Options.languages language = options.getConversationLanguage();
        LorvezaTools.MyStaticKeys keys = LorvezaTools.getStrings(language);

        isRTL = keys.isRTL();
        // Only right-to-left changes the direction here; left-to-right keeps the layout's default
        // direction.
        if (isRTL) {
            containerLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            inputsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // Keys.LANGUAGE, not VOICE_LANGUAGE, is the language handed to the speech recognizer. The
        // offline branch of sendMessage also compares against it.
        Keys.VOICE_LANGUAGE = keys.getVoiceLanguageKey();
        Keys.LANGUAGE = keys.getTextLanguageKey();
    }

    //------------------------------------------------------------------------------------------
    private void animateTextBack(Runnable task, int duration) {
        // Shrinks the newest child of containerLayout into its resting position and runs task when
        // the animation ends. This is how onSpeechFinish hands control back to animationRunnable.
        int lastViewIndex = containerLayout.getChildCount() - 1;
        // Bot labels scale around their top-start corner, so left-to-right needs no sideways move.
        // In RTL the label slides by userXMove / 1.1, for example 324 / 1.1 = 294 px.
        int moveTo = isRTL ?
                (int) (userXMove / 1.1f) :
                0;

        View lastView = containerLayout.getChildAt(lastViewIndex);
        // With an empty container there is no view to animate, task never runs, and the queue
        // stops here.
        if (lastView != null)
            lastView.animate()
                    .translationY(0)
                    .translationX(moveTo)
                    .scaleX(textScale)
                    .scaleY(textScale)
                    .withEndAction(task)
                    .setDuration(duration)
                    .start();
    }
    //------------------------------------------------------------------------------------------
    // Set Text To User Container (diacritics are stripped first)
    private void addUserText(String message) {
        // The eight replace calls strip the Arabic marks U+064B to U+0652 before measuring, so a
        // vowelled and an unvowelled message give the same text.
        String important = message.replace("\u064e", "");
        important = important.replace("\u064b", "");
        important = important.replace("\u064f", "");
        important = important.replace("\u064c", "");
        important = important.replace("\u0650", "");
        important = important.replace("\u064d", "");
        important = important.replace("\u0652", "");
        important = important.replace("\u0651", "");

        String message_ = "";
        // startListening passes an empty string to create a placeholder label. The empty check
        // skips detectLanguage for that case.
        if (!important.isEmpty())
            message_ = Settings.detectLanguage(important, false, false);
        else
            message_ = important;
        //------------------------------------
        CustomNormalTextView label = new CustomNormalTextView(this);

        // User labels span the full width, with a 70 dp start margin and a 16 dp end margin, and
        // align to the end side. This is the mirror image of bot labels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(LorvezaTools.dpToPx(70));
        params.setMarginEnd(LorvezaTools.dpToPx(16));
        params.gravity = Gravity.END;
        label.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);

        label.setMinLines(1);
        label.setTextSize(27f);
        label.setTextColor(Color.parseColor(themeModel.getColors().getUseBubbleTextColor()));

        label.setLayoutParams(params);
        // The vertical offset is worked out before the label joins the container, so
        // getContentHeight counts only the views already shown. The processed text is used here
        // only to measure the label's height for that offset.
        label.setTranslationY(getTextTransitionY(label, message_));
        //------------------------------------
        lastTextView = label;
        // Tagged "User", so the bot-label replacement in onSpeechStart does not remove it.
        addViewToContainer(lastTextView, true);
    }
    //------------------------------------------------------------------------------------------
    // Set Text To Bot Container
    private void addBotText(String message) {
        // The same eight Arabic marks are stripped as for user text. Unlike addUserText,
        // detectLanguage runs even on an empty message.
        String important = message.replace("\u064e", "");
        important = important.replace("\u064b", "");
        important = important.replace("\u064f", "");
        important = important.replace("\u064c", "");
        important = important.replace("\u0650", "");
        important = important.replace("\u064d", "");
        important = important.replace("\u0652", "");
        important = important.replace("\u0651", "");
        //------------------------------------
        String message_ = Settings.detectLanguage(important, false, true);

        CustomNormalTextView label = new CustomNormalTextView(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins mirror the user label: 16 dp at the start and 70 dp at the end.
        params.setMarginStart(LorvezaTools.dpToPx(16));
        params.setMarginEnd(LorvezaTools.dpToPx(70));
        params.gravity = Gravity.START;
        label.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        // A top-start pivot makes the later scale to textScale shrink the label toward that
        // corner. animateTextBack relies on this when it uses no sideways move in left-to-right
        // layouts.
        label.setPivotX(0);
        label.setPivotY(0);

        label.setMinLines(1);
        label.setTextSize(26f);
        label.setTextColor(Color.parseColor(themeModel.getColors().getBotBubbleTextColor()));

        label.setLayoutParams(params);
        // getTestTransition places the label from the space left on screen after the current
        // content, the label's own height and two fixed dp reserves.
        label.setTranslationY(getTestTransition(label, message_));
        //------------------------------------
        lastTextView = label;
        addViewToContainer(lastTextView, false);
    }
    //------------------------------------------------------------------------------------------
    // Cards View
    private void addCards(HandlingResponse.MessageBean.AttachmentBean attachment) {

        // Expects a payload that has elements, an image aspect ratio and a button list on every
        // element, because each of these is read without a null check.
        List<HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean> elements = attachment.getPayload().getElements();

        ArrayList<Cards_Data> list = new ArrayList<>();

        // The card shape is written to the global CardsKeys.CARD_TYPE: "SQUARE" selects Square and
        // any other value selects Rectangle. card_type_s is the matching string given to every
        // Cards_Data.
        CardsKeys.CARD_TYPE = attachment.getPayload().getImage_aspect_ratio().equals("SQUARE") ?
                CardsKeys.CarouselCardsType.Square :
                CardsKeys.CarouselCardsType.Rectangle;

        String card_type_s = CardsKeys.CARD_TYPE == CardsKeys.CarouselCardsType.Square ?
                "SQUARE" :
                "HORIZONTAL";


        for (int i = 0; i < elements.size(); i++) {
            Cards_Data cards_data;

            ArrayList<Cards_buttons_Data> buttonsData = new ArrayList<>();
            HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean elements_bean = elements.get(i);
            // Each backend button is copied into a Cards_buttons_Data in order. An element without
            // buttons gets null rather than an empty list.
            if (elements_bean.getButtons().size() > 0) {
                for (int j = 0; j < elements_bean.getButtons().size(); j++) {
                    buttonsData.add(new Cards_buttons_Data(
                            elements_bean.getButtons().get(j).getType(),
                            elements_bean.getButtons().get(j).getUrl(),
                            elements_bean.getButtons().get(j).getTitle(),
                            elements_bean.getButtons().get(j).getPayload()));
                }

                cards_data = new Cards_Data(card_type_s, elements_bean.getImage_url(), elements_bean.getTitle(), elements_bean.getSubtitle(), buttonsData);
            } else {
                cards_data = new Cards_Data(card_type_s, elements_bean.getImage_url(), elements_bean.getTitle(), elements_bean.getSubtitle(), null);
            }

            list.add(cards_data);
        }
        //------------------------------------
        Cards_Recyclerview_Adapter adapter = new Cards_Recyclerview_Adapter(this);
        // Argument 1 only selects the cards layout animation. The horizontal LinearLayoutManager
        // set on the next line decides the scroll direction.
        RecyclerView rv = CreateCenteredRV(1);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapter.setList(list);
        adapter.setOnCardsClickListener(new Listeners.onCardsClickCallback() {
            @Override
            public void onClick(Cards_buttons_Data Data, String title) {
                // The player is stopped first because the web, phone, email and create-post
                // branches never pass through sendMessage, which would otherwise stop it.
                stopPlayer();
                // Web buttons open their URL. Phone, email and create-post buttons use the extra
                // value instead.
                if (Data.getType().equals(CardsKeys.BUTTON_TYPE_WEB)) {
                    LorvezaTools.openWebUrl(ChatBotVoiceExperience.this, Uri.parse(Data.getUrl()));
                } else if (Data.getType().equals(CardsKeys.BUTTON_TYPE_PHONE)) {
                    LorvezaTools.callRequest(ChatBotVoiceExperience.this, Data.getExtra());
                } else if (Data.getType().equals(CardsKeys.BUTTON_TYPE_EMAIL)) {
                    LorvezaTools.sendEmail(ChatBotVoiceExperience.this, Data.getExtra(), "");
                } else if (Data.getType().equals(CardsKeys.BUTTON_TYPE_CREATE_POST)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(ProfileData.CustomKey, Data.getExtra());
                    ProfileData.getInstance().passingDataListener.createPost(ChatBotVoiceExperience.this, map, null);
                } else {
                    // Any other button type is treated as a postback: the container is cleared and
                    // the button's extra value is sent to the bot as a card message.
                    containerLayout.removeAllViews();
                    sendMessage(Data.getExtra(), "", ChatEnums.MessageType.card, false);
                }
            }
        });
        rv.setAdapter(adapter);
        addViewToContainer(rv, false);
        // The layout animation is scheduled after the view is attached, so its items animate in on
        // the first layout pass.
        rv.scheduleLayoutAnimation();
    }
    //------------------------------------------------------------------------------------------
    // Add View To Container
    private void addViewToContainer(View view, boolean isUser) {
        // The tag records who produced the view. onSpeechStart reads the first child's tag to
        // decide whether an old bot view must go first.
        String tag = isUser ? "User" : "Bot";
        view.setTag(tag);

        // Keeps the container short: with children [A, B], adding C removes A and leaves [B, C].
        // Views added straight to containerLayout, such as the carousel title, still count toward
        // this child total.
        if (containerLayout.getChildCount() > 1) {
            containerLayout.removeViewAt(0);
        }

        containerLayout.addView(view);
    }
    //------------------------------------------------------------------------------------------
    // Choices View
    private void addChoices(List<HandlingResponse.MessageBean.QuickRepliesBean> choicesLists) {
        // Argument 0 selects the default layout animation for the horizontal choice row.
        RecyclerView rv = CreateCenteredRV(0);
        Choices_Recyclerview_Adapter adapter = new Choices_Recyclerview_Adapter();
        adapter.setOnChoiceClickListener(new Listeners.onChoiceClickListener() {
            @Override
            public void OnChoiceClick(View view, int pos, ArrayList<Choices_Data> list) {
                stopPlayer();

                // The container is cleared on every tap, before the payload is examined, so a
                // local action starts from an empty screen.
                containerLayout.removeAllViews();

                final String message = list.get(pos).getText();
                final String payload = list.get(pos).getPayload();

                // cb records whether the payload was taken as a local action. While it stays
                // false, the choice's visible text is sent to the bot.
                boolean cb = false;

                // "CHOICE_ACTION:NATIVE_LOCATION" splits into [CHOICE_ACTION, NATIVE_LOCATION] and
                // runs the location flow. "CHOICE_ACTION:" splits into one piece, so pl[1] throws,
                // the outer catch resets cb, and the text is sent instead. Any other prefix, or a
                // payload without a colon, leaves cb false.
                if (!payload.isEmpty()) {
                    try {
                        if (payload.contains(":")) {
                            String[] pl = payload.split(":");
                            if (pl[0].equals("CHOICE_ACTION")) {
                                cb = true;
                                String action = pl[1];
                                // Once the action is recognised, failures are only logged
                                try {
                                    // The choice's text is stored in the global
                                    // AppSharedData.PAYLOAD before any action runs.
                                    AppSharedData.PAYLOAD = message;

                                    if (action.equals("Retry")) {
                                        // Retry starts the conversation again by sending the fixed
                                        // text "get started".
                                        sendMessage("get started", "", ChatEnums.MessageType.text, false);
                                    } else if (action.equals("LOCATION")
                                            || action.equals("LOCATION_RADIUS")
                                            || action.equals("DATE")
                                            || action.equals("DATE_RANGE")
                                            || action.equals("IMAGE")
                                            || action.equals("MY_IMAGE")
                                            || action.equals("CAMERA")
                                            || action.equals("GALLERY")
                                            || action.equals("CALENDAR_TEXT")
                                            || action.equals("TIME")
                                            || action.equals("DateTime")
                                            || action.equals("OCR_ACTIVITY")
                                            || action.equals("CPR_BACK")
                                            || action.equals("QR_CODE")) {
                                        // These actions are not handled in the voice experience

                                    } else if (action.equals("NATIVE_LOCATION")) {
                                        // Kind 0 leads to the full map card once the permission
                                        // and the location settings allow it.
                                        CheckForLocationPermission(0);
                                    } else if (action.equals("DEMO_INTERACTIVE_MAP")) {
                                        // Starts an activity by an implicit action string. If no
                                        // handler exists, startActivity throws, and the inner
                                        // catch logs it.
                                        Intent intent = new Intent("com.lorveza.nxn.penguinin_sample.MainActivity");
                                        startActivity(intent);
                                    } else {
                                        // Any action ending in PREVIEW_MAP uses kind 1 for the
                                        // preview map. Other unknown actions do nothing, and
                                        // because cb is already true their text is not sent
                                        // either.
                                        if (action.endsWith("PREVIEW_MAP")) {
                                            CheckForLocationPermission(1);
                                        }
                                    }
                                } catch (Exception e) {
                                    LorvezaLogs.errorLog("OnChoiceClick: " + e.getMessage());
                                }
                            }
                        }
                    } catch (Exception e) {
                        cb = false;
                        LorvezaLogs.errorLog("OnChoiceClick: " + e.getMessage());
                    }
                }

                if (!cb) {
                    sendMessage(list.get(pos).getText(), "", ChatEnums.MessageType.text, false);
                }
            }
        });
        // Each quick reply is turned into a Choices_Data by ChoiceExtras.createChoice and appended
        // in the order received.
        for (int i = 0; i < choicesLists.size(); i++) {
            Choices_Data choice = ChoiceExtras.createChoice(choicesLists.get(i));
            adapter.addItem(choice);
        }
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(adapter);
        addViewToContainer(rv, false);
        rv.scheduleLayoutAnimation();
    }

    //------------------------------------------------------------------------------------------
    // Menu View
    private void addMenu(HandlingResponse.MessageBean.AttachmentBean attachment) {
        // Converts elements the same way addCards does, but with an empty card type string, since
        // the grid does not depend on the aspect ratio.
        ArrayList<Cards_Data> list = new ArrayList<>();

        List<HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean> elements = attachment.getPayload().getElements();
        for (int i = 0; i < elements.size(); i++) {
            Cards_Data cards_data;

            ArrayList<Cards_buttons_Data> buttonsData = new ArrayList<>();
            HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean elements_bean = elements.get(i);
            if (elements_bean.getButtons().size() > 0) {
                for (int j = 0; j < elements_bean.getButtons().size(); j++) {
                    buttonsData.add(new Cards_buttons_Data(elements_bean.getButtons().get(j).getType(), elements_bean.getButtons().get(j).getUrl(), elements_bean.getButtons().get(j).getTitle(), elements_bean.getButtons().get(j).getPayload()));
                }

                cards_data = new Cards_Data("", elements_bean.getImage_url(), elements_bean.getTitle(), elements_bean.getSubtitle(), buttonsData);
            } else {
                cards_data = new Cards_Data("", elements_bean.getImage_url(), elements_bean.getTitle(), elements_bean.getSubtitle(), null);
            }

            list.add(cards_data);
        }

        //------------------------------------
        RecyclerView rv = CreateCenteredRV(0);
        // The grid takes its background color from the theme's card colors, read from the
        // singleton rather than from themeModel.
        rv.setBackgroundColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuBackgroundColor()));
        GridRecyclerAdapter adapter = new GridRecyclerAdapter(this);
        adapter.setCardsList(list);
        // Three columns per row; menu items fill rows left to right.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        adapter.setSenOnMenuCardClickListener(new Listeners.SetOnMenuCardClickListener() {
            @Override
            public void OnMenuCardClick(View view, int position, String payload, ArrayList<Cards_Data> list) {
                // Tapping a menu card clears the container and sends the card's payload as a card
                // message. sendMessage stops the player on its own.
                containerLayout.removeAllViews();
                sendMessage(payload, "", ChatEnums.MessageType.card, false);
            }
        });
        addViewToContainer(rv, false);
        rv.scheduleLayoutAnimation();
    }
    //------------------------------------------------------------------------------------------
    // Credit Cards View
    private void addCreditCards(HandlingResponse.MessageBean.AttachmentBean attachment) {

        // Element conversion matches addMenu: an empty type string and null buttons for elements
        // without any.
        ArrayList<Cards_Data> list = new ArrayList<>();

        List<HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean> elements = attachment.getPayload().getElements();
        for (int i = 0; i < elements.size(); i++) {
            Cards_Data cards_data;

            ArrayList<Cards_buttons_Data> buttonsData = new ArrayList<>();
            HandlingResponse.MessageBean.AttachmentBean.PayloadBean.ElementsBean elements_bean = elements.get(i);
            if (elements_bean.getButtons().size() > 0) {
                for (int j = 0; j < elements_bean.getButtons().size(); j++) {
                    buttonsData.add(new Cards_buttons_Data(elements_bean.getButtons().get(j).getType(), elements_bean.getButtons().get(j).getUrl(), elements_bean.getButtons().get(j).getTitle(), elements_bean.getButtons().get(j).getPayload()));
                }

                cards_data = new Cards_Data("", elements_bean.getImage_url(), elements_bean.getTitle(), elements_bean.getSubtitle(), buttonsData);
            } else {
                cards_data = new Cards_Data("", elements_bean.getImage_url(), elements_bean.getTitle(), elements_bean.getSubtitle(), null);
            }

            list.add(cards_data);
        }

        //-------------------------------------------
        RecyclerView rv = CreateCenteredRV(false);
        // The false overload gives this stack the full width and a fixed 320 dp height.
        CreditCardAdapter adapter = new CreditCardAdapter();
        adapter.setClickCallback(new Listeners.onCardsClickCallback() {
            @Override
            public void onClick(Cards_buttons_Data Data, String title) {
                // Routing matches addCards except in two ways: create-post does nothing, and a
                // postback is sent without clearing the container.
                if (Data.getType().equals(CardsKeys.BUTTON_TYPE_WEB)) {
                    LorvezaTools.openWebUrl(ChatBotVoiceExperience.this, Uri.parse(Data.getUrl()));
                } else if (Data.getType().equals(CardsKeys.BUTTON_TYPE_PHONE)) {
                    LorvezaTools.callRequest(ChatBotVoiceExperience.this, Data.getExtra());
                } else if (Data.getType().equals(CardsKeys.BUTTON_TYPE_EMAIL)) {
                    LorvezaTools.sendEmail(ChatBotVoiceExperience.this, Data.getExtra(), "");
                } else if (Data.getType().trim().equals(CardsKeys.BUTTON_TYPE_CREATE_POST)) {
                    //not available
                } else {
                    sendMessage(Data.getExtra(), "", ChatEnums.MessageType.card, false);
                }
            }
        });
        adapter.setList(list);

        // A vertical slider layout with reverse start set, paired with the snap detector below.
        CardSliderLayoutManager lm = new CardSliderLayoutManager(this, RecyclerView.VERTICAL);
        lm.setReverseStart(true);

        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        // The detector watches rv for snaps. Its callback keeps the title text under the cards
        // matched to the card in view.
        CardSnapDetector snap = new CardSnapDetector(rv, true);

        // The card stack goes in through addViewToContainer, but the title is added directly
        // afterwards, so the pair is not trimmed as one unit.
        addViewToContainer(rv, false);
        //-----------------------------------------------
        CustomNormalTextView carouselText = new CustomNormalTextView(this);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.gravity = Gravity.CENTER;
        params2.topMargin = LorvezaTools.dpToPx(10);
        carouselText.setLayoutParams(params2);
        carouselText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The title starts invisible and appears only through the snap callback. Two fixed lines
        // keep its height constant when titles of different length are swapped in.
        carouselText.setAlpha(0f);
        carouselText.setLines(2);
        carouselText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        carouselText.setTextColor(Color.parseColor(themeModel.getColors().getCardColors().getCarouselTitleColor()));
        //------------------------------------------------
        snap.setCardSnapListener(new CardSnapDetector.CardSnapDetectorCallback() {
            @Override
            public void Snapped(View view, CardSnapDetector.Status status, int totalCards, int position) {
                ViewPropertyAnimator animator = null;
                // START shows the last item's title after a 250 ms delay. UP and DOWN fade the
                // title out over 80 ms, swap in the title at position, and fade it back in over 80
                // ms. Any other status returns before animator.start, so the null animator is
                // never started.
                switch (status) {
                    case START:
                        carouselText.setText(adapter.getList().get((adapter.getItemCount() - 1)).getTitle());
                        animator = carouselText.animate().setStartDelay(250).alpha(1);
                        break;
                    case DOWN:
                    case UP:
                        animator = carouselText.animate()
                                .alpha(0)
                                .setDuration(80)
                                .withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        carouselText.setText(adapter.getList().get(position).getTitle());
                                        carouselText.animate().setDuration(80).alpha(1).start();
                                    }
                                });
                        break;
                    default:
                        return;
                }
                animator.start();
            }
        });

        containerLayout.addView(carouselText);
        rv.scheduleLayoutAnimation();
    }

    //------------------------------------------------------------------------------------------
    // Set Main RV For BOT Container
    private RecyclerView CreateCenteredRV(int orientation) {
        // Shared factory for choice rows, card rows and menus. It wraps its content and centers
        // it; the orientation argument only picks the layout animation, and callers set the layout
        // manager.
        LinearLayout.LayoutParams params;
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        // With clip-to-padding off and a bottom padding of 10 dp plus the input bar's height,
        // items can be scrolled above the input area. Before inputsLayout is laid out its height
        // is 0, and only the 10 dp remain.
        recyclerView.setClipToPadding(false);
        int pads = inputsLayout.getHeight();
        recyclerView.setPaddingRelative(0, 0, 0, LorvezaTools.dpToPx(10) + pads);

        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutAnimation(getAnimationController(orientation));

        return recyclerView;
    }
    //------------------------------------------------------------------------------------------
    // Set Main RV For BOT Container
    private RecyclerView CreateCenteredRV(boolean isCarouselCard) {
        // Carousel variant. true fills the parent, false uses the full width and a 320 dp height;
        // both anchor at the top center and use the default layout animation.
        LinearLayout.LayoutParams params;
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (isCarouselCard) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        } else {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LorvezaTools.dpToPx(320));
        }

        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutAnimation(getAnimationController(0));

        return recyclerView;
    }

    //------------------------------------------------------------------------------------------
    private LayoutAnimationController getAnimationController(int orientation) {
        // Only 0 loads R.anim.layout_animation; any other value loads
        // R.anim.cards_layout_animation.
        LayoutAnimationController animationController;
        if (orientation == 0) {
            animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        } else {
            animationController = AnimationUtils.loadLayoutAnimation(this, R.anim.cards_layout_animation);
        }

        return animationController;
    }

    //------------------------------------------------------------------------------------------
    private int getTextTransitionY(TextView textView, String text) {
        // Places a user label near the middle of the screen. Take a 2000 px screen where
        // dpToPx(40) is 120 and dpToPx(20) is 60, so midHeight is 880. With 300 px of content and
        // a 200 px label, topSpace is 580 and the result is 480. With 1000 px of content, topSpace
        // is -120 and the result is 120 + 880 + 60 = 1060, which is always the content height plus
        // 20 dp.
        int[] textHeight = LorvezaTools.calculateTextViewHeight(textView, text, 0, screenWidth);
        // Index 0 of the array returned by calculateTextViewHeight is taken as the label's height.
        int textNumber = textHeight[0];
        int contentHeight = getContentHeight();

        int midHeight = (screenHeight / 2) - LorvezaTools.dpToPx(40);
        int topSpace = midHeight - contentHeight;
        int moveY = topSpace - textNumber / 2;
        if (topSpace < 0) {
            int belowContent = Math.abs(topSpace) + midHeight;
            belowContent += LorvezaTools.dpToPx(20);
            return belowContent;
        } else {
            return moveY;
        }
    }

    //------------------------------------------------------------------------------------------
    private int getContentHeight() {
        // Sums getMeasuredHeight over every child. A view not yet measured adds 0, and a missing
        // or empty container gives 0.
        int height = 0;
        if (containerLayout != null && containerLayout.getChildCount() > 0) {
            for (int i = 0; i < containerLayout.getChildCount(); i++) {
                View v = containerLayout.getChildAt(i);
                height += v.getMeasuredHeight();
            }
        } else {
            height = 0;
        }
        return height;
    }

    //------------------------------------------------------------------------------------------
    private int getTestTransition(TextView textView, String text) {
        // Offset for a bot label: the screen height minus the current content, the label's height,
        // and reserves of 270 dp and 50 dp. On a 2000 px screen with no content, a 150 px label,
        // and dpToPx giving 810 and 150, the label moves down 890 px. A negative result moves it
        // up.
        int[] textHeight = LorvezaTools.calculateTextViewHeight(textView, text, 0, screenWidth);
        int textNumber = textHeight[0];
        int contentHeight = getContentHeight();

        int hasSpace = screenHeight - (contentHeight + textNumber + LorvezaTools.dpToPx(270) + LorvezaTools.dpToPx(50));

        return hasSpace;
    }

    //------------------------------------------------------------------------------------------
    private void findViews() {
        // Every later setup step and handler reads these fields, so this must run right after
        // setContentView.
        userEditText = findViewById(R.id.userInputTextView);
        inputsLayout = findViewById(R.id.inputsLayout);

        containerLayout = findViewById(R.id.viewsContainer);
        mainBackgroundLayout = findViewById(R.id.mainBackgroundLayout);
        userChatBackground = findViewById(R.id.userDataLayout);

        activityMainLayout = findViewById(R.id.voiceMainLayout);

        waveLineView = findViewById(R.id.waveLineView);

        bottomGradientView = findViewById(R.id.VX_BottomGradient);

        voiceButton = findViewById(R.id.voiceListenButton);
        keyboardButton = findViewById(R.id.keyboardButton);
    }

    //------------------------------------------------------------------------------------------
    private void setChatTheme() {
        // themeModel is taken once from the Theme singleton. Labels and cards created later read
        // their colors from it.
        themeModel = Theme.getInstance().getThemeModel();
        // The controller wraps the main background with a main gradient and a transition gradient.
        // The startTransition and reverseTransition calls made around listening act on these two
        // sets.
        animationController = new BackgroundAnimationController(mainBackgroundLayout);
        animationController.setMainColors(
                themeModel.getColors().getVoiceExperienceMainBackground().getMaincolors().getStart(),
                themeModel.getColors().getVoiceExperienceMainBackground().getMaincolors().getMid(),
                themeModel.getColors().getVoiceExperienceMainBackground().getMaincolors().getEnd(),
                themeModel.getColors().getVoiceExperienceMainBackground().getMaincolors().getOrientation()
        );
        animationController.setTransitionColors(
                themeModel.getColors().getVoiceExperienceMainBackground().getTransitioncolors().getStart(),
                themeModel.getColors().getVoiceExperienceMainBackground().getTransitioncolors().getMid(),
                themeModel.getColors().getVoiceExperienceMainBackground().getTransitioncolors().getEnd(),
                themeModel.getColors().getVoiceExperienceMainBackground().getTransitioncolors().getOrientation()
        );
        // Gradient Color
        userChatBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.user_background_shape));
        // The bottom fade is white at three rising alpha levels.
        ShapesColorEditor.ChangeShapeGradientColor(bottomGradientView.getBackground(), new int[]{
                Color.parseColor("#00ffffff"),
                Color.parseColor("#25ffffff"),
                Color.parseColor("#50ffffff")});

        Window window = this.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to have any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(themeModel.getColors().getStatusbarColor()));

        //User Bubble
        ShapesColorEditor.ChangeShapeGradientColor(
                userChatBackground,
                new int[]{
                        Color.parseColor(themeModel.getColors().getUserBubbleBackgroundColor().getEnd()),
                        Color.parseColor(themeModel.getColors().getUserBubbleBackgroundColor().getStart()),
                }
        );

        // Buttons Color
        ShapesColorEditor.ChangeDrawableTint(voiceButton, themeModel.getColors().getMicColors().getBackgroundColor(), "#00ffffff");

        // The icon tints are applied first. Theme icons, when present, then replace the drawables
        // entirely.
        ShapesColorEditor.ChangeDrawableTint(voiceButton.getDrawable(), themeModel.getColors().getMicColors().getIconColor());
        ShapesColorEditor.ChangeDrawableTint(keyboardButton.getDrawable(), themeModel.getColors().getInputKeyboardColor());
        //---------------------------------------------------------------
        // Images
        if (themeModel.getIcons().getMicIcon() != null)
            voiceButton.setImageDrawable(themeModel.getIcons().getMicIcon());

        if (themeModel.getIcons().getKeyboardIcon() != null)
            keyboardButton.setImageDrawable(themeModel.getIcons().getKeyboardIcon());

        // The user area's background is replaced once more, by a rounded shape in the mic
        // background color, so this shape is the one that remains. The RTL and LTR shapes differ
        // only in which of the fourth and fifth corner arguments is 0, and the layout direction
        // follows isRTL.
        String color = themeModel.getColors().getMicColors().getBackgroundColor();
        if (isRTL) {
            userChatBackground.setBackground(ShapesColorEditor.ChangeUserLayoutCorners(
                    color,
                    color,
                    100,
                    100,
                    100,
                    0,
                    false
            ));

            userChatBackground.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            userChatBackground.setBackground(ShapesColorEditor.ChangeUserLayoutCorners(
                    color,
                    color,
                    100,
                    100,
                    0,
                    100,
                    false
            ));

            userChatBackground.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    //------------------------------------------------------------------------------------------
    private void setButtons() {
        // A tap starts listening only when the permission check passes and nothing is already
        // listening. Otherwise listening starts from onRequestPermissionsResult once
        // RECORDING_REQUEST_CODE is granted.
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LorvezaTools.PermissionsChecker.CheckForVoicePermissions(ChatBotVoiceExperience.this, RECORDING_REQUEST_CODE)) {
                    if (!isListening) {
                        stopPlayer();

                        if (lastTextView != null) {
                            lastTextView.animate().alpha(0f).setDuration(100).start();
                        }

                        // The 270 ms delay lets the 100 ms fade finish before the container is
                        // cleared, recognition starts and the device vibrates.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                containerLayout.removeAllViews();
                                startListening();
                                LorvezaTools.vibrateOnce(ChatBotVoiceExperience.this, 10, 200);
                            }
                        }, 270);
                    }
                }
            }
        });

        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed input that is empty is ignored. Clearing the field fires onTextChanged
                // with length 0, which restores the keyboard icon.
                String message = userEditText.getText().toString().trim();
                if (message.isEmpty())
                    return;
                userEditText.setText("");
                setUserText(message);
            }
        });

        userEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Length 1 is reached by typing a first character or by deleting down to one. Each
                // time, it vibrates, stops any recognition and shows the send icon. Length 0 puts
                // back the theme keyboard icon, or the default one when the theme has none.
                if (charSequence.length() == 1) {
                    vibrateNow(10, 200);
                    stopListening();
                    keyboardButton.setImageDrawable(ContextCompat.getDrawable(ChatBotVoiceExperience.this, R.drawable.lorveza_send_icon));
                } else if (charSequence.length() == 0) {
                    Drawable drawable = themeModel.getIcons().getKeyboardIcon();
                    if (drawable != null) {
                        keyboardButton.setImageDrawable(themeModel.getIcons().getKeyboardIcon());
                    } else {
                        keyboardButton.setImageDrawable(ContextCompat.getDrawable(ChatBotVoiceExperience.this, R.drawable.lorveza_keyboard_icon));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        userEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only IME_ACTION_SEND sends the text. Returning false lets the system handle the
                // action as usual.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    String message = userEditText.getText().toString().trim();
                    userEditText.setText("");
                    setUserText(message);
                }
                return false;
            }
        });
    }

    //------------------------------------------------------------------------------------------
    private void setUserText(final String message) {
        // Recognition and speech stop first, so neither reacts while the typed message replaces
        // the screen.
        stopListening();
        stopPlayer();

        // A label still above scale 0.7 has not yet been shrunk to textScale, so it is faded out
        // by hand. The DISAPPEARING transition is then switched off before clearing, so the label
        // does not play a second exit animation. A label already at resting scale is cleared with
        // the transition.
        if (lastTextView != null && lastTextView.getScaleX() > 0.7f) {
            lastTextView.animate()
                    .setDuration(100)
                    .alpha(0f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
                            containerLayout.removeAllViews();
                        }
                    }).start();
        } else {
            containerLayout.removeAllViews();
        }

        // After 300 ms, longer than the 100 ms fade, the transition is switched back on and the
        // new label is added in white. With userXMove at 324, it then slides 162 px, or -162 in
        // RTL, while shrinking to textScale over 400 ms after a 200 ms delay. The message is sent
        // only when that animation ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
                addUserText(message);
                lastTextView.setTextColor(Color.parseColor("#ffffff"));
                int moveTo = userXMove / 2;
                if (isRTL)
                    moveTo = -moveTo;

                lastTextView.animate()
                        .translationY(0)
                        .translationX(moveTo)
                        .scaleX(textScale)
                        .scaleY(textScale)
                        .setStartDelay(200)
                        .setDuration(400)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                sendMessage(message, "", ChatEnums.MessageType.text, false);
                            }
                        }).start();
            }
        }, 300);
    }

    //------------------------------------------------------------------------------------------
    private void startListening() {
        // The voice button is dimmed to 0.2 while listening; stopListening restores it.
        voiceButton.animate().alpha(0.2f).setDuration(200).start();
        // Any previous recognizer is destroyed, so only one is active. voiceErrors is left
        // unchanged here, which lets onError count consecutive restarts.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        speechRecognizer = null;
        try {
            stopPlayer();
            // Streams are muted for the length of recognition. A failure is only logged, and
            // recognition still starts.
            muteSound();
        } catch (Exception e) {
            LorvezaLogs.errorLog("SpeechRecognition (startListening): " + e.getMessage());
        }

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(ChatBotVoiceExperience.this);
        speechRecognizer.setRecognitionListener(ChatBotVoiceExperience.this);
        final Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The recognizer is asked for one result, free-form, in Keys.LANGUAGE, with partial
        // results as set in partialValue.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "voice.recognition.test");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Keys.LANGUAGE);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, partialValue);

        // The empty user label is created before recognition starts, so onPartialResults and
        // onResults have lastTextView to write into.
        addUserText("");
        speechRecognizer.startListening(recognizerIntent);

        isListening = true;
    }

    //------------------------------------------------------------------------------------------
    private void stopListening() {
        // Runs whether or not recognition is active. It clears the flag, reverses the background
        // transition, restores the voice button and flattens the wave line.
        isListening = false;
        animationController.reverseTransition();
        voiceButton.animate().alpha(1f).setDuration(200).start();
        waveLineView.setVolume(0);
        try {
            // The error count resets only when a recognizer actually existed. unMuteSound runs in
            // either case.
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
                voiceErrors = 0;
            }
            speechRecognizer = null;
            unMuteSound();
        } catch (Exception e) {
            LorvezaLogs.errorLog("SpeechRecognition (stopListening): " + e.getMessage());
        }
    }

    //------------------------------------------------------------------------------------------
    private void vibrateNow(int firstValue, int secondValue) {
        // vibrateTwice reports a problem as text rather than by throwing, so a non-empty result is
        // only logged.
        String error = LorvezaTools.vibrateTwice(this, firstValue, secondValue);
        if (error != null && !error.isEmpty()) {
            LorvezaLogs.errorLog("SpeechRecognition Result Vibrator: " + error);
        }
    }

    //------------------------------------------------------------------------------------------
    private void muteSound() {
        // Each of the four streams is adjusted by -100 with flag 0, which shows no volume UI.
        // unMuteSound mirrors this with 100. Before prepareVoiceThings assigns audioManager,
        // nothing happens.
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, -100, 0);
            audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, -100, 0);
            audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, -100, 0);
            audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, -100, 0);
        }
    }

    //------------------------------------------------------------------------------------------
    private void unMuteSound() {
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
            audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, 100, 0);
            audioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, 100, 0);
            audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, 100, 0);
        }
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void screenshot(String url, String fileName, String description, Bitmap bitmap) {

    }

    //------------------------------------------------------------------------------------------
    // Receive Data From MainRequest Class
    @Override
    public void onSuccess(String result, List<Message.Messaging> list, List<HandlingResponse> sortedFlow) {
        LorvezaLogs.infoLog("MainRequest Result: " + result);
        try {
            // A reply of "[]" or "error" shows nothing and only stops listening. Any other reply
            // goes to handleBotResponse as sortedFlow, and exceptions from either path are printed
            // and dropped.
            if (!result.equals("[]") && !result.equals("error")) {
                handleBotResponse(sortedFlow);
            } else {
                stopListening();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //------------------------------------------------------------------------------------------
    // Handle What To Display To User, If bot response contains Media-Text-Choices-Cards, etc..
    private void handleBotResponse(List<HandlingResponse> listData) {
        // Rebuilds the shared queue from one reply. FilterResult classifies each item, and each
        // item becomes zero, one or two VoiceExperienceModel entries; then the first text is
        // spoken or the leading views are shown.
        FilterResult filterResult = new FilterResult();

        // The old queue is dropped, so entries left from an earlier reply never mix with this one.
        list.clear();
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                FilterResult.ResponseType currentList = filterResult.filter(listData.get(i));
                if (currentList != null) {
                    switch (currentList) {
                        case text:
                            // Metadata "mute" sets the mute flag, and nothing in this class sets
                            // it back to false.
                            if (listData.get(i).getMessage().getMetadata() != null) {
                                String metaData = listData.get(i).getMessage().getMetadata();
                                if (metaData.equals("mute")) {
                                    mute = true;
                                }
                            }
                            String text_to_show = listData.get(i).getMessage().getText();
                            String text_to_speech = "";
                            boolean isSSML = false;
                            // "@:@" separates the displayed text from its SSML version
                            if (listData.get(i).getMessage().getText().contains("@:@")) {
                                isSSML = true;
                                String text_ = String.valueOf(listData.get(i).getMessage().getText());
                                // split with limit -1 keeps a trailing empty piece.
                                // "Hello@:@<speak>Hi</speak>" shows "Hello" and speaks the second
                                // part, while "Hello@:@" gives an empty spoken part. Pieces after
                                // a second separator are dropped.
                                String[] parts = text_.split("@:@", -1);

                                text_to_show = parts[0];
                                text_to_speech = parts[1];
                            }
                            // Text entries hold the detected-language display text as data and the
                            // spoken part separately. continue skips the input type update at the
                            // end of the loop.
                            list.add(new VoiceExperienceModel(
                                    currentList,
                                    Settings.detectLanguage(text_to_show, true, true),
                                    text_to_speech,
                                    isSSML
                            ));
                            continue;
                        case choice:
                            // break, unlike continue, reaches the input type update. Only choice
                            // and text_choice entries change userEditText's input type.
                            list.add(new VoiceExperienceModel(currentList, listData.get(i).getMessage().getQuick_replies()));
                            break;
                        case image:
                            // Images and audio only show a toast and are never queued.
                            Toast.makeText(this, "Image", Toast.LENGTH_SHORT).show();
                            continue;
                        case audio:
                            Toast.makeText(this, "Audio", Toast.LENGTH_SHORT).show();
                            continue;
                        case creditCard:
                        case carousel:
                        case menu:
                            // Card carousels, credit cards and menus are queued with their
                            // attachment, which prepareViewInContainer later casts back.
                            list.add(new VoiceExperienceModel(currentList, listData.get(i).getMessage().getAttachment()));
                            continue;
                        case video:
                            // Video keeps the whole message, because the card needs both the text
                            // and the attachment URL.
                            list.add(new VoiceExperienceModel(currentList, listData.get(i).getMessage()));
                            continue;
                        // A text with choices becomes a text entry followed by a choice entry, so
                        // the choices appear only after the text has been spoken.
                        case text_choice:
                            if (listData.get(i).getMessage().getMetadata() != null) {
                                String metaData = listData.get(i).getMessage().getMetadata();
                                if (metaData.equals("mute")) {
                                    mute = true;
                                }
                            }

                            text_to_show = listData.get(i).getMessage().getText();
                            text_to_speech = "";
                            isSSML = false;
                            if (listData.get(i).getMessage().getText().contains("@:@")) {
                                isSSML = true;

                                String text_ = String.valueOf(listData.get(i).getMessage().getText());
                                String[] parts = text_.split("@:@", -1);

                                text_to_show = parts[0];
                                text_to_speech = parts[1];
                            }
                            list.add(new VoiceExperienceModel(
                                    currentList,
                                    Settings.detectLanguage(text_to_show, true, true),
                                    text_to_speech,
                                    isSSML
                            ));

                            list.add(new VoiceExperienceModel(
                                    FilterResult.ResponseType.choice,
                                    listData.get(i).getMessage().getQuick_replies()
                            ));
                            break;
                        default:
                            continue;
                    }
                    userEditText.setInputType(ChoiceExtras.getInputType(listData.get(i).getMessage().getQuick_replies()));
                }
            }

            if (list.size() > 0) {
                // A leading text is spoken at once, using its SSML part when it has one.
                // onSpeechStart then adds its label, and onSpeechFinish continues the queue.
                if (list.get(0).getType() == FilterResult.ResponseType.text || list.get(0).getType() == FilterResult.ResponseType.text_choice) {
                    String plainText = String.valueOf(list.get(0).getData());
                    String spokenText = list.get(0).isSSML() ?
                            list.get(0).SSMLString :
                            plainText;
                    textToSpeech.requestSpeech(spokenText, list.get(0).isSSML());
                } else {
                    // Leading views are displayed and taken off the head, so the first text after
                    // them is spoken and the queue then moves forward through onSpeechFinish.
                    while (list.size() > 0
                            && list.get(0).getType() != FilterResult.ResponseType.text
                            && list.get(0).getType() != FilterResult.ResponseType.text_choice) {
                        prepareViewInContainer(list.remove(0));
                    }
                    // Example: for [carousel, text, choice], the carousel is shown and removed,
                    // this call speaks the text, and after onSpeechFinish drops it the runnable
                    // shows the choice row.
                    animationRunnable.run();
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------
    // Adds the view matching the model's type to the container
    private void prepareViewInContainer(VoiceExperienceModel voiceExperienceModel) {
        // Nothing is shown if the base context is null. Attachment types get the model's
        // AttachmentBean, or an empty bean when the data is some other type. Text, image and audio
        // types match no case and are ignored.
        if (getBaseContext() != null) {
            HandlingResponse.MessageBean.AttachmentBean attachmentBean = new HandlingResponse.MessageBean.AttachmentBean();
            if (voiceExperienceModel.getData() instanceof HandlingResponse.MessageBean.AttachmentBean) {
                attachmentBean = (HandlingResponse.MessageBean.AttachmentBean) voiceExperienceModel.getData();
            }
            switch (voiceExperienceModel.getType()) {
                case choice:
                    // Choice entries carry the quick reply list as data, so this unchecked cast
                    // matches what handleBotResponse stores.
                    List<HandlingResponse.MessageBean.QuickRepliesBean> list_ = (List<HandlingResponse.MessageBean.QuickRepliesBean>) voiceExperienceModel.getData();
                    addChoices(list_);
                    break;
                case carousel:
                    addCards(attachmentBean);
                    break;
                case menu:
                    addMenu(attachmentBean);
                    break;
                case creditCard:
                    addCreditCards(attachmentBean);
                    break;
                case video:
                    HandlingResponse.MessageBean messageBean = new HandlingResponse.MessageBean();
                    if (voiceExperienceModel.getData() instanceof HandlingResponse.MessageBean) {
                        messageBean = (HandlingResponse.MessageBean) voiceExperienceModel.getData();
                    }
                    // The video card needs an attachment with a payload URL. The title may be
                    // null, and addVideoCard hides it then.
                    addVideoCard(messageBean.getText(), messageBean.getAttachment().getPayload().getUrl());
                    break;
            }
        }
    }

    //------------------------------------------------------------------------------------------
    // For Media Type To Manage
    private void addVideoCard(String title, String Link) {
        // Inflated without a parent; addViewToContainer attaches it later.
        View videoCard = LayoutInflater.from(this).inflate(R.layout.video_raw_layout, null, false);

        CustomNormalTextView videoTitle = videoCard.findViewById(R.id.videoTitle);
        View videoCardView = videoCard.findViewById(R.id.videoCardView);
        ImageView videoImage = videoCard.findViewById(R.id.videoThumbnail);
        ImageView videoStatus = videoCard.findViewById(R.id.videoStatusImage);
        final ProgressBar videoProgress = videoCard.findViewById(R.id.videoProgressBar);

        // A null title hides the title view entirely instead of leaving an empty line.
        if (title != null) {
            videoTitle.setVisibility(View.VISIBLE);
            videoTitle.setText(title);
        } else {
            videoTitle.setVisibility(View.GONE);
        }
        try {
            // The first frame is fetched through LorvezaTools with a callback. The view changes
            // are posted with runOnUiThread because views may only be changed on the UI thread.
            // When the frame arrives, the spinner hides, the status icon appears and Glide loads
            // the bitmap into the thumbnail.
            LorvezaTools.retrieveVideoFrameFromVideo(Link, new Listeners.onProcessFinish() {
                @Override
                public void onProcessFinish(final Bitmap bitmap) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoProgress.setVisibility(View.GONE);
                            videoStatus.setVisibility(View.VISIBLE);
                            Glide.with(ChatBotVoiceExperience.this).load(bitmap).into(videoImage);

                        }
                    });
                }
            });
        } catch (Throwable throwable) {
            // If fetching throws, the error is printed and the card keeps its progress bar, since
            // only the callback hides it.
            throwable.printStackTrace();
        }

        // A tap stops listening and speech, then opens LorvezaVideoActivity with the link under
        // the key "Videodata".
        videoCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopListening();
                stopPlayer();

                Intent videoIntent = new Intent(view.getContext(), LorvezaVideoActivity.class);
                videoIntent.putExtra("Videodata", Link);
                startActivity(videoIntent);
            }
        });

        addViewToContainer(videoCard, false);
    }

    //------------------------------------------------------------------------------------------
    private void addMapCard() {
        // The card height is screenHeight / 1.8, for example 1111 px on a 2000 px screen, with 30
        // dp margins on every side.
        int cardHeight = (int) (screenHeight / 1.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cardHeight);
        int margin = LorvezaTools.dpToPx(30);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.topMargin = margin;
        params.bottomMargin = margin;

        CardView mapCardView = new CardView(this);
        mapCardView.setRadius(LorvezaTools.dpToPx(30));
        mapCardView.setLayoutParams(params);
        // The fixed id 3333333 lets the fragment transaction find this view as its container. The
        // view is added after commit because commit only schedules the transaction.
        mapCardView.setId(3333333);

        Map_Location fragment = new Map_Location();
        getSupportFragmentManager().beginTransaction().replace(mapCardView.getId(), fragment).commit();

        addViewToContainer(mapCardView, false);
    }
    //------------------------------------------------------------------------------------------
    private void addPreviewMapCard() {
        // Same size and margins as the map card, but in a plain RelativeLayout without rounded
        // corners.
        int cardHeight = (int) (screenHeight / 1.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cardHeight);
        int margin = LorvezaTools.dpToPx(30);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.topMargin = margin;
        params.bottomMargin = margin;

        RelativeLayout mapCardView = new RelativeLayout(this);
        mapCardView.setLayoutParams(params);
        mapCardView.setId(3333333);

        Fragment map = new PreviewMapsFragment();
        Bundle bundle = new Bundle();
        // The preview fragment receives a fixed coordinate string under the key "data".
        bundle.putString("data", "32.027756,35.822883");
        map.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(mapCardView.getId(), map).commit();

        addViewToContainer(mapCardView, false);
    }
    //------------------------------------------------------------------------------------------
    private void addWheelPicker() {
        LinearLayout.LayoutParams parent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout dialogueLayout = new LinearLayout(this);
        dialogueLayout.setLayoutParams(parent);

        // The height is screenHeight / 3.2, for example 625 px on a 2000 px screen, with the same
        // 30 dp margins as the map cards.
        int cardHeight = (int) (screenHeight / 3.2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cardHeight);
        int margin = LorvezaTools.dpToPx(30);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.topMargin = margin;
        params.bottomMargin = margin;
    }
    //------------------------------------------------------------------------------------------
    private void addVerifyCode() {
        View verifyCardView = LayoutInflater.from(this).inflate(R.layout.verify_code_layout, null, false);
        VerificationCodeEditText inputCode = verifyCardView.findViewById(R.id.verifyCodeInput);
        RelativeLayout resendButton = verifyCardView.findViewById(R.id.verifyCodeResend);

        // The resend button's background is tinted with a fixed color instead of a theme color.
        ShapesColorEditor.ChangeDrawableTint(resendButton.getBackground(), "#00D7C3");
        // The password variation masks digits as they are typed while keeping a numeric keyboard.
        inputCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        inputCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // GO, DONE and SEARCH each show the entered code in a toast. Returning false keeps
                // the default IME handling.
                if (i == EditorInfo.IME_ACTION_GO || i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEARCH) {
                    Toast.makeText(ChatBotVoiceExperience.this, "Done: " + inputCode.getText().toString(), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(ChatBotVoiceExperience.this, "Resend Clicked", Toast.LENGTH_SHORT).show();
            }
        });

        addViewToContainer(verifyCardView, false);
    }
    //------------------------------------------------------------------------------------------
    private void addSeekBar() {
        // Keeps an amount field and a seek bar in step. The bar runs from 0 to 100000, and the
        // field shows the same value with grouping commas.
        View seekBarView = LayoutInflater.from(this).inflate(R.layout.seekbar_layout, null, false);
        // The pattern groups digits by thousands, so 12500 is shown as "12,500".
        final DecimalFormat format = new DecimalFormat("#,###,###,###,###");
        //--------------------------------------
        TextView currency = seekBarView.findViewById(R.id.seekbarCurrency);
        TextView minValue = seekBarView.findViewById(R.id.seekbarMinValue);
        TextView maxValue = seekBarView.findViewById(R.id.seekbarMaxValue);

        final EditText amount = seekBarView.findViewById(R.id.seekbarAmount);
        amount.setInputType(InputType.TYPE_CLASS_NUMBER);

        currency.setText("JD");
        amount.setText("0");

        final SeekBar sb = seekBarView.findViewById(R.id.seekbarView);
        sb.setMax(100000);

        minValue.setText("JD " + 0);
        maxValue.setText("JD " + "100K");
        //--------------------------------------
        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!(amount.getText().toString().length() == 0)) {
                    String result = amount.getText().toString().replace(",", "");
                    sb.setProgress(Integer.parseInt(result));
                    amount.setSelection(amount.getText().length());
                } else {
                    sb.setProgress(0);
                    amount.setText("0");
                }
            }
        };
        amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if ((i == EditorInfo.IME_ACTION_GO) || (i == EditorInfo.IME_ACTION_DONE) || (i == EditorInfo.IME_ACTION_SEARCH)) {
                    if (!(amount.getText().toString().length() == 0)) {
                        // On GO, DONE or SEARCH a non-empty field is rewritten from the bar's
                        // progress, for example 100000 after a larger entry was clamped. Focus is
                        // then cleared and the keyboard hidden.
                        amount.setText(String.format(format.format(sb.getProgress())));
                        amount.clearFocus();
                        LorvezaTools.hideSoftKeyboard(ChatBotVoiceExperience.this);
                    }
                }
                return false;
            }
        });
        //--------------------------------------
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every progress change rewrites the field. The watcher is removed while the thumb
                // is dragged, so these writes do not feed back into setProgress, and it is
                // attached again when the drag ends. Before the first drag ends, the watcher is
                // not attached at all.
                amount.setText(String.format(format.format(i)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                amount.removeTextChangedListener(textWatcher);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                amount.addTextChangedListener(textWatcher);
            }
        });
        //--------------------------------------
        addViewToContainer(seekBarView, false);
    }
    //------------------------------------------------------------------------------------------
    // Speech To Text Real Time Listener
    @Override
    public void onRmsChanged(float rmsdB) {
        // Negative levels are ignored. The cast applies before the multiplication, so 4.7 dB
        // becomes 4 and sets a volume of 40.
        if (rmsdB >= 0) {
            waveLineView.setVolume((int) rmsdB * 10);
        }
    }

    //------------------------------------------------------------------------------------------
    // Speech To Text Final Result
    @Override
    public void onResults(final Bundle results) {
        waveLineView.setVolume(0);
        // Only the first hypothesis is used, which matches EXTRA_MAX_RESULTS of 1.
        final ArrayList data = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (data != null && data.size() > 0) {
            LorvezaLogs.infoLog("SpeechRecognition Result: " + data.get(0).toString());
            // The placeholder label from startListening takes the final text in opaque white. It
            // then shifts by userXMove / 2, mirrored in RTL, and shrinks to textScale over 300 ms,
            // and the text is sent when that ends.
            lastTextView.setText(data.get(0).toString());
            lastTextView.setTextColor(Color.parseColor("#ffffff"));
            vibrateNow(10, 200);
            stopListening();
            int move = userXMove / 2;
            if (isRTL)
                move = -move;

            lastTextView.animate()
                    .translationY(0)
                    .translationX(move)
                    .scaleX(textScale)
                    .scaleY(textScale)
                    .setDuration(300)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            sendMessage(data.get(0).toString(), "", ChatEnums.MessageType.text, false);
                        }
                    }).start();
        } else {
            // No result still vibrates and ends the session, so the voice button becomes usable
            // again.
            vibrateNow(10, 200);
            stopListening();
        }
    }

    //------------------------------------------------------------------------------------------
    // Speech To Text Partial Result
    @Override
    public void onPartialResults(Bundle bundle) {
        ArrayList data_ = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (data_ != null && data_.size() > 0) {
            // #50ffffff is white with alpha 0x50, so partial text looks faint until the final
            // result makes it opaque. Empty hypotheses keep the previous text.
            int a = Color.parseColor("#50ffffff");
            if (!data_.get(0).toString().isEmpty()) {
                lastTextView.setText(data_.get(0).toString());
                lastTextView.setTextColor(a);
            }
        }
    }

    //------------------------------------------------------------------------------------------
    // TextToSpeech onStart to animate labels
    @Override
    public void onSpeechStart(final String text) {
        // When the first child is a bot view, it is removed and the new bot label is added 470 ms
        // later. Otherwise the label is added at once.
        if (containerLayout.getChildCount() > 0 && "Bot".equals(containerLayout.getChildAt(0).getTag())) {
            containerLayout.removeViewAt(0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addBotText(text);
                }
            }, 470);
        } else {
            addBotText(text);
        }
    }

    //------------------------------------------------------------------------------------------
    // TextToSpeech onFinish to take action
    @Override
    public void onSpeechFinish() {
        // The spoken head entry is dropped. Then the newest view shrinks back over
        // animateBackDuration, and animationRunnable continues with the next entry.
        list.remove(0);
        animateTextBack(animationRunnable, animateBackDuration);
    }

    //------------------------------------------------------------------------------------------
    // To add things to screen
    private Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            // A leading text is spoken, and its end comes back through onSpeechStart and
            // onSpeechFinish. Any other head entry is shown without being removed, so nothing
            // further follows from this call.
            if (list.size() > 0) {
                if (list.get(0).getType() == FilterResult.ResponseType.text || list.get(0).getType() == FilterResult.ResponseType.text_choice) {

                    String sTS = String.valueOf(list.get(0).getData());
                    String sTS2 = list.get(0).isSSML() ?
                            list.get(0).SSMLString :
                            sTS;

                    textToSpeech.requestSpeech(sTS2, list.get(0).isSSML());

                } else {
                    prepareViewInContainer(list.get(0));
                }
            }
        }
    };

    // Stops the text-to-speech player and clears the pending queue
    private void stopPlayer() {
        // The queue is cleared whenever a player exists, even when nothing is playing. stop and
        // reset run only during playback, and player errors are only logged.
        if (textToSpeech != null) {
            if (textToSpeech.getMediaPlayer() != null) {
                list.clear();
                try {
                    if (textToSpeech.getMediaPlayer().isPlaying()) {
                        textToSpeech.getMediaPlayer().stop();
                        textToSpeech.getMediaPlayer().reset();
                    }
                } catch (Exception e) {
                    LorvezaLogs.errorLog("MediaPlayer (stopPlayer): " + e.getMessage());
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    //------------------------------------------------------------------------------------------
    // Error When The Recognition Has Error
    @Override
    public void onError(int error) {
        // Each error restarts listening while fewer than three restarts have been made. Errors one
        // to three restart; the fourth calls stopListening, which also resets the count.
        if (voiceErrors < 3) {
            voiceErrors++;
            startListening();
        } else {
            stopListening();
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }

    @Override
    public void onFail(String query, int language) {
        // A failed request is only logged. Nothing on screen changes, and listening is not stopped
        // here.
        LorvezaLogs.errorLog("Main Request Failed");
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted microphone request starts the background transition and listening directly,
        // without clearing the container.
        if (requestCode == RECORDING_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            animationController.startTransition();
            startListening();
        }

        // A granted location request continues to the settings check with the same code. A denial
        // does nothing.
        if (requestCode == LOCATION_REQUEST_CODE || requestCode == LOCATION_REQUEST_CODE_2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                displayLocationSettingsRequest(requestCode);
            }
        }
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void onPause() {
        // Pausing stops the wave, speech and recognition. If recognition was running, that is
        // remembered so onResume can restart it.
        waveLineView.onPause();
        stopPlayer();
        if (isListening) {
            resumeListening = true;
            stopListening();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so a later resume without new listening does not restart. The
        // screen is emptied before recognition starts.
        if (resumeListening) {
            resumeListening = false;
            containerLayout.removeAllViews();
            startListening();
        }
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void onDestroy() {
        // Stops the queue and speech, then destroys the recognizer, then releases the MediaPlayer
        // shared with textToSpeech, all before the superclass tears down.
        stopPlayer();
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    @Override
    public void onClose() {
        // Closing clears every view from the conversation area.
        containerLayout.removeAllViews();
    }

    @Override
    public void onNavigateClicked(LatLng start, LatLng end) {
        // Navigation between the two points is handed to LorvezaTools.googleNavigate.
        LorvezaTools.googleNavigate(this, start, end);
    }

    //------------------------------------------------------------------------------------------
    public static class VoiceExperienceModel {
        /**
         * type selects how the entry is shown. data is the display String for text kinds, the
         * quick reply list for choices, the AttachmentBean for cards and menus, or the MessageBean
         * for video.
         */
        private FilterResult.ResponseType type;
        private Object data;

        /**
         * The outer class reads SSMLString directly. The two-argument constructor leaves it null
         * and isSSML false.
         */
        private String SSMLString;
        private boolean isSSML = false;

        public VoiceExperienceModel(FilterResult.ResponseType type, Object data, String SSMLString, boolean isSSML) {
            this.type = type;
            this.data = data;
            this.isSSML = isSSML;
            this.SSMLString = SSMLString;
        }

        public VoiceExperienceModel(FilterResult.ResponseType type, Object data) {
            this.type = type;
            this.data = data;
        }

        public Object getData() {
            return data;
        }

        public FilterResult.ResponseType getType() {
            return type;
        }

        public boolean isSSML() {
            return isSSML;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setSSML(boolean SSML) {
            isSSML = SSML;
        }

        public void setType(FilterResult.ResponseType type) {
            this.type = type;
        }
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void asTextFinished(String text) {
        // Text produced by a callback replaces the screen and is sent as an ordinary text message.
        containerLayout.removeAllViews();
        sendMessage(text, "", ChatEnums.MessageType.text, false);
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void asLocationFinished(String location) {
        // A location result clears the screen and is sent with the location message type, so
        // ConvertMessage builds a location request.
        containerLayout.removeAllViews();
        sendMessage(location, "", ChatEnums.MessageType.location, false);
    }

    //------------------------------------------------------------------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles the result of the location settings dialog opened by startResolutionForResult.
        // RESULT_OK shows the card that matches the request code; any other result shows nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                addMapCard();
            }
        } else if (requestCode == LOCATION_REQUEST_CODE_2) {
            if (resultCode == RESULT_OK) {
                addPreviewMapCard();
            }
        }
    }

    /**
     * Kind 1 maps to LOCATION_REQUEST_CODE_2 for the preview map, and every other value to
     * LOCATION_REQUEST_CODE. Without fine location permission a request is made, and the flow
     * continues in onRequestPermissionsResult.
     */
    public void CheckForLocationPermission(int kind) {
        int requestCode;
        if (kind == 1) {
            requestCode = LOCATION_REQUEST_CODE_2;
        } else {
            requestCode = LOCATION_REQUEST_CODE;
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        } else {
            displayLocationSettingsRequest(requestCode);
        }
    }

    private void displayLocationSettingsRequest(final int requestCode) {
        // A GoogleApiClient with the location services API checks whether current settings allow
        // high-accuracy updates every 10 s, with a fastest interval of 5 s. setAlwaysShow asks for
        // the dialog to be shown whenever a change is needed.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                // The client is disconnected as soon as the answer arrives. SUCCESS shows the card
                // at once. RESOLUTION_REQUIRED opens the settings dialog, whose outcome returns
                // through onActivityResult with the same request code. Other status codes do
                // nothing.
                final Status status = result.getStatus();
                googleApiClient.disconnect();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        if (requestCode == LOCATION_REQUEST_CODE) {
                            addMapCard();
                        } else if (requestCode == LOCATION_REQUEST_CODE_2) {
                            addPreviewMapCard();
                        }
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(ChatBotVoiceExperience.this, requestCode);
                        } catch (IntentSender.SendIntentException e) {
                            // The resolution dialog could not be shown
                        }
                        // If the dialog cannot be shown, no card is added and the choice tap ends
                        // there.
                        break;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A resumed fragment tagged VideoFragment is removed on back instead of the activity being
        // closed.
        Fragment f = getSupportFragmentManager().findFragmentByTag("VideoFragment");
        if (f != null && f.isResumed()) {

            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag("VideoFragment")).commit();
        } else {
            super.onBackPressed();
        }
    }
}
