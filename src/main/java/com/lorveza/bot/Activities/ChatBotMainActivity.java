package com.lorveza.bot.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Fragments.HelpFragment;
import com.lorveza.bot.Fragments.LanguagesFragment;
import com.lorveza.bot.Fragments.Map_Location;
import com.lorveza.bot.Fragments.PickDateTime_Fragment;
import com.lorveza.bot.Fragments.RatingNumberFragment;
import com.lorveza.bot.Fragments.SurveyFragment;
import com.lorveza.bot.HttpRequests.ConvertMessage;
import com.lorveza.bot.HttpRequests.GetHttp_Data;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.HttpRequests.Media_Get;
import com.lorveza.bot.IDScanner.Scanner;
import com.lorveza.bot.Models.AgentHistoryChatModel;
import com.lorveza.bot.Models.AgentInfoModel;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.PersonalIdModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Models.TranscriptModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.MyListeners.POC_Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.QRScanner.QRFragment;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.ApiClient;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.NetworkMonitor;
import com.lorveza.bot.Util.PingUtils;
import com.lorveza.bot.Views.BottomView;
import com.lorveza.bot.Views.Dialogs;
import com.lorveza.bot.Views.HeaderView;
import com.lorveza.bot.Views.ToolbarIcons;
import com.lorveza.bot.Voice.VoiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The text chat screen: the user's messages go to the messaging endpoint and each reply of the
 * returned array is rendered by GetHttp_Data into the chat list. The chat list is kept across
 * openings until clearChatHistory. Quick replies, cards, the more-options menu (camera, gallery,
 * transcript, date, location, attachment), voice input and spoken replies, the hand-over to an
 * agent and the exit forms (NPS, survey, transcript) start here.
 */
public class ChatBotMainActivity extends AppCompatActivity implements Listeners.MainRequestListener,
        Media_Get.onCardResivedListener, POC_Listeners.TextCheckerListener, Listeners.MetaDataListener,
        Listeners.CompletionListener, Listeners.onChoiceClickListener, Listeners.onCardsClickCallback,
        Listeners.onLocationFinishedCallback, Listeners.onDateTimeRangeCallback,
        Listeners.SetOnMediaUploadedListener, Listeners.SetOnMenuCardClickListener, QRFragment.QrCodeScannerResults, Scanner.setScannerCallback {

    /** Request code of the permissions the menu asks for before opening the camera. */
    private static final int CAMERA_PERMISSION_CODE = 41;
    private static final int LOCATION_PERMISSION_CODE = 42;

    /** The conversation shown, kept while the process lives so reopening the chat shows it again. */
    private static ArrayList<Text_Chat_Data> chatHistory = new ArrayList<>();

    public boolean isConnectedToInternet = true;
    public boolean paused = false;
    public boolean pausedInternet = false;
    public boolean firstMsgScroll = true;
    public Chat_Recyclerview_Adapter adapter;

    public ImageView camera, gallery, transcript, date, location, menuAttachmentImage;

    private RecyclerView recyclerView;
    private BottomView bottomView;
    private View moreOptions;
    private HeaderView headerView;
    private ToolbarIcons toolbarIcons;
    private ConvertMessage convertMessage;
    private VoiceController voiceController;
    private NetworkMonitor networkMonitor;
    private Dialogs internetDialog;
    private ThemeModel themeModel;
    private File cameraFile;

    /** 0: leave on back; 1: the NPS form is shown on leaving. */
    private int exitNpsFlag = 0;
    /** 0: leave on back; 1: the survey is shown on leaving. */
    private int exitSurveyFlag = 0;
    /** Set when the bot or the agent asked for the exit forms. */
    private boolean exitFlag = false;

    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> pickLauncher;
    /** The ID scan the bot asked for (CPR_FRONT, CPR_BACK, CPR_PASSPORT); its answers are forwarded to it. */
    private Scanner idScanner;

    /** Connectivity changes as the chat sees them; ChatBotConnectivityCallback is the one in use. */
    public interface ConnectivityCallback extends NetworkMonitor.NetworkListener {
        static void invokeNetworkAvailable(ConnectivityCallback callback, long ping) {
            ChatBotConnectivityCallback.networkAvailablePingFinished((ChatBotConnectivityCallback) callback, ping);
        }

        static void invokeNetworkLost(ConnectivityCallback callback, long ping) {
            ChatBotConnectivityCallback.networkLostPingFinished((ChatBotConnectivityCallback) callback, ping);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lorveza_main);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        themeModel = Theme.getInstance().getThemeModel();
        convertMessage = new ConvertMessage(this);
        Options options = new Options(this);
        if (options.getSenderId().isEmpty()) options.setSenderId(String.valueOf(System.currentTimeMillis()));
        Keys.SENDER_ID = options.getSenderId();
        Keys.LANGUAGE = LorvezaTools.getStrings(options.getConversationLanguage()).getTextLanguageKey();
        Keys.VOICE_LANGUAGE = LorvezaTools.getStrings(options.getConversationLanguage()).getVoiceLanguageKey();

        recyclerView = findViewById(R.id.Chat_Recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Chat_Recyclerview_Adapter(this, this);
        adapter.setRecyclerView(recyclerView);
        adapter.chat_list = chatHistory;
        adapter.setOnChoiceClickListener(this);
        adapter.setOnCardClickListener(this);
        recyclerView.setAdapter(adapter);

        headerView = new HeaderView(findViewById(R.id.header_Main_layout), this);
        toolbarIcons = new ToolbarIcons(this, findViewById(R.id.toolbarStartContainer), findViewById(R.id.toolbarEndContainer));
        setToolbarActions();
        setBottomView();
        setMoreOptions();

        voiceController = new VoiceController(this);
        ProfileData.getInstance().locationCallback = this;
        internetDialog = new Dialogs(this);

        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChatBotResultCallback(this, 0));
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChatBotResultCallback(this, 1));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onChatBack();
            }
        });

        networkMonitor = new NetworkMonitor(this, new ChatBotConnectivityCallback(this));
        networkMonitor.register();
        if (!chatHistory.isEmpty()) {
            recyclerView.post(new ChatBotTaskRunnable(this, chatHistory.size() - 1, 0));
        }
        recyclerView.post(new ChatBotActionRunnable(this, 2));
    }

    //region startup and connectivity
    /** Opens the conversation: the first message of a new chat is the silent "get started". */
    public void firstStep() {
        if (adapter.chat_list.isEmpty()) {
            sendMessage("get started", "", ChatEnums.MessageType.text, true);
        }
    }

    /** Tells the user the server can't be reached; Retry pings again. */
    public void internetConnectionDialog() {
        runOnUiThread(() -> {
            if (isFinishing()) return;
            internetDialog.MessageDialog(LorvezaTools.getStrings(new Options(this).getConversationLanguage()).isRTL()
                            ? "الجهاز غير متصل بشبكة الانترنت" : "The device is not connected to the internet",
                    false, "Retry", v -> {
                        internetDialog.HideDialog();
                        PingUtils.ping(Keys.LORVEZA_BASE_URL, 0L, new ChatBotDialogCallbacks(this, 2));
                    }, null, null);
            new ChatBotActionRunnable(internetDialog, 3).run();
        });
    }

    public static void pingOnStartup(ChatBotMainActivity activity) {
        PingUtils.ping(Keys.LORVEZA_BASE_URL, 0L, new ChatBotDialogCallbacks(activity, 1));
    }

    public static void handleStartupPing(ChatBotMainActivity activity, long ping) {
        activity.isConnectedToInternet = ping >= 0L;
        activity.runOnUiThread(new ChatBotTaskRunnable(activity, activity.isConnectedToInternet ? 1 : 0, 1));
    }

    public static void handleConnectionCheck(ChatBotMainActivity activity, int connected) {
        if (connected == 1) activity.firstStep();
        else activity.internetConnectionDialog();
    }

    public static void scrollToRow(ChatBotMainActivity activity, int index) {
        activity.recyclerView.scrollToPosition(index);
    }

    public static void handleRetryPing(ChatBotMainActivity activity, long ping) {
        activity.isConnectedToInternet = ping >= 0L;
        if (activity.isConnectedToInternet) activity.runOnUiThread(new ChatBotActionRunnable(activity, 1));
        else activity.internetConnectionDialog();
    }

    public static void resumeAfterReconnect(ChatBotMainActivity activity) {
        activity.pausedInternet = false;
        activity.firstStep();
    }

    public static void pingIfOfflineWhilePaused(ChatBotMainActivity activity) {
        if (activity.pausedInternet) PingUtils.ping(Keys.LORVEZA_BASE_URL, 0L, new ChatBotDialogCallbacks(activity, 0));
    }

    public static void handleResumePing(ChatBotMainActivity activity, long ping) {
        activity.isConnectedToInternet = ping >= 0L;
        if (activity.isConnectedToInternet) activity.runOnUiThread(new ChatBotActionRunnable(activity, 1));
        else activity.internetConnectionDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        recyclerView.post(new ChatBotActionRunnable(this, 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        voiceController.stopPlayer();
    }

    @Override
    protected void onDestroy() {
        networkMonitor.unregister();
        voiceController.stopAll();
        if (ProfileData.getInstance().locationCallback == this) ProfileData.getInstance().locationCallback = null;
        super.onDestroy();
    }

    /** Forgets the shown conversation (Lorveza.clearHistory / clearSession). */
    public static void clearChatHistory() {
        chatHistory = new ArrayList<>();
    }
    //endregion

    //region views
    private void setToolbarActions() {
        ImageView close = toolbarIcons.getIcon(ThemeModel.IconType.Close);
        if (close != null) close.setOnClickListener(v -> onChatBack());
        ImageView home = toolbarIcons.getIcon(ThemeModel.IconType.Home);
        if (home != null) home.setOnClickListener(v -> sendMessage("get started", "", ChatEnums.MessageType.text, true));
        ImageView mute = toolbarIcons.getIcon(ThemeModel.IconType.Mute);
        if (mute != null) mute.setOnClickListener(v -> {
            Keys.MUTE_TTS = !Keys.MUTE_TTS;
            mute.setAlpha(Keys.MUTE_TTS ? 0.4f : 1f);
            if (Keys.MUTE_TTS) voiceController.muteVoice();
            else voiceController.unMuteVoice();
        });
        ImageView info = toolbarIcons.getIcon(ThemeModel.IconType.Info);
        if (info != null) info.setOnClickListener(v -> showFragment(new HelpFragment()));
        ImageView settings = toolbarIcons.getIcon(ThemeModel.IconType.Settings);
        if (settings != null) settings.setOnClickListener(v -> showFragment(new LanguagesFragment()));
    }

    private void setBottomView() {
        bottomView = new BottomView(this, themeModel.getBottomViewType());
        bottomView.getSendBtn().setOnClickListener(v -> sendTyped());
        bottomView.getInputEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTyped();
                return true;
            }
            return false;
        });
        bottomView.setOnMicClickListener((type, v) -> {
            if (LorvezaTools.PermissionsChecker.CheckForVoicePermissions(this, 657)) startListening();
        });
        bottomView.setOnAttachmentClickListener(v -> pickFile("*/*"));
    }

    private void setMoreOptions() {
        moreOptions = findViewById(R.id.more_main_layout);
        camera = findViewById(R.id.more_layout_camera_image);
        gallery = findViewById(R.id.more_layout_gallery_image);
        transcript = findViewById(R.id.more_layout_transcript_image);
        date = findViewById(R.id.more_layout_datetime_image);
        location = findViewById(R.id.more_layout_location_image);
        menuAttachmentImage = findViewById(R.id.more_layout_attachment_image);
        if (!themeModel.isAddMenu()) bottomView.getMoreBtn().setVisibility(View.GONE);
        bottomView.getMoreBtn().setOnClickListener(v -> moreOptions.setVisibility(moreOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        camera.setOnClickListener(v -> menuAction(() -> openCamera()));
        gallery.setOnClickListener(v -> menuAction(() -> pickFile("image/*")));
        transcript.setOnClickListener(v -> menuAction(() -> transcriptDialog(3)));
        date.setOnClickListener(v -> menuAction(() -> openDatePicker()));
        location.setOnClickListener(v -> menuAction(() -> openLocation()));
        menuAttachmentImage.setOnClickListener(v -> menuAction(() -> pickFile("*/*")));
        String icon = themeModel.getColors().getMenuBubblesColor().getIconsColor();
        String background = themeModel.getColors().getMenuBubblesColor().getBackgroundColor();
        camera.post(new MenuCameraIconTint(this, icon, background));
        gallery.post(new MenuGalleryIconTint(this, icon, background));
        transcript.post(new MenuTranscriptIconTint(this, icon, background));
        date.post(new MenuDateIconTint(this, icon, background));
        location.post(new MenuLocationIconTint(this, icon, background));
        menuAttachmentImage.post(new MenuAttachmentIconTint(this, icon, background));
    }

    private void menuAction(Runnable action) {
        moreOptions.setVisibility(View.GONE);
        action.run();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                .add(R.id.viewsContainer, fragment).addToBackStack(null).commit();
    }
    //endregion

    //region sending
    private void sendTyped() {
        String text = bottomView.getInputEditText().getText().toString();
        if (text.trim().isEmpty()) return;
        bottomView.getInputEditText().setText("");
        adapter.addUserText(text.trim());
        sendMessage(text, "", ChatEnums.MessageType.text, false);
    }

    /** Sends one message to the bot; isSilent messages (get started, choices shown already) aren't user interaction. */
    public void sendMessage(String message, String attachmentType, ChatEnums.MessageType messageType, boolean isSilent) {
        bottomView.getInputEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        voiceController.stopPlayer();
        if (!isSilent) Keys.DID_USER_INTERACT = true;
        String json = "";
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
        Message question = new Gson().fromJson(json, Message.class);
        if (themeModel.isCheckInternetConnection() && !Settings.isConnected(this)) {
            ArrayList<Choices_Data> retry = new ArrayList<>();
            retry.add(new Choices_Data("Retry", "Retry:" + message));
            adapter.addBotText("The device is not connected to the internet", "", "", true);
            adapter.addChoice(retry);
            adapter.notifyItemInserted(adapter.chat_list.size() - 1);
            return;
        }
        adapter.addTyping();
        new RetrofitCall(question, RetrofitCall.ALL_RESPONSES, this);
    }

    @Override
    public void onSuccess(String json, List<Message.Messaging> responses, List<HandlingResponse> handled) {
        runOnUiThread(() -> {
            try {
                org.json.JSONArray replies = new org.json.JSONArray(json);
                if (replies.length() == 0) adapter.removeTyping();
                for (int i = 0; i < replies.length(); i++) {
                    new GetHttp_Data(this, adapter, replies.getJSONObject(i).toString(), this, this, this, this);
                }
            } catch (Exception e) {
                adapter.removeTyping();
                LorvezaLogs.errorLog("Result Handling (Main): " + e.getMessage());
            }
        });
    }

    @Override
    public void onFail(String message, int code) {
        runOnUiThread(() -> {
            adapter.removeTyping();
            if (code == -1) return;
            adapter.addBotText(message, "", "", true);
        });
    }
    //endregion

    //region replies
    @Override
    public void Cards(ArrayList<Cards_Data> list, String choice_language, Media_Get.CardsType type) {
        if (type == Media_Get.CardsType.VMENU) {
            adapter.chat_list.add(new Text_Chat_Data("BOT_VMENU", list, choice_language));
        } else {
            adapter.chat_list.add(new Text_Chat_Data("BOT_CARDS", list, choice_language));
        }
        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
    }

    @Override
    public void Choices(String payload, String contentType, String text) {
        if ("location".equals(contentType)) {
            runOnUiThread(() -> {
                ArrayList<Choices_Data> share = new ArrayList<>();
                share.add(new Choices_Data(text == null || text.isEmpty() ? "Share location" : text, "CHOICE_ACTION:LOCATION"));
                adapter.addChoice(share);
                adapter.notifyItemInserted(adapter.chat_list.size() - 1);
            });
        }
    }

    @Override
    public void metaData(String data) {
        if ("get started".equals(data)) sendMessage(data, "", ChatEnums.MessageType.text, true);
    }

    @Override
    public void completed(boolean success, Map<String, Object> data) {
        if (success && data != null && data.get("message") != null)
            sendMessage(String.valueOf(data.get("message")), "", ChatEnums.MessageType.text, true);
    }

    /** Reads a reply aloud (Get_Text calls it when speech is on). */
    public void speakArabic(String text, boolean isSSML) {
        voiceController.addQueue(text, isSSML);
    }

    @Override
    public void animateGif(String url, Boolean repeat) {
    }

    @Override
    public void map() {
        openLocation();
    }

    @Override
    public void demoMap() {
        openLocation();
    }

    @Override
    public void blueBackground() {
    }

    @Override
    public void greenBackground() {
    }

    @Override
    public void redBackground() {
    }

    @Override
    public void mainBackground() {
    }
    //endregion

    //region user choices
    @Override
    public void OnChoiceClick(View view, int position, ArrayList<Choices_Data> quickChoices) {
        Choices_Data choice = quickChoices.get(position);
        String payload = choice.getPayload() == null ? "" : choice.getPayload();
        if (payload.startsWith("CHOICE_ACTION:")) {
            AppSharedData.PAYLOAD = choice.getText();
            switch (payload.substring("CHOICE_ACTION:".length())) {
                case "MY_IMAGE":
                    openCamera();
                    return;
                case "GALLERY":
                    pickFile("image/*");
                    return;
                case "QR_CODE":
                    showFragment(new QRFragment());
                    return;
                case "CALENDAR_TEXT":
                case "TIME":
                case "DateTime":
                    openDatePicker();
                    return;
                case "LOCATION":
                    openLocation();
                    return;
                case "CPR_FRONT":
                case "CPR_BACK":
                case "CPR_PASSPORT":
                    idScanner = new Scanner(this, payload.endsWith("BACK") ? Scanner.ID_BACK : payload.endsWith("PASSPORT") ? Scanner.Passport : Scanner.ID_FRONT, this);
                    idScanner.startScaning();
                    return;
                default:
                    Toast.makeText(this, choice.getText(), Toast.LENGTH_SHORT).show();
                    return;
            }
        }
        if (payload.startsWith("Retry:")) {
            adapter.removeChoices();
            sendMessage(payload.substring("Retry:".length()), "", ChatEnums.MessageType.text, false);
            return;
        }
        adapter.removeChoices();
        adapter.addUserText(choice.getText());
        sendMessage(payload.isEmpty() ? choice.getText() : payload, "", ChatEnums.MessageType.text, false);
    }

    @Override
    public void onClick(Cards_buttons_Data button, String title) {
        String type = button.getType() == null ? "" : button.getType();
        if (type.equals(CardsKeys.BUTTON_TYPE_WEB)) {
            LorvezaTools.openWebUrl(this, Uri.parse(button.getUrl()));
        } else if (type.equals(CardsKeys.BUTTON_TYPE_PHONE)) {
            LorvezaTools.callRequest(this, button.getExtra());
        } else {
            adapter.addUserText(button.getTitle());
            String payload = button.getExtra() == null ? "" : button.getExtra();
            if (payload.trim().startsWith("{")) sendMessage(payload, "", ChatEnums.MessageType.card, false);
            else sendMessage(payload.isEmpty() ? button.getTitle() : payload, "", ChatEnums.MessageType.text, false);
        }
    }

    @Override
    public void OnMenuCardClick(View view, int position, String value, ArrayList<Cards_Data> cards) {
        getSupportFragmentManager().popBackStack();
        adapter.addUserText(cards.get(position).getTitle());
        sendMessage(value, "", value != null && value.trim().startsWith("{") ? ChatEnums.MessageType.card : ChatEnums.MessageType.text, false);
    }

    @Override
    public void onDateTimeDone(String message, String shown) {
        getSupportFragmentManager().popBackStack();
        adapter.addUserText(shown);
        sendMessage(message, "", ChatEnums.MessageType.text, false);
    }

    @Override
    public void onSucess(String result, long time) {
        getSupportFragmentManager().popBackStack();
        adapter.addUserText(result);
        sendMessage(result, "", ChatEnums.MessageType.text, false);
    }

    @Override
    public void onClose() {
    }

    @Override
    public void asLocationFinished(String urlLocation) {
        sendMessage(urlLocation, "", ChatEnums.MessageType.location, false);
    }

    @Override
    public void asTextFinished(String text) {
        adapter.addUserText(text);
    }

    @Override
    public void screenshot(String url, String fileName, String description, Bitmap bitmap) {
        adapter.chat_list.add(new Text_Chat_Data("USER_MAP", url, fileName, description, bitmap));
        adapter.notifyItemInserted(adapter.chat_list.size() - 1);
        recyclerView.scrollToPosition(adapter.chat_list.size() - 1);
    }

    private void openDatePicker() {
        showFragment(new PickDateTime_Fragment());
    }

    private void openLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
            return;
        }
        showFragment(new Map_Location());
    }
    //endregion

    //region voice
    private void startListening() {
        bottomView.startedTalking();
        voiceController.setRecognitionCallback(new com.lorveza.bot.Voice.InternalRecognitionCallback() {
            @Override
            public void onResults(String text) {
                bottomView.stopTalking();
                adapter.addUserText(text);
                sendMessage(text, "", ChatEnums.MessageType.text, false);
            }

            @Override
            public void onRms(float rms) {
                bottomView.setRms(rms);
            }

            @Override
            public void onError(int error) {
                bottomView.stopTalking();
            }
        });
        voiceController.startListening();
    }
    //endregion

    //region files
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);
            return;
        }
        cameraLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    private void pickFile(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pickLauncher.launch(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (idScanner != null) idScanner.onPermissionResult(requestCode, grantResults);
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        recyclerView.post(new ChatBotTaskRunnable(this, granted ? requestCode : -1, 4));
    }

    /** The ID scanning app's answer goes to the scanner, which reads the document's data. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (idScanner != null) idScanner.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void backIdResult(PersonalIdModel personalIdModel) {
        sendIdResult(personalIdModel);
    }

    @Override
    public void frontIdResult(byte[] frontImage, byte[] backImage, PersonalIdModel personalIdModel) {
        sendIdResult(personalIdModel);
    }

    @Override
    public void passprotResult(PersonalIdModel personalIdModel) {
        sendIdResult(personalIdModel);
    }

    /** A scanned ID goes to the bot as a postback of its data, from this conversation's sender. */
    private void sendIdResult(PersonalIdModel id) {
        id.setSenderID(Keys.SENDER_ID);
        adapter.addUserText(id.getDocumentNumber());
        sendMessage(new Gson().toJson(id), "", ChatEnums.MessageType.card, false);
    }

    public static void handleGrantedPermission(ChatBotMainActivity activity, int requestCode) {
        if (requestCode == CAMERA_PERMISSION_CODE) activity.openCamera();
        else if (requestCode == LOCATION_PERMISSION_CODE) activity.openLocation();
        else if (requestCode == 657) activity.startListening();
    }

    /** The camera's answer: the photo (a thumbnail bitmap) is saved to a file and uploaded. */
    public static void handleCameraResult(ChatBotMainActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getExtras() == null) return;
        Bitmap bitmap = (Bitmap) result.getData().getExtras().get("data");
        if (bitmap == null) return;
        try {
            File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            activity.upload(ChatEnums.FileType.Image, file);
        } catch (Exception e) {
            LorvezaLogs.errorLog("Camera: " + e.getMessage());
        }
    }

    /** A picked file: copied to the cache and uploaded. */
    public static void handlePickedFileResult(ChatBotMainActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) return;
        Uri uri = result.getData().getData();
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0 && cursor.getString(index) != null) name = cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        String mime = activity.getContentResolver().getType(uri);
        ChatEnums.FileType type = mime != null && mime.startsWith("image") ? ChatEnums.FileType.Image
                : mime != null && mime.startsWith("audio") ? ChatEnums.FileType.Audio : ChatEnums.FileType.PDF;
        try {
            File file = new File(activity.getCacheDir(), name);
            try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            activity.upload(type, file);
        } catch (Exception e) {
            LorvezaLogs.errorLog("Pick file: " + e.getMessage());
        }
    }

    private void upload(ChatEnums.FileType type, File file) {
        adapter.addTyping();
        new RetrofitCall().uploadFile(type, file.getPath(), new Options(this).getSenderId(), this);
    }

    @Override
    public void onMediaUploadFinish(File file, String url, String type) {
        runOnUiThread(() -> {
            adapter.removeTyping();
            if ("image".equals(type)) {
                adapter.chat_list.add(new Text_Chat_Data("USER_IMAGES", url));
                adapter.notifyItemInserted(adapter.chat_list.size() - 1);
            } else {
                adapter.addAttachment(file.getName(), url);
            }
            sendMessage(url, type, ChatEnums.MessageType.media, false);
        });
    }

    @Override
    public void onMediaUploadFail(String error) {
        runOnUiThread(() -> {
            adapter.removeTyping();
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        });
    }
    //endregion

    //region agent
    /** The chat is handed to a human agent inside the chat (IN_CHATBOT): who it is, and what was said. */
    public void startAgent() {
        SharedPreferences prefs = getSharedPreferences("Lorveza_Settings", MODE_PRIVATE);
        ThemeModel.HumanAgent agent = themeModel.getSettings().humanAgent;
        String senderId = new Options(this).getSenderId();
        prefs.edit().putBoolean("isAgentStarted", true).putString("isAgentCloseUrl", agent.closeUrl).apply();
        new RetrofitCall().getAgentInfo(senderId, senderId, new Listeners.AgentInfoListener() {
            @Override
            public void onRequestSuccess(AgentInfoModel model) {
                runOnUiThread(() -> {
                    adapter.chat_list.add(new Text_Chat_Data("BOT_TEXT", model.getName(), model.getName(), model.getName()));
                    adapter.notifyItemInserted(adapter.chat_list.size() - 1);
                });
            }

            @Override
            public void onRequestFail(String error) {
                LorvezaLogs.errorLog("Agent info: " + error);
            }
        });
        new RetrofitCall().getAgentHistory(new Options(this).getRecipientId(), senderId, new Listeners.AgentHistoryListener() {
            @Override
            public void onRequestSuccess(List<AgentHistoryChatModel> list) {
                runOnUiThread(() -> {
                    for (AgentHistoryChatModel item : list) {
                        if (Boolean.TRUE.equals(item.getIsChatWithAgent()) && !senderId.equals(item.getFrom()))
                            adapter.addBotText(item.getMessageText(), "", item.getMessageId(), true);
                    }
                });
            }

            @Override
            public void onRequestFail(String error) {
                LorvezaLogs.errorLog("Agent history: " + error);
            }
        });
    }

    /** Closes the agent conversation, then clears the agent state. */
    public void stopAgent() {
        SharedPreferences prefs = getSharedPreferences("Lorveza_Settings", MODE_PRIVATE);
        new RetrofitCall().closeAgentConversation(this, prefs.getString("isAgentCloseUrl", ""), new PingFinishCallback(prefs, 0));
    }

    public static void clearAgentState(SharedPreferences prefs) {
        prefs.edit().putBoolean("isAgentStarted", false).apply();
        Theme.getInstance().getThemeModel().getSettings().humanAgent.isStarted = false;
    }
    //endregion

    //region leaving: NPS, survey, transcript
    public void changeExitFlag() {
        exitFlag = !exitFlag;
    }

    public void changeExitNPSFlag() {
        exitNpsFlag = exitNpsFlag == 0 ? 1 : 0;
    }

    public void changeExitSurveyFlag(int flag) {
        exitSurveyFlag = flag;
    }

    /** The agent ended the chat: the NPS form about the agent. */
    public void handleNpsOnEndAgent(boolean endAgent) {
        exitNpsFlag = 1;
        showFragment(new RatingNumberFragment(false, endAgent, true, themeModel.isEnableSuggestionTranscriptOnExit(), this));
    }

    public void handleSurveyOnAgent(boolean endAgent) {
        exitSurveyFlag = 1;
        showFragment(new SurveyFragment(false, endAgent, true, themeModel.isEnableSuggestionTranscriptOnExit(), this));
    }

    public void handleSurveyOnBot() {
        showFragment(new SurveyFragment(false, false, true, themeModel.isEnableSuggestionTranscriptOnExit(), this));
    }

    private void onChatBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        if (themeModel.getSettings().humanAgent.isStarted) stopAgent();
        boolean transcriptOnExit = themeModel.isEnableSuggestionTranscriptOnExit();
        if (exitNpsFlag == 0 && themeModel.isAddNpsScoreOnExit() && (!themeModel.isWhenUserEngage() || Keys.DID_USER_INTERACT)) {
            exitNpsFlag = 1;
            showFragment(new RatingNumberFragment(true, false, true, transcriptOnExit, this));
        } else if (exitSurveyFlag == 0 && themeModel.isAddBotSurveyOnExit() && themeModel.isAddSurveyOnBot() && Keys.DID_USER_INTERACT) {
            exitSurveyFlag = 1;
            showFragment(new SurveyFragment(true, false, true, transcriptOnExit, this));
        } else if (transcriptOnExit && Keys.DID_USER_INTERACT) {
            transcriptPopupOnExit();
        } else {
            finish();
        }
    }

    /** Offers to email the transcript before the chat closes. */
    public void transcriptPopupOnExit() {
        transcriptDialog(0);
    }

    private void transcriptDialog(int action) {
        boolean rtl = LorvezaTools.getStrings(new Options(this).getConversationLanguage()).isRTL();
        new Dialogs(this).SendTextDialog(rtl ? "الاسم" : "Name", rtl ? "البريد الالكتروني" : "Email",
                rtl ? "لا" : (action == 3 ? "Cancel" : "No, close"), rtl ? "ارسال" : "Send",
                rtl ? "ارسال المحادثة بالبريد" : "Email me the transcript", new ChatBotDialogCallbacks(this, action),
                action == 3 ? null : v -> finish());
    }

    /** Transcript asked for from the menu: the chat stays open. */
    public static void sendTranscriptFromMenu(ChatBotMainActivity activity, String name, String email) {
        activity.sendTranscript(name, email, false);
    }

    /** Transcript asked for on leaving: the chat closes once it is sent. */
    public static void sendTranscriptAndFinish(ChatBotMainActivity activity, String name, String email) {
        activity.sendTranscript(name, email, true);
    }

    private void sendTranscript(String name, String email, boolean finishAfter) {
        StringBuilder history = new StringBuilder();
        for (Text_Chat_Data row : adapter.chat_list) {
            if (row.getText() == null || row.getText().isEmpty()) continue;
            if (row.getLayout().startsWith("USER")) history.append("User: ").append(row.getText()).append('\n');
            else if (row.getLayout().startsWith("BOT")) history.append("Bot: ").append(row.getText()).append('\n');
        }
        TranscriptModel model = new TranscriptModel();
        model.setName(name);
        model.setEmail(email);
        model.setTitle(Keys.BOT_NAME);
        model.setFromEmail(Keys.TRANSCRIPT_Email);
        model.setHistory(history.toString());
        model.setIsContentEncrypted(false);
        new RetrofitCall().sendTranscript(model, new Listeners.TranscriptListener() {
            @Override
            public void onRequestSuccess(String response) {
                runOnUiThread(() -> {
                    Toast.makeText(ChatBotMainActivity.this, "Sent", Toast.LENGTH_SHORT).show();
                    if (finishAfter) finish();
                });
            }

            @Override
            public void onRequestFail(String error) {
                runOnUiThread(() -> {
                    Toast.makeText(ChatBotMainActivity.this, error, Toast.LENGTH_SHORT).show();
                    if (finishAfter) finish();
                });
            }
        });
    }
    //endregion

    //region posted tasks
    public static void notifyRowChanged(ChatBotMainActivity activity, int index) {
        activity.adapter.notifyItemChanged(index);
    }

    public static void smoothScrollToRow(ChatBotMainActivity activity, int position) {
        activity.recyclerView.smoothScrollToPosition(position);
    }

    public static void removeRow(ChatBotMainActivity activity, int position) {
        if (position >= 0 && position < activity.adapter.chat_list.size()) {
            activity.adapter.chat_list.remove(position);
            activity.adapter.notifyItemRemoved(position);
        }
    }
    //endregion
}
