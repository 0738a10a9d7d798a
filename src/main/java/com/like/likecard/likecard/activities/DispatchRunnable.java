/*
 * Bundles many unrelated small tasks into one Runnable type. The constructor stores a payload
 * object and a case number, and run() switches on that number, casts the payload to the type that
 * case expects and performs the action. Cases range from UI nudges such as scrolling lists,
 * refreshing fragments and finishing an activity, through listener fan-out under a lock and
 * disposal of subscriptions, to the large case 8, which sets up static configuration, the network
 * queue, JSON handling and several SDKs on the application object. Any caseIndex outside 0 to 28
 * runs the default branch, which treats the payload as a competitions fragment.
 */
package com.like.likecard.likecard.activities;

import android.location.Geocoder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.facebook.appevents.FlushReason;
import com.zalmeza.android.fpjs_pro_internal.kg_2;
import com.google.android.recaptcha.Recaptcha;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.GsonBuilder;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;
import com.like.likecard.MyApplication;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.NoInternetActivity;
import com.like.likecard.common.utilities.AppUtils;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.HashUtils;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.karaz.ui.activities.HomeActivity;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.Utilities.OrderRatingListener;
import com.like.likecard.likecard.models.OrderDetailsItem;
import com.like.likecard.shooot.data.model.competition.Tab;
import com.like.likecard.shooot.ui.activities.CompetitionActivity;
import com.papara.sdk.PaparaControllerActivity;
import com.stripe.hcaptcha.HCaptchaError;
import com.stripe.hcaptcha.HCaptchaException;
import com.uxcam.UXCam;
import com.uxcam.datamodel.UXConfig;

import app.cart.AddressRequestHolder;
import app.cart.ChangeListener;
import app.cart.ChangeNotifier;
import app.config2.AppConfig;
import app.home.HomeFragment;
import app.home.MyCompetitionsFragment;
import app.karaz.KarazHomeFragment;
import app.match.MatchPeriodTracker;
import app.match.PeriodListener;
import app.network.BaseUrls;
import app.startup.AdidCallback;
import app.startup.AppState;

import io.customer.messaginginapp.MessagingInAppModuleConfig;
import io.customer.messaginginapp.ModuleMessagingInApp;
import io.customer.messagingpush.config.PushClickBehavior;
import io.customer.sdk.core.util.CioLogLevel;
import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.apache.commons.lang3.concurrent.TimedSemaphorePeriods;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

// Runs one of several deferred tasks on the payload, selected by caseIndex.
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(). It must match the payload's type, because each case casts
     * payload without checking, and a mismatch throws ClassCastException only when the task runs.
     */
    public final int caseIndex;

    /**
     * The task's single argument. Its expected type depends entirely on caseIndex; for example, 11
     * expects a NoInternetActivity and 8 expects MyApplication.
     */
    public final Object payload;

    /**
     * Takes the payload first and the index second. Both fields are final, so an instance performs
     * the same action every time it is run.
     */
    public DispatchRunnable( final Object payload, final int index ) {
        this.caseIndex = index;
        this.payload = payload;
    }

    /**
     * Used by case 25. If q4.e.class is already in the j5.a_2.a collection, the flush is skipped.
     * Otherwise any Throwable from the flush, Errors included, is handed to j5.a_2.a with the
     * class instead of leaving run().
     */
    private final void flushEvents() {
        FlushReason flushReason = (FlushReason) payload;

        if (j5.a_2.a.contains(q4.e.class)) {
            return;
        } else {
            try {
                q4.e.d(flushReason);
            } catch (Throwable th) {
                j5.a_2.a(th, q4.e.class);
            }
        }
    }

    /**
     * Used by case 28. getActivity() returns null when the fragment has no host, so the load
     * starts only while it is attached, and it then uses the fragment's own activity field.
     */
    private final void refreshIfAttached() {
        HomeFragment homeFragment = (HomeFragment) payload;
        if (homeFragment.getActivity() != null) {
            homeFragment.viewModel.load(homeFragment.activity);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns directly except case 9, which leaves the switch with break; nothing
        // follows the switch, so the effect is the same.
        switch (caseIndex) {
            case 0:
                OrderRatingListener orderRatingListener = (OrderRatingListener) payload;
                try {
                    OrderDetailsItem orderDetailsItem = OrderDetailsActivity.orderDetails;
                    // A stored rating of "0" is raised to "1" before display, and any other value
                    // is kept. For example, "0" becomes "1" and the bar shows 1, while "4" stays
                    // "4" and the bar shows 4.
                    orderDetailsItem.rate = orderDetailsItem.rate.equals("0") ? "1" : OrderDetailsActivity.orderDetails.rate;
                    ((OrderDetailsActivity) orderRatingListener.activity).ratingBar.setRating(Integer.parseInt(OrderDetailsActivity.orderDetails.rate), true);
                    return;
                } catch (Exception e) {
                    // A null orderDetails, a non-numeric rate or a host activity that is not an
                    // OrderDetailsActivity all end up here, and they are only logged.
                    Log.d(OrderRatingListener.class.getSimpleName(), "Unexpected error", e);
                    return;
                }
            case 1:
                PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) payload;
                String appId = PaymentMethodsActivity.externalPaymentAppId;
                try {
                    AppUtils.publishRiskData(paymentMethodsActivity, paymentMethodsActivity.riskConfig);
                    // the call above is not expected to return normally
                    throw null;
                } catch (Exception e) {
                    // Any exception raised while publishing is logged under the RiskPublish tag,
                    // and the task ends without rethrowing.
                    Log.e("RiskPublish", "Error publishing risk data", e);
                    return;
                }
            case 2:
                final TicketDetailsActivity ticketDetailsActivity = (TicketDetailsActivity) payload;
                // Targets the last message. With an empty messages list the position passed is -1.
                ticketDetailsActivity.messagesList.smoothScrollToPosition(ticketDetailsActivity.messages.size() - 1);
                return;
            case 3:
                ((com.stripe.android.challenge.passive.e) payload).invoke();
                return;
            case 4:
                e5.p.g((e5.p) payload);
                return;
            case 5:
                e5.u event = (e5.u) payload;
                event.a.e(e5.v.b(event.b));
                return;
            case 6:
                e6.b_2 state = (e6.b_2) ((s2.d) payload).b;
                // The flag is cleared before a() is called, so a() runs with b already false.
                state.b = false;
                state.a();
                return;
            case 7:
                ((MainThreadDisposable) payload).dispose();
                return;
            case 8:
                MyApplication myApplication = (MyApplication) payload;
                try {
                    // The fields are overwritten in place with decoded values, so code reading
                    // them must run after this case. Running the case again would pass the already
                    // decoded values back through decodeBase64.
                    ApiConfig.primaryConfig = AppUtils2.decodeBase64(ApiConfig.primaryConfig);
                    ApiConfig.secondaryConfig = AppUtils2.decodeBase64(ApiConfig.secondaryConfig);
                    BaseUrls.siteUrl = AppUtils2.decodeBase64(BaseUrls.siteUrl);
                    // The suffix is added after decoding, so the stored value holds only the base.
                    // A decoded base B becomes B followed by /api/.
                    BaseUrls.apiUrl = AppUtils2.decodeBase64(BaseUrls.apiUrl).concat("/api/");
                    AppConfig.serviceConfig = AppUtils2.decodeBase64(AppConfig.serviceConfig);
                    AppUtils.serviceConfig = AppUtils2.decodeBase64(AppUtils.serviceConfig);
                    // Built by hand: on SDK 35 Volley.newRequestQueue reaches for the removed Apache HTTP client.
                    LikeCardUtilities.requestQueue = new RequestQueue(new DiskBasedCache(new File(myApplication.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
                    // Requests added to the queue are dispatched only after start(). Its disk
                    // cache lives in a volley folder under the app cache directory.
                    LikeCardUtilities.requestQueue.start();
                    // The shared Gson instance writes null fields explicitly, and it serializes
                    // complex map keys as structured JSON rather than their toString() text.
                    LikeCardUtilities.gson = new GsonBuilder().enableComplexMapKeySerialization().serializeNulls().create();
                    LikeCardUtilities.recentItems = AppUtilities.loadCountriesFromRaw(myApplication);
                    LikeCardUtilities.geocoder = new Geocoder(myApplication, Locale.getDefault());
                    AppUtilities.cacheHelper = new HashUtils(1);
                    AppUtilities.hashHelper = new HashUtils(2);
                    // Each SDK setup below has its own try block, so a failure in one is logged
                    // and the next still runs. Only an exception outside those blocks reaches the
                    // outer handler and leaves AppState.initialized unset.
                    try {
                        of.f_2 builder = new of.f_2(myApplication);
                        builder.k = "YOUR_CUSTOMERIO_SITE_ID";
                        builder.c = uf.a_2.b;

                        // Two modules go into builder.m before the builder is consumed: push, with
                        // ACTIVITY_PREVENT_RESTART click handling, and in-app messaging, built
                        // with the same site id and the same uf.a_2.b value.
                        io.customer.messagingpush.d pushConfig = new io.customer.messagingpush.d(PushClickBehavior.ACTIVITY_PREVENT_RESTART);
                        builder.m.add(new io.customer.messagingpush.h(pushConfig));

                        MessagingInAppModuleConfig inAppConfig = new MessagingInAppModuleConfig.Builder("YOUR_CUSTOMERIO_SITE_ID", uf.a_2.b).build();
                        builder.m.add(new ModuleMessagingInApp(inAppConfig));

                        builder.b = CioLogLevel.DEBUG;
                        builder.h = true;
                        builder.i_2 = true;
                        builder.j = true;
                        of.d.d(builder.a());

                        // The instance is read back from the static field of.d.j after
                        // initialization. If it is still null, the exception lands in the catch
                        // below, so loader keeps its old value and startup goes on.
                        of.d instance = of.d.j;
                        if (instance == null) {
                            throw new IllegalStateException("CustomerIO is not initialized. CustomerIO.initialize() must be called before obtaining SDK instance.");
                        }
                        LikeCardUtilities.loader = instance;
                    } catch (Exception e) {
                        Log.d("CustomerIO", "Initialization failed: Unexpected error", e);
                    }
                    // This call sits outside any inner try, so an exception here skips every later
                    // SDK setup and AppState.initialized.
                    LikeCardUtilities.initFirebaseLogs();
                    try {
                        // The client fetch is asynchronous, and its results go to AppCallbacks
                        // built with 14 and 15. The catch covers only exceptions thrown while
                        // starting the fetch.
                        Recaptcha.fetchTaskClient(myApplication, "YOUR_RECAPTCHA_SITE_KEY").addOnSuccessListener(new com.like.likecard.common.utilities.AppCallbacks(14)).addOnFailureListener(new com.like.likecard.common.utilities.AppCallbacks(15));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("Recaptcha error: "+("Unexpected error:" + e.getMessage()));
                    }
                    try {
                        // Adjust uses the production environment with verbose logging, keeps
                        // sending while the app is in the background, and reads
                        // LikeCardUtilities.deviceId at this moment. That id must therefore be set
                        // before this case runs.
                        AdjustConfig adjustConfig = new AdjustConfig(myApplication, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
                        adjustConfig.setLogLevel(LogLevel.VERBOSE);
                        adjustConfig.enableSendingInBackground();
                        adjustConfig.setExternalDeviceId(LikeCardUtilities.deviceId);
                        adjustConfig.setOnDeferredDeeplinkResponseListener(new com.like.likecard.common.utilities.AppCallbacks(16));

                        Adjust.initSdk(adjustConfig);
                        // The advertising id arrives later through AdidCallback; it is not
                        // returned here.
                        Adjust.getAdid(new AdidCallback());
                    } catch (Exception e) {
                        Log.d("Adjust", "Unexpected error", e);
                    }
                    try {
                        String algoliaAppId = ApiConfig.algoliaAppId;
                        // The two indexes are set up in order, categories then products, so a
                        // failure in the first skips the second.
                        AppUtils.initAlgoliaIndex(myApplication, "prod_categories");
                        AppUtils.initAlgoliaIndex(myApplication, "prod_products");
                    } catch (Exception e) {
                        Log.d("Algolia", "Unexpected error", e);
                    }
                    try {
                        UXConfig config = new UXConfig.Builder("YOUR_UXCAM_APP_KEY").build();
                        UXCam.startWithConfiguration(config);
                    } catch (Exception e) {
                        Log.d("UXCam", "Unexpected error", e);
                    }
                    try {
                        // The chat library reads its endpoints from static Keys fields. Both base
                        // URLs are ApiConfig.baseUrl; the messaging, voice and logging paths are
                        // stored relative, and MediaUploadUrl is stored as a full address.
                        Keys.LORVEZA_BASE_URL = ApiConfig.baseUrl;
                        Keys.VOICE_BASE_URL = ApiConfig.baseUrl;
                        Keys.MessagingServiceUrl = "/api/MobileAPI/MessageHandler";
                        Keys.VoiceServiceUrl = "/translate/texttospeech";
                        Keys.MediaUploadUrl = ApiConfig.baseUrl + "/WebBotConversation/UploadHomeReport";
                        Keys.LOGGING_URL = "/api/MobileAPI/MobileLogging";
                        Options options = new Options(myApplication);
                        // A missing preference gives an empty survey id here, and false for each
                        // of the two NPS flags read below.
                        options.setSurveyId(LikeCardUtilities.prefs.getString("LorvezaSurveyId",""));
                        // Only the saved value "ar" selects Arabic, and any other value selects
                        // English. A null savedL throws here, which skips the rest of the chat
                        // setup.
                        options.setRecipientId("YOUR_LORVEZA_RECIPIENT_ID", "YOUR_LORVEZA_SECONDARY_ID", LikeCardUtilities.savedL.equals("ar") ? Options.languages.arabic : Options.languages.english);
                        ThemeModel mainTheme = Theme.getInstance().getDefaultTheme();
                        // Human-agent handoff happens inside the chatbot, and both its connect and
                        // close addresses are built from ApiConfig.baseUrl.
                        mainTheme.getSettings().humanAgent.type = ThemeModel.AgentType.IN_CHATBOT;
                        mainTheme.getSettings().humanAgent.url = ApiConfig.baseUrl + "/SignalRChannel/Index";
                        mainTheme.getSettings().humanAgent.closeUrl = ApiConfig.baseUrl + "/api/LiveChat/v1.0/CloseConversation/";
                        mainTheme.setNpsScore(LikeCardUtilities.prefs.getBoolean("LorvezaNPSBot",false), LikeCardUtilities.prefs.getBoolean("LorvezaNPSAgent",false));
                        mainTheme.setWarningBanner(false);
                        mainTheme.setAutoListining(false);
                        mainTheme.setEnableTTS(false);
                        mainTheme.setSwitchableInputs(false,ThemeModel.SwitchableType.KEYBOARD);
                        mainTheme.setAddMenu(true);
                        mainTheme.setAddTimeToBubbles(true);
                        mainTheme.setExitOnBackpress(ThemeModel.backAction.exit);
                        mainTheme.setAddHeader(true);
                        mainTheme.setFullImageCards(false);
                        mainTheme.setAddHomeButton(false);

                        mainTheme.getSizesAndMeasures().setHeaderTopMargine(0);
                        mainTheme.getSizesAndMeasures().setHeaderImageSize(70);

                        mainTheme.getIcons().setCloseIcon(ContextCompat.getDrawable(myApplication,R.drawable.ic_back));
                        mainTheme.getIcons().setLeftSideIcons(null,null,null);
                        mainTheme.getIcons().setRightSideIcons(ThemeModel.IconType.Close,null,null);


                        // Adds one header per language, Arabic and English, each with the same
                        // logo and empty text values.
                        mainTheme.getColors().addHeader(new ThemeModel.ColorsBean.HeaderBean(Options.languages.arabic,
                                    "", "",R.drawable.ic_lc_logo1));
                        mainTheme.getColors().addHeader(new ThemeModel.ColorsBean.HeaderBean(Options.languages.english, "",
                                    "",R.drawable.ic_lc_logo1));

                        mainTheme.getColors().setBotBubbleBackgroundColor("#F1F0F6");
                        // Colors are turned into #RRGGBB strings. Masking with 0xFFFFFF drops the
                        // alpha byte, so ARGB 0xFF1A2B3C becomes "#1A2B3C", and %06X pads to six
                        // uppercase digits, so 0x00ABCD gives "#00ABCD".
                        mainTheme.getColors().setBotBubbleTextColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));
                        mainTheme.getColors().setUserBubbleBackgroundColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.orange))));
                        mainTheme.getColors().setUserBubbleTextColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.white))));
                        // The toolbar and bottom bar each take three colors: off_white for two of
                        // them and the literal "#00000000" for the third, which is last for the
                        // toolbar and first for the bottom bar.
                        mainTheme.getColors().setToolbarColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.off_white))), String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.off_white))), "#00000000");
                        mainTheme.getColors().setBottomBarColor("#00000000",String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.off_white))),String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.off_white))));
                        mainTheme.getColors().setInputMicColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.black))));
                        mainTheme.getColors().setMainBackground(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.off_white))));
                        mainTheme.getColors().setInputTextColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));
                        mainTheme.getColors().setTypingIndicatorColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));
                        mainTheme.getColors().setInputBackgroundColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.white))));
                        mainTheme.getColors().setToolbarIconsColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));
                        mainTheme.getColors().getCardColors().setCarouselCardBackground(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.off_white))));
                        mainTheme.getColors().getCardColors().setCarouselTitleColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));
                        mainTheme.getColors().setMenuBubblesColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.orange))), String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.white))));
                        mainTheme.getColors().setChoicesColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))), String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));
                        mainTheme.getColors().setStatusbarColor("#F9F9F9");
                        // The NPS form colors are built from separate cancel button, submit button
                        // and number rating objects, and they reach the theme only when
                        // setNpsScoreFormColors is called at the end.
                        ThemeModel.NpsScoreFormColors npsScoreFormColors = new ThemeModel.NpsScoreFormColors();
                        ThemeModel.CancelButton cancelButton = new ThemeModel.CancelButton();
                        cancelButton.setCancelButtonBackgroundColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));

                        ThemeModel.SubmitButton submitButton = new ThemeModel.SubmitButton();
                        submitButton.setSubmitButtonBackgroundColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.orange))));

                        ThemeModel.NumberRating numberRating = new ThemeModel.NumberRating();
                        numberRating.setSelectedColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.orange))));
                        numberRating.setTextColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.white))));
                        numberRating.setNormalColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));

                        npsScoreFormColors.setTitleColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));
                        npsScoreFormColors.setQuestionsTextColor(String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(myApplication,R.color.blue))));
                        npsScoreFormColors.setNumberRating(numberRating);
                        npsScoreFormColors.setSubmitButton(submitButton);
                        npsScoreFormColors.setCancelButton(cancelButton);


                        mainTheme.getColors().setNpsScoreFormColors(npsScoreFormColors);
                    } catch (Exception e) {
                        Log.d("Lorveza", "Unexpected error", e);
                    }
                    // Set once every step outside the inner try blocks has succeeded. A failure
                    // inside any single SDK block does not prevent it.
                    AppState.initialized = true;
                } catch (Exception e) {
                    Log.d("AppInitializer", "Initialization failed: Unexpected error", e);
                    // Failures that reach this handler are both logged and recorded in
                    // Crashlytics, while inner SDK failures are only logged.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return;
            case 9:
                ChangeNotifier changeNotifier = (ChangeNotifier) payload;
                // Listeners are called in iteration order while the lock is held. Other code
                // synchronizing on the same collection therefore waits until every onChanged()
                // call has returned.
                synchronized (changeNotifier.listeners) 
                {
                    Iterator it = changeNotifier.listeners.iterator();
                    while (it.hasNext()) 
                    {
                        ((ChangeListener) it.next()).onChanged();
                    }
                    break;
                }
            case 10:
                ((LikeActivity) ((AddressRequestHolder) payload).adapter).onSetupHook();
                return;
            case 11:
                NoInternetActivity noInternetActivity = (NoInternetActivity) payload;
                noInternetActivity.retryConnection(false);
                return;
            case 12:
                io.grpc.internal.j call = (io.grpc.internal.j) payload;
                j7.d listener = call.d;
                // The listener is called only when it exists and both flags on its status are
                // false. Field c is cleared in every case, whether or not the listener was called.
                if (listener != null) {
                    io.grpc.l2_2 status = (io.grpc.l2_2) listener.a;
                    if (!status.c && !status.b) {
                        listener.c();
                    }
                }
                call.c = null;
                return;
            case 13:
                ((io.grpc.internal.g4) payload).c();
                return;
            case 14:
                ((io.grpc.internal.k4) payload).c();
                return;
            case 15:
                ((Disposable) payload).dispose();
                return;
            case 16:
                CompetitionActivity competitionActivity = (CompetitionActivity) payload;
                ArrayList tabs = competitionActivity.tabs;
                int tabIndex = 0;
                // Every selected tab triggers a scroll, so the last selected index is requested
                // last. With tabs 1 and 3 selected, the list is asked to scroll to 1 and then to
                // 3.
                while (tabIndex < tabs.size()) {
                    if (((Tab) tabs.get(tabIndex)).isSelect()) {
                        competitionActivity.binding.tabsList.smoothScrollToPosition(tabIndex);
                    }
                    tabIndex++;
                }
                return;
            case 17:
                // Each callback in the d list receives a TOKEN_TIMEOUT HCaptchaException, and an
                // empty list does nothing.
                for (od.a_2 callback : (ArrayList<od.a_2>) ((od.e) payload).d) {
                    callback.e(new HCaptchaException(HCaptchaError.TOKEN_TIMEOUT));
                }
                return;
            case 18:
                // Functions.run rethrows a checked exception from the runnable wrapped as an
                // unchecked one, so a failure leaves run() rather than being swallowed.
                Functions.run((Functions.FailableRunnable) payload);
                return;
            case 19:
                TimedSemaphorePeriods.endOfPeriod((TimedSemaphore) payload);
                return;
            case 20:
                // Failable.run rethrows in the same way as case 18: a checked failure leaves run()
                // wrapped as an unchecked exception.
                Failable.run((FailableRunnable) payload);
                return;
            case 21:
                ((p4.g) payload).a();
                return;
            case 22:
                ((KarazHomeFragment) ((HomeActivity) payload).currentFragment).onRefresh();
                return;
            case 23:
                MatchPeriodTracker matchPeriodTracker = (MatchPeriodTracker) payload;
                synchronized (matchPeriodTracker.listeners) {
                    // The time is read once, before the loop, so every listener receives the same
                    // value for this tick however long the loop takes.
                    long currentTimeMillis = System.currentTimeMillis();
                    Iterator it = matchPeriodTracker.listeners.iterator();
                    while (it.hasNext()) {
                        ((PeriodListener) it.next()).onTick(currentTimeMillis);
                    }
                }
                return;
            case 24:
                PaparaControllerActivity paparaActivity = (PaparaControllerActivity) payload;
                int initMarker = PaparaControllerActivity.y;
                paparaActivity.finish();
                return;
            case 25:
                flushEvents();
                return;
            case 26:
                ((kg_2) payload).invoke();
                return;
            case 27:
                s4.g task = (s4.g) payload;
                // Follows the same pattern as flushEvents. It is skipped when s4.g.class is in
                // j5.a_2.a, and any Throwable from b() goes to j5.a_2.a instead of being thrown.
                if (!j5.a_2.a.contains(s4.g.class)) {
                    try {
                        task.b();
                        return;
                    } catch (Throwable th) {
                        j5.a_2.a(th, s4.g.class);
                    }
                }
                return;
            case 28:
                refreshIfAttached();
                return;
            default:
                // Any caseIndex other than 0 to 28, negatives included, lands here. The attached
                // check works as in refreshIfAttached, but this branch calls loadCompetitions.
                MyCompetitionsFragment myCompetitionsFragment = (MyCompetitionsFragment) payload;
                if (myCompetitionsFragment.getActivity() != null) {
                    myCompetitionsFragment.viewModel.loadCompetitions(myCompetitionsFragment.activity);
                }
                return;
        }
    }
}
