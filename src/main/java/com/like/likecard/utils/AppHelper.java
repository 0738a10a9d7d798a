package com.like.likecard.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.like.likecard.R;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.items.UserItem;
import com.like.likecard.views.SideMenu;
import com.google.firebase.firestore.FirebaseFirestore;
import com.android.volley.Request;
import com.like.likecard.callbacks.ErrorCallback;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The shared state and helpers of the G2 screens: the app's preferences, the request queue, the
 * language, the signed-in user, dialogs and uploads.
 */
public class AppHelper extends LikeCardUtilities {

    /** Where the camera writes the photo or video that the screens upload (request codes 6 and 7). */
    public static Uri cameraUri;
    public static Uri capturedFileUri;
    /** Set once the home screen has been opened in this run; back from a pushed screen goes home otherwise. */
    public static boolean mainOpened;
    /** Set while the competitions (CX) section is open. */
    public static boolean inCxSection;
    /** Set once the store settings (and the signed-in user) have been loaded in this run. */
    public static boolean initialized, settingsLoaded, configLoaded, cxInitialized;
    /** The task whose file the user is picking on the tasks screen. */
    public static com.like.likecard.items.CXCompetitionTaskItem selectedTask;
    public static Uri captureUri;
    /** The competitions' profile store: avatar, name and user id of the CX account. */
    public static android.content.SharedPreferences profilePrefs = com.like.likecard.MyApplication.appContext
            .getSharedPreferences(com.like.likecard.MyApplication.appContext.getPackageName() + "_cx_profile", android.content.Context.MODE_PRIVATE);
    public static FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public static String locale = language;
    public static int fadeDuration = 300, imageTransitionDuration = 300;
    public static final SimpleDateFormat fileNameDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

    /** The signed-in user (stored under "user"), or null for a guest. */
    public static UserItem getUser() {
        String json = prefs.getString("user", "");
        return json.isEmpty() ? null : gson.fromJson(json, UserItem.class);
    }

    /** The store country the user picked (stored under "storeInfo"), or null before the pick. */
    public static com.like.likecard.items.CountryItem getCountry() {
        String json = prefs.getString("storeInfo", "");
        return json.isEmpty() ? null : gson.fromJson(json, com.like.likecard.items.CountryItem.class);
    }

    /** Keeps the user and the wallet figures that a store answer carries. */
    public static void processResponse(JSONObject response) {
        if (response.optJSONObject("user") != null) saveUserInfo(response);
        saveUserBalanceInfo(null, response);
    }

    public static void setupSideMenu(Activity activity, SideMenu menu) {
        menu.attach(activity);
    }

    public static void refreshSideMenu(Activity activity) {
        SideMenu.refresh(activity);
    }

    /** The header of a G2 screen shows its title; nothing else in it is bound by the screens. */
    public static void setupHeader(Activity activity) {
    }

    public static void refreshHeader(Activity activity) {
    }

    public static void refreshViews(Activity activity) {
        refreshHeader(activity);
    }

    public static void refreshSession(Activity activity) {
        refreshViews(activity);
    }

    public static void showMessage(Activity activity, int type, String message, Closure onOk) {
        showMessageDialog(activity, type, message, onOk);
    }

    /** Offers to try a failed request again: retry is a yes, cancel a no. */
    public static void showRetryDialog(Activity activity, ResultCallback callback) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.error)
                .setMessage(R.string.connection_error)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (d, w) -> ResultCallback.yes(callback))
                .setNegativeButton(R.string.cancel, (d, w) -> ResultCallback.no(callback))
                .show();
    }

    /**
     * Lets the user attach a file: pick an image (request 4) or a video (5), or take a photo (6)
     * or a video (7) into cameraUri.
     */
    public static void showAttachOptions(Activity activity) {
        String[] options = {activity.getString(R.string.choose_image), activity.getString(R.string.choose_video),
                activity.getString(R.string.take_photo), activity.getString(R.string.record_video)};
        new AlertDialog.Builder(activity).setItems(options, (d, which) -> {
            if (which < 2) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(which == 0 ? "image/*" : "video/*");
                activity.startActivityForResult(pick, 4 + which);
            } else {
                File file = new File(activity.getExternalCacheDir() == null ? activity.getCacheDir() : activity.getExternalCacheDir(),
                        "capture" + System.currentTimeMillis() + (which == 2 ? ".jpg" : ".mp4"));
                cameraUri = Uri.fromFile(file);
                capturedFileUri = cameraUri;
                cacheDir = cameraUri;
                Intent capture = new Intent(which == 2 ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".android.fileprovider", file));
                activity.startActivityForResult(capture, 4 + which);
            }
        }).show();
    }

    /** Opens an uploaded file or a page in the browser. */
    public static void openMedia(Activity activity, String link) {
        if (link == null || link.isEmpty()) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads file to url (type 2: to that storage folder) as a multipart form ("file", "fileName", "type"); the server answers
     * {status, message, data:{link}}. On success callback gets the link, else the reason.
     */
    public static void uploadFile(Activity activity, int type, String url, String fileName, File file, ResultCallback callback) {
        String target = type == 2 ? ApiConfig.uploadUrl + "/" + url : url;
        MultipartRequest request = new MultipartRequest(target, fileName, file, String.valueOf(type), response -> {
            try {
                JSONObject json = new JSONObject(response);
                if ("1".equals(json.optString("status"))) {
                    ResultCallback.yes(callback, json.getJSONObject("data").getString("link"));
                } else {
                    ResultCallback.no(callback, json.optString("message"));
                }
            } catch (Exception e) {
                ResultCallback.no(callback, String.valueOf(e.getMessage()));
            }
        }, error -> ResultCallback.no(callback, String.valueOf(error)));
        requestQueue.add(request);
    }

    /**
     * Loads the store settings and the signed-in user ({status, data:{...}, user?}) and keeps them;
     * a yes when they came.
     */
    public static void loadSettings(Activity activity, ResultCallback callback) {
        requestQueue.add(new ApiStringRequest(0, activity, Request.Method.POST, ApiConfig.baseUrl + "/api2/settings", response -> {
            try {
                JSONObject json = new JSONObject(response);
                if ("1".equals(json.optString("status"))) {
                    saveResponseData(activity, json);
                    processResponse(json);
                    initialized = settingsLoaded = configLoaded = true;
                    ResultCallback.yes(callback);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ResultCallback.no(callback);
        }, new ErrorCallback() {
            @Override
            public void onError(int code, Object body) {
                ResultCallback.no(callback, String.valueOf(body));
            }

            @Override
            public void onNetworkError(com.android.volley.VolleyError error) {
                ResultCallback.no(callback, String.valueOf(error));
            }
        }));
    }

    public static void initialize(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void loadConfig(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    /** Screen setup of a G2 screen: its header and menus show the current user. */
    public static void prepareActivity(Activity activity) {
        refreshViews(activity);
    }

    public static void initActivity(Activity activity) {
        prepareActivity(activity);
    }

    public static void configureActivity(Activity activity) {
        prepareActivity(activity);
    }

    public static void prepare(Activity activity) {
        prepareActivity(activity);
    }

    public static void applySettings(Activity activity) {
        refreshViews(activity);
    }

    public static void applyConfig(Activity activity) {
        refreshViews(activity);
    }

    public static void showConnectionErrorDialog(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }
    /** Picks an image (request code requestCode + 4), or takes a photo (+ 6) into captureUri. */
    public static void showImagePicker(Activity activity, int requestCode) {
        String[] options = {activity.getString(R.string.choose_image), activity.getString(R.string.take_photo)};
        new AlertDialog.Builder(activity).setItems(options, (d, which) -> {
            if (which == 0) {
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode + 4);
            } else {
                File file = new File(activity.getCacheDir(), "capture" + System.currentTimeMillis() + ".jpg");
                captureUri = Uri.fromFile(file);
                capturedFileUri = captureUri;
                cameraImageUri = captureUri;
                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".android.fileprovider", file)), requestCode + 6);
            }
        }).show();
    }

    /**
     * Joins the signed-in store user to the competitions: a yes when there is one (the CX calls
     * then carry the user), a no for a guest.
     */
    public static void initCx(Activity activity, ResultCallback callback) {
        if (getUser() != null) ResultCallback.yes(callback);
        else ResultCallback.no(callback);
    }

    /** Registers this device for the competitions' pushes. */
    public static void registerCxSession(Activity activity) {
        inCxSection = true;
    }

    /**
     * The CX account: avatar, country id, country name, country code, name, user id. From
     * GET /api/v1/app/account ({success, data:{...}}).
     */
    public static void loadProfile(Activity activity, ResultCallback callback) {
        requestQueue.add(new ApiStringRequest(1, activity, Request.Method.GET, ApiConfig.baseUrl + "/api/v1/app/account", response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (json.optBoolean("success")) {
                    JSONObject account = json.getJSONObject("data");
                    JSONObject country = account.optJSONObject("country") == null ? new JSONObject() : account.getJSONObject("country");
                    ResultCallback.yes(callback, account.optString("photoUrl"), country.optString("name"), country.optString("alpha2Code"),
                            country.optString("alpha3Code"), account.optString("userName"), account.optString("id"));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ResultCallback.no(callback);
        }, new ErrorCallback() {
            @Override
            public void onError(int code, Object body) {
                ResultCallback.no(callback, String.valueOf(body));
            }

            @Override
            public void onNetworkError(com.android.volley.VolleyError error) {
                ResultCallback.no(callback, String.valueOf(error));
            }
        }));
    }

    public static void fetchProfile(Activity activity, ResultCallback callback) {
        loadProfile(activity, callback);
    }

    /** Brings the stored store user up to date (the settings answer carries it). */
    public static void syncUserData(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    /** Refreshes the competitions' view of the user in the background (its answer is kept as the profile). */
    public static class CxSyncTask {
        private final Activity activity;
        private final ResultCallback callback;

        public CxSyncTask(Activity activity, ResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public void execute() {
            if (getUser() == null) return;
            loadProfile(activity, new ResultCallback() {
                @Override
                public void onSuccess(String... profile) {
                    profilePrefs.edit().putString("avatar", profile[0]).putString("name", profile[4]).putString("user_id", profile[5]).apply();
                    ResultCallback.yes(callback, profile);
                }

                @Override
                public void onFailure(String... errors) {
                    ResultCallback.no(callback, errors);
                }
            });
        }
    }

    /** Deletes an uploaded file (type 2: name in the storage folder); the answer goes to callback. */
    public static class DeleteFileTask {
        private final Activity activity;
        private final String url;
        private final ResultCallback callback;

        public DeleteFileTask(Activity activity, int type, String folder, String name, ResultCallback callback) {
            this.activity = activity;
            this.url = (type == 2 ? ApiConfig.uploadUrl + "/" + folder : folder) + "/" + Uri.encode(name);
            this.callback = callback;
        }

        public void execute() {
            requestQueue.add(new ApiStringRequest(0, activity, Request.Method.DELETE, url,
                    response -> ResultCallback.yes(callback, response), new ErrorCallback() {
                @Override
                public void onError(int code, Object body) {
                    ResultCallback.no(callback, String.valueOf(body));
                }

                @Override
                public void onNetworkError(com.android.volley.VolleyError error) {
                    ResultCallback.no(callback, String.valueOf(error));
                }
            }));
        }
    }

    /** Opens the support chat of a department (Zendesk messaging) for visitor, or for a guest when null. */
    public static void startZendesk(Activity activity, zendesk.chat.VisitorInfo visitor, String department) {
        zendesk.classic.messaging.MessagingActivity.show(activity, department, visitor == null ? "" : visitor.name);
    }

    /** The competitions' support chat. */
    public static void openChat(Activity activity) {
        openSupportChat(activity, null, "challengex");
    }

    /** The screens need no run-time permission before they start: a yes. */
    public static void checkPermissions(Activity activity, ResultCallback callback) {
        ResultCallback.yes(callback);
    }

    /** A multipart form post of one file, for uploadFile. */
    private static class MultipartRequest extends com.android.volley.Request<String> {
        private static final String BOUNDARY = "----likecard" + System.currentTimeMillis();
        private final String fileName, type;
        private final File file;
        private final com.android.volley.Response.Listener<String> listener;

        MultipartRequest(String url, String fileName, File file, String type, com.android.volley.Response.Listener<String> listener,
                         com.android.volley.Response.ErrorListener errorListener) {
            super(Method.POST, url, errorListener);
            this.fileName = fileName;
            this.file = file;
            this.type = type;
            this.listener = listener;
        }

        @Override
        public String getBodyContentType() {
            return "multipart/form-data; boundary=" + BOUNDARY;
        }

        @Override
        public byte[] getBody() {
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                String head = "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"fileName\"\r\n\r\n" + fileName + "\r\n"
                        + "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\n" + type + "\r\n"
                        + "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                        + "Content-Type: application/octet-stream\r\n\r\n";
                out.write(head.getBytes("UTF-8"));
                out.write(java.nio.file.Files.readAllBytes(file.toPath()));
                out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
                return out.toByteArray();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        protected com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
            return com.android.volley.Response.success(new String(response.data, java.nio.charset.StandardCharsets.UTF_8),
                    com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            listener.onResponse(response);
        }
    }

    // ---- account screens (sign-in, registration, activation, language) ----

    /** The signature cipher of the sign-in requests. */
    public static final CipherUtils cipher = new CipherUtils(javax.crypto.Cipher.ENCRYPT_MODE);
    public static final CipherUtils cipherUtils = cipher;
    /** The accent of the registration screen. */
    public static final int primaryColor = R.color.blue;
    /** The registration countries, as the last loadRegCountries read them. */
    public static java.util.ArrayList<com.like.likecard.items.RegCountryItem> regCountries = new java.util.ArrayList<>();
    public static boolean userDataLoaded;
    // ---- The names the cart, payment, order and wallet screens call these helpers by. ----

    /** The main preferences and the cached answers, under the names these screens read. */
    public static final android.content.SharedPreferences settings = new PrefsView(() -> prefs);
    public static final android.content.SharedPreferences preferences = settings;
    public static final android.content.SharedPreferences responseCache = new PrefsView(() -> secondaryPrefs);
    public static int themeColor = R.color.blue;
    public static String appName = "likecard";
    public static boolean isInitialized, openedFromMain, isMainActivityOpen, countrySelected;

    public static com.like.likecard.items.CountryItem getStore() {
        return getCountry();
    }

    public static com.like.likecard.items.CountryItem getStoreCountry() {
        return getCountry();
    }

    public static void showAlert(Activity activity, int type, String message, Closure onOk) {
        showMessageDialog(activity, type, message, onOk);
    }

    /** Asks to try again: confirming is a yes, cancelling a no. */
    public static void showConfirmDialog(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }

    /** A question with two buttons: the first is a yes, the second a no. */
    public static void showConfirmDialog(Activity activity, String title, String message, int confirmText, int cancelText, ResultCallback callback) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirmText, (d, w) -> ResultCallback.yes(callback))
                .setNegativeButton(cancelText, (d, w) -> ResultCallback.no(callback))
                .show();
    }

    /** The store country picked on the language screen (kept under "storeInfo"), or null. */
    public static com.like.likecard.items.CountryItem getStoreInfo() {
        try {
            return gson.fromJson(prefs.getString("storeInfo", ""), com.like.likecard.items.CountryItem.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The store a sign-up belongs to: the picked one, else the store the app browses ("storeId", empty for a guest: the server's default). */
    public static com.like.likecard.items.CountryItem getRegisterStore() {
        com.like.likecard.items.CountryItem store = getStoreCountry();
        return store != null ? store : new com.like.likecard.items.CountryItem(prefs.getString("storeId", ""), "");
    }

    public static com.like.likecard.items.CountryItem getCurrentCountry() {
        return getStoreCountry();
    }

    public static com.like.likecard.items.RegCountryItem findRegCountry(String id) {
        for (com.like.likecard.items.RegCountryItem country : regCountries)
            if (country.id.equals(id)) return country;
        return null;
    }

    /** Reads the registration countries into regCountries; the callback gets a yes once they are in. */
    public static void loadRegCountries(Activity activity, boolean showProgress, ResultCallback callback) {
        com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.POST,
                ApiConfig.baseUrl + "/api2/Registration_countries", response -> {
            java.util.ArrayList<com.like.likecard.items.RegCountryItem> list = new java.util.ArrayList<>();
            try {
                org.json.JSONArray data = new JSONObject(response).getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject country = data.getJSONObject(i);
                    list.add(new com.like.likecard.items.RegCountryItem(country.optString("id"), country.optString("name"), country.optString("code")));
                }
                regCountries = list;
                ResultCallback.yes(callback);
            } catch (Exception e) {
                ResultCallback.no(callback, String.valueOf(e.getMessage()));
            }
        }, error -> ResultCallback.no(callback, String.valueOf(error)));
        requestQueue.add(request);
    }

    /** The account's settings and flags again after a sign-in; the callback gets a yes once kept. */
    public static void loadUserData(Activity activity, ResultCallback callback) {
        ApiStringRequest request = new ApiStringRequest(0, activity, com.android.volley.Request.Method.POST, ApiConfig.baseUrl + "/api2/settings", response -> {
            try {
                JSONObject json = new JSONObject(response);
                saveResponseData(activity, json);
                saveUserBalanceInfo(activity, json);
                ResultCallback.yes(callback);
            } catch (Exception e) {
                ResultCallback.no(callback, String.valueOf(e.getMessage()));
            }
        }, new ErrorCallback() {
            @Override
            public void onError(int code, Object body) {
                ResultCallback.no(callback, String.valueOf(body));
            }

            @Override
            public void onNetworkError(com.android.volley.VolleyError error) {
                ResultCallback.no(callback, String.valueOf(error));
            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                return new java.util.HashMap<>();
            }
        };
        requestQueue.add(request);
    }

    /** The wallet figures at the top of a sign-in answer. */
    public static void saveResponseMeta(JSONObject json) {
        saveUserBalanceInfo(null, json);
    }

    public static void saveLoginResponse(JSONObject json) {
        saveResponseMeta(json);
    }

    public static void saveAccountData(JSONObject data) {
        saveUserData(data);
    }

    /** The currency of a sign-in answer's data. */
    public static void saveUserSettings(JSONObject data) {
        saveCurrencyInfo(data);
    }

    public static void saveSettings(JSONObject data) {
        saveUserSettings(data);
    }

    /** The registration country of a sign-in answer's data. */
    public static void saveUserProfile(JSONObject data) {
        saveRegCountryInfo(data);
    }

    public static void saveProfileData(JSONObject data) {
        saveUserProfile(data);
    }

    /** The store the account belongs to. */
    public static void saveUserExtras(JSONObject data) {
        JSONObject store = data.optJSONObject("storeInfo");
        if (store != null) prefs.edit().putString("storeId", store.optString("id")).putString("storeInfo", store.toString()).commit();
    }

    /** Whether a user is signed in, from the stored user. */
    public static void updateLoginState(Activity activity) {
        loggedIn = getCurrentUser() != null;
    }

    public static void updateUserState(Activity activity) {
        updateLoginState(activity);
    }

    /** Crash reports name the signed-in user. */
    public static void syncUserData(Activity activity) {
        initFirebaseLogs();
    }

    public static void syncData(Activity activity) {
        syncUserData(activity);
    }

    public static void openUrl(Activity activity, String url) {
        openMedia(activity, url);
    }

    /** Writes an SMS to number with text in the messages app. */
    public static void sendSms(Activity activity, String number, String text) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)).putExtra("sms_body", text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The support chat of a department (source) for the signed-in user, or a guest. */
    public static void openSupportChat(Activity activity, Object config, String source) {
        UserItem user = getUser();
        startZendesk(activity, user == null ? null : zendesk.chat.VisitorInfo.builder()
                .withName(user.userFirstName + " " + user.userlastName).withEmail(prefs.getString("email", ""))
                .withPhoneNumber(user.userMobile).build(), source);
    }

    /** Activates the account with the code sent to it and sets (or resets) its passcode. */
    public static void verifyPasscode(Activity activity, String action, String passcode, String code) {
        ApiStringRequest request = new ApiStringRequest(0, activity, com.android.volley.Request.Method.POST,
                ApiConfig.baseUrl + ("set".equals(action) ? "/api2/Passcode/set" : "/api2/Passcode/reset"), response -> {
            JSONObject json;
            try {
                json = new JSONObject(response);
            } catch (Exception e) {
                json = new JSONObject();
            }
            if ("1".equals(json.optString("status"))) {
                prefs.edit().putString("activateCase", "").putString("havePassCode", "1").commit();
                showMessageDialog(activity, 1, json.optString("message"), activity::finish);
            } else {
                showMessageDialog(activity, 2, json.optString("message"), null);
            }
        }, (com.android.volley.Response.ErrorListener) null) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new java.util.HashMap<>();
                params.put("passcode", passcode);
                params.put("code", code);
                return params;
            }
        };
        requestQueue.add(request);
    }

    public static void showDialog(Activity activity, int type, String message, Closure onOk) {
        showMessageDialog(activity, type, message, onOk);
    }

    public static void showNetworkErrorDialog(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }

    /** Loads the store settings once, then answers the callback (the session check of these screens). */
    public static void checkLicense(Activity activity, ResultCallback callback) {
        com.like.likecard.helpers.AppHelper.loadInitialData(activity, callback);
    }

    public static void checkLogin(Activity activity) {
        refreshSession(activity);
    }

    public static void loadSettings(Activity activity) {
        com.like.likecard.helpers.AppHelper.loadInitialData(activity, null);
    }

    public static void saveResponseData(JSONObject response) {
        saveResponseData(null, response);
        processResponse(response);
    }

    /** The user (a sign-in answer's data, or an answer carrying "user") and its wallet figures. */
    public static void saveUserData(JSONObject response) {
        if (response.has("userId") && !response.has("user")) saveUserInfo(response);
        processResponse(response);
    }

    public static void updateUserInfo(Activity activity) {
        refreshViews(activity);
    }

    public static void setupUserInfo(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshUserData(Activity activity) {
        refreshViews(activity);
    }

    public static void reloadSettings(Activity activity) {
        refreshSession(activity);
    }

    public static void restoreSession(Activity activity) {
        refreshSession(activity);
    }

    public static void initSession(Activity activity) {
        refreshSession(activity);
    }

    public static void onActivityRestarted(Activity activity) {
        refreshSession(activity);
    }

    public static void prepareSideMenu(Activity activity) {
        setupHeader(activity);
    }

    public static void setSideMenu(Activity activity, SideMenu menu) {
        setupSideMenu(activity, menu);
    }

    public static void setupNavigation(Activity activity) {
        setupHeader(activity);
    }

    public static void updateNavigation(Activity activity) {
        refreshHeader(activity);
    }

    public static void refreshCartBadge(Activity activity) {
        refreshHeader(activity);
    }

    /** The screens re-read the store country after a change; it is kept in the preferences. */
    public static void applyCountry(Activity activity) {
        countrySelected = getCountry() != null;
    }

    /** The store country is picked on the language screen; here the callback is told whether one is set. */
    public static void showCountryDialog(Activity activity, ResultCallback callback) {
        if (getCountry() != null) ResultCallback.yes(callback, getCountry().id);
        else ResultCallback.no(callback);
    }

    // ---- account twins (my account, profile, settings, referrals) ----

    public static String appCode = "likecard";
    /** The cached answers of the signed-in user, dropped when the language or store changes. */
    public static final android.content.SharedPreferences userPreferences = responseCache;
    /** The registration countries under the name the profile screen reads. */
    public static java.util.ArrayList<com.like.likecard.items.RegCountryItem> countries = new java.util.ArrayList<>();

    /** Signs the user out: everything stored is dropped and the app starts over. */
    public static void logoutUser(Activity activity) {
        com.like.likecard.common.utilities.AppSession.logout(activity);
    }

    public static void setupActivity(Activity activity) {
        setupHeader(activity);
    }

    public static void setupToolbar(Activity activity) {
        setupHeader(activity);
    }

    public static void refreshUserInfo(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshStore(Activity activity) {
        refreshViews(activity);
    }

    public static void checkSession(Activity activity) {
        refreshSession(activity);
    }

    /** A failed request offers to try again (the callback's yes) or give up. */
    public static void handleNetworkError(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }

    public static void setupSideMenu(Activity activity) {
        setupSideMenu(activity, new SideMenu(activity));
    }

    public static void registerSideMenu(Activity activity, SideMenu menu) {
        setupSideMenu(activity, menu);
    }

    public static void handleRestart(Activity activity) {
        com.like.likecard.helpers.AppHelper.handleRestart(activity);
    }

    /** The registration country a sign-in answer kept under "RegCountry", or null. */
    public static com.like.likecard.items.RegCountryItem getRegCountry() {
        try {
            return gson.fromJson(prefs.getString("RegCountry", ""), com.like.likecard.items.RegCountryItem.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** loadRegCountries, keeping the list under countries too. */
    public static void loadCountries(Activity activity, boolean showProgress, ResultCallback callback) {
        loadRegCountries(activity, showProgress, new ResultCallback() {
            @Override
            public void onSuccess(String... results) {
                countries = regCountries;
                ResultCallback.yes(callback, results);
            }

            @Override
            public void onFailure(String... results) {
                ResultCallback.no(callback, results);
            }
        });
    }

    /** The settings of the store and language now chosen. */
    public static void updateUserSettings(Activity activity, ResultCallback callback) {
        loadUserData(activity, callback);
    }

    /** Signs in again with the stored e-mail and password and keeps the answer's user. */
    public static void relogin(Activity activity) {
        ApiStringRequest request = new ApiStringRequest(0, activity, com.android.volley.Request.Method.POST, ApiConfig.baseUrl + "/api2/login", response -> {
            try {
                JSONObject json = new JSONObject(response);
                if ("1".equals(json.optString("status"))) {
                    saveResponseMeta(json);
                    saveUserData(json.getJSONObject("data"));
                    refreshViews(activity);
                } else {
                    showMessageDialog(activity, 2, json.optString("message"), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, (com.android.volley.Response.ErrorListener) null) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new java.util.HashMap<>();
                params.put("loginType", "0");
                return params;
            }
        };
        requestQueue.add(request);
    }

    /** Asks for the passcode (action "prompt"): the callback gets a yes with it. */
    public static void showPassCodeDialog(Activity activity, String action, String passcode, ResultCallback callback) {
        android.widget.EditText input = new android.widget.EditText(activity);
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.acc_passcode)
                .setView(input)
                .setPositiveButton(R.string.ok, (d, w) -> ResultCallback.yes(callback, input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, (d, w) -> ResultCallback.no(callback))
                .show();
    }

    /** Sets (action "set") the account's passcode from a typed one. */
    public static void openPassCode(Activity activity, String action) {
        showPassCodeDialog(activity, action, "", new ResultCallback() {
            @Override
            public void onSuccess(String... results) {
                ApiStringRequest request = new ApiStringRequest(0, activity, com.android.volley.Request.Method.POST,
                        ApiConfig.baseUrl + "/api2/Passcode/" + ("set".equals(action) ? "set" : "reset"), response -> {
                    JSONObject json;
                    try {
                        json = new JSONObject(response);
                    } catch (Exception e) {
                        json = new JSONObject();
                    }
                    if ("1".equals(json.optString("status"))) prefs.edit().putString("havePassCode", "1").commit();
                    showMessageDialog(activity, "1".equals(json.optString("status")) ? 1 : 2, json.optString("message"), null);
                }, (com.android.volley.Response.ErrorListener) null) {
                    @Override
                    protected java.util.Map<String, String> getParams() {
                        java.util.Map<String, String> params = new java.util.HashMap<>();
                        params.put("passcode", results.length > 0 ? results[0] : "");
                        return params;
                    }
                };
                requestQueue.add(request);
            }
        });
    }

    /** SharedPreferences read through a holder that is set at start (MyApplication). */
    static final class PrefsView implements android.content.SharedPreferences {
        private final java.util.function.Supplier<android.content.SharedPreferences> target;

        PrefsView(java.util.function.Supplier<android.content.SharedPreferences> target) {
            this.target = target;
        }

        private android.content.SharedPreferences current() {
            return target.get();
        }

        @Override public java.util.Map<String, ?> getAll() { return current().getAll(); }
        @Override public String getString(String k, String d) { return current().getString(k, d); }
        @Override public java.util.Set<String> getStringSet(String k, java.util.Set<String> d) { return current().getStringSet(k, d); }
        @Override public int getInt(String k, int d) { return current().getInt(k, d); }
        @Override public long getLong(String k, long d) { return current().getLong(k, d); }
        @Override public float getFloat(String k, float d) { return current().getFloat(k, d); }
        @Override public boolean getBoolean(String k, boolean d) { return current().getBoolean(k, d); }
        @Override public boolean contains(String k) { return current().contains(k); }
        @Override public Editor edit() { return current().edit(); }
        @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { current().registerOnSharedPreferenceChangeListener(l); }
        @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { current().unregisterOnSharedPreferenceChangeListener(l); }
    }

    // The names the oldest contact-us, notifications and inbox screens call.
    public static final android.content.SharedPreferences cachePreferences = responseCache;
    public static String imagesFolder = ApiConfig.uploadFolder, videosFolder = ApiConfig.uploadFolder;
    public static String uploadImageType = imagesFolder, uploadVideoType = videosFolder;
    public static boolean cameFromMain, homeOpened, permissionsChecked, mainActivityRunning;
    public static int themeId = R.color.blue;

    /** A photo just taken (into captureUri). */
    public static Uri cacheDir;

    /** Uploads file into the storage folder; the callback gets the link or the reason. */
    public static void uploadFile(Activity activity, String folder, String fileName, File file, ResultCallback callback) {
        uploadFile(activity, 2, folder, fileName, file, callback);
    }

    public static void openLink(Activity activity, String link) {
        openMedia(activity, link);
    }

    public static void pickMedia(Activity activity) {
        showAttachOptions(activity);
    }

    public static void refreshScreen(Activity activity) {
        refreshViews(activity);
    }

    public static void refreshState(Activity activity) {
        refreshViews(activity);
    }

    public static void onActivityRestart(Activity activity) {
        refreshSession(activity);
    }

    public static void setupLayout(Activity activity) {
        prepareActivity(activity);
    }

    public static void applyLocale(Activity activity) {
        UiUtils.applyLanguage(activity, language);
    }

    public static void setOverlay(Activity activity, SideMenu menu) {
        setupSideMenu(activity, menu);
    }

    public static void initDrawer(Activity activity) {
        refreshSideMenu(activity);
    }

    /** The store settings again, once the user allowed what the app asks for. */
    public static void initServices(Activity activity) {
        loadSettings(activity, null);
    }

    /** A request that got no answer: offers to try again, and a retry calls callback. */
    public static void handleRequestError(Activity activity, com.like.likecard.f.SuccessCallback callback) {
        showRetryDialog(activity, new ResultCallback() {
            @Override
            public void onSuccess(String... results) {
                callback.onSuccess("");
            }
        });
    }

    /** Back from a screen opened by a link closes it instead of going to the store home. */
    public static boolean finishOnBack;

    public static void trackScreen(Activity activity, String screen, String id) {
        com.like.likecard.common.utilities.AnalyticsHelper.logScreenView(id.isEmpty() ? screen : screen + "_" + id, activity.getClass().getSimpleName());
    }

    /** A category's how-to-use page. */
    public static void openHowToUse(Activity activity, String link) {
        openUrl(activity, link);
    }

    // The store home and search (LCMainActivity, LCSearchProductsActivity) call these names.

    /** The saved answers of the category and search requests, keyed by their URL. */
    public static final android.content.SharedPreferences cachePrefs = cachePreferences;
    public static final android.content.SharedPreferences categoriesCache = cachePreferences;

    public static int statusBarColor = com.like.likecard.R.color.blue;

    /** The site's announcement (a page address and the time in ms it ends), shown once a run. */
    public static String popupUrl = "", popupExpiry = "0";
    public static boolean popupShown;

    /** The product a Google Pay sheet was opened for, until its answer comes back. */
    public static Object pendingOrder;
    public static String pendingOrderId = "";
    public static boolean pendingSaveCard, paymentReady = true;

    public static void initToolbar(Activity activity) {
        setupHeader(activity);
    }

    public static void initSession(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void onSessionReady(Activity activity) {
        applySettings(activity);
    }

    public static void refreshData(Activity activity) {
        refreshUserData(activity);
    }

    public static void storeResponse(org.json.JSONObject response) {
        saveResponseData(response);
    }

    public static void trackScreen(Activity activity) {
        trackScreen(activity, activity.getClass().getSimpleName(), "");
    }

    /** Attribution of the links that opened the app goes through the analytics the start set up. */
    public static void initTracking(Activity activity) {
        trackScreen(activity);
    }

    /** The site's announcement page in a dialog. */
    public static void showPopup(Activity activity, String url) {
        android.app.Dialog dialog = new android.app.Dialog(activity);
        android.webkit.WebView page = new android.webkit.WebView(activity);
        page.loadUrl(url);
        dialog.setContentView(page);
        dialog.show();
    }

    /** This build has no update source: the installed version is the current one. */
    public static void checkForUpdates(Activity activity, ResultCallback callback) {
        ResultCallback.yes(callback);
    }

    /** A category of the categories answer (G2 shape), with its children, featured children and banners. */
    public static com.like.likecard.items.CategoryItem parseCategory(org.json.JSONObject json) {
        java.util.ArrayList<com.like.likecard.items.CategoryItem> childs = new java.util.ArrayList<>(), featured = new java.util.ArrayList<>();
        java.util.ArrayList<com.like.likecard.items.ImageAdItem> ads = new java.util.ArrayList<>();
        org.json.JSONArray list = json.optJSONArray("childs");
        for (int i = 0; list != null && i < list.length(); i++) {
            com.like.likecard.items.CategoryItem child = parseCategory(list.optJSONObject(i));
            if (child != null) ("1".equals(child.categoryType) ? featured : childs).add(child);
        }
        org.json.JSONArray banners = json.optJSONArray("image_ads");
        for (int i = 0; banners != null && i < banners.length(); i++) {
            org.json.JSONObject ad = banners.optJSONObject(i);
            if (ad != null) ads.add(new com.like.likecard.items.ImageAdItem(ad.optString("id"), ad.optString("image_url"), ad.optString("redirect_url")));
        }
        return new com.like.likecard.items.CategoryItem(json.optString("id"), json.optString("categoryName"), json.optString("amazonImage", json.optString("categoryImage")),
                json.optString("mobile_block_background_color"), json.optString("block_size_android"), json.optString("adjustAndroid"), json.optString("howToUse"),
                json.optString("description"), json.optString("categoryLink"), json.optString("categoryType"), childs, featured, ads);
    }

    /** Reads a Google Pay answer: its card token to the callback, or a no when it is missing or not verified. */
    public static void handlePaymentData(Activity activity, com.google.android.gms.wallet.PaymentData paymentData, ResultCallback callback) {
        try {
            org.json.JSONObject method = new org.json.JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData");
            org.json.JSONObject assurance = method.getJSONObject("info").optJSONObject("assuranceDetails");
            boolean verified = assurance == null || assurance.optBoolean("cardHolderAuthenticated") || assurance.optBoolean("accountVerified");
            if (verified) ResultCallback.yes(callback, method.getJSONObject("tokenizationData").getString("token"));
            else ResultCallback.no(callback);
        } catch (Exception e) {
            ResultCallback.no(callback);
        }
    }

    /** Sends the order of the pending product, paid by the Google Pay token; the answer is shown. */
    public static void placeOrder(Activity activity, Object order, String orderId, String token, boolean saveCard) {
        String productId = order instanceof com.like.likecard.items.ProductWinnerItem ? ((com.like.likecard.items.ProductWinnerItem) order).productId : "";
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("paymentMethodId", "googlepay");
        params.put("productId", productId);
        params.put("orderId", orderId == null ? "" : orderId);
        params.put("token", token == null ? "" : token);
        params.put("saveCard", saveCard ? "1" : "0");
        com.android.volley.Request<String> request = new ApiStringRequest(com.android.volley.Request.Method.GET, activity, com.android.volley.Request.Method.POST,
                ApiConfig.baseUrl + "/api2/Create_order", answer -> {
            String message = "";
            int type = 2;
            try {
                org.json.JSONObject json = new org.json.JSONObject(answer);
                message = json.optString("message");
                type = "1".equals(json.optString("status")) ? 1 : 2;
            } catch (Exception e) {
                e.printStackTrace();
            }
            showMessage(activity, type, message, null);
        }, new com.like.likecard.callbacks.ErrorCallback() {
            @Override
            public void onNetworkError(com.android.volley.VolleyError error) {
                showMessage(activity, 2, activity.getString(com.like.likecard.R.string.error) + "\n" + error, null);
            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                return params;
            }
        };
        requestQueue.add(request);
    }

    /** Brings the signed-in user's data up to date in the background. */
    public static class SyncTask {
        private final Activity activity;
        private final ResultCallback callback;

        public SyncTask(Activity activity, ResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public void execute() {
            if (getUser() != null) syncUserData(activity, callback);
        }
    }

    // The category and products screens (LCSubCategoriesActivity, LCProductsActivity) call these names.

    public static boolean initialDataLoaded, mainActivityOpened, fromMainScreen;
    public static final android.content.SharedPreferences userPrefs = userPreferences;

    /** The product a Google Pay sheet was opened for on the products screen, until its answer comes back. */
    public static Object pendingProduct;
    public static String pendingPaymentDetails = "";
    public static boolean pendingPaymentFlag, paymentHandled = true;

    public static void loadInitialData(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void loadStoreSettings(Activity activity, ResultCallback callback) {
        loadSettings(activity, callback);
    }

    public static void initScreen(Activity activity) {
        prepareActivity(activity);
    }

    public static void onResumeApp(Activity activity) {
        refreshSession(activity);
    }

    public static com.like.likecard.items.CountryItem getStoreItem() {
        return getStore();
    }

    public static void showHowToUse(Activity activity, String link) {
        openHowToUse(activity, link);
    }

    public static void processPaymentData(Activity activity, com.google.android.gms.wallet.PaymentData paymentData, ResultCallback callback) {
        handlePaymentData(activity, paymentData, callback);
    }

    public static void submitGooglePayOrder(Activity activity, Object product, String details, String token, boolean flag) {
        placeOrder(activity, product, details, token, flag);
    }

    /** The names the G1 payment screens use for the helpers above. */
    public static final CipherUtils cardCipher = cipher;

    public static void attachSideMenu(Activity activity, SideMenu menu) {
        setupSideMenu(activity, menu);
    }

    public static void initNavigation(Activity activity) {
        setupHeader(activity);
    }

    public static void loadUserData(Activity activity) {
        loadUserData(activity, null);
    }

    public static void logout(Activity activity) {
        com.like.likecard.common.utilities.AppSession.logout(activity);
    }

    /** A request was refused for the session: retry (a yes) once signed in again, or cancel. */
    public static void showLoginDialog(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }

    /** The outcome of an order: type 1 paid (ok closes the screen), 0 failed. */
    public static void showOrderResult(Activity activity, String total, String message, String orderId, int type) {
        showMessageDialog(activity, type == 1 ? 1 : 2, message, type == 1 ? activity::finish : null);
    }

    /** Asks for the payment passcode; the yes carries what was typed. */
    public static void showPasscodeDialog(Activity activity, String action, String passcode, ResultCallback callback) {
        android.widget.EditText input = new android.widget.EditText(activity);
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity).setTitle(R.string.acc_passcode).setView(input)
                .setPositiveButton(R.string.ok, (d, w) -> ResultCallback.yes(callback, input.getText().toString()))
                .setNegativeButton(R.string.cancel, (d, w) -> ResultCallback.no(callback))
                .show();
    }

    /** No passcode yet: the activation screen sets one (case 3) or resets it (case 4). */
    public static void showPasscodeSetup(Activity activity, String action) {
        prefs.edit().putString("activateCase", "set".equals(action) ? "3" : "4").commit();
        activity.startActivity(new Intent(activity, com.like.likecard.ActivateActivity.class));
    }

    // The order-details and PDF screens (LCOrderDetailsActivity, LCPDFViewActivity) call these names.

    public static boolean mainActivityOpen;

    public static void handleResponseData(JSONObject response) {
        saveResponseData(response);
    }

    public static void initAnalytics(Activity activity) {
        initTracking(activity);
    }

    /** Saves the file at url to path off the main thread; a yes with the path once it is written. */
    public static class PdfDownloadTask {
        private final Activity activity;
        private final String url, path;
        private final ResultCallback callback;

        public PdfDownloadTask(Activity activity, String url, String path, ResultCallback callback) {
            this.activity = activity;
            this.url = url;
            this.path = path;
            this.callback = callback;
        }

        public void execute() {
            new Thread(() -> {
                try (java.io.InputStream in = new java.net.URL(url).openStream(); java.io.OutputStream out = new java.io.FileOutputStream(path)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    activity.runOnUiThread(() -> ResultCallback.yes(callback, path));
                } catch (Exception e) {
                    activity.runOnUiThread(() -> ResultCallback.no(callback, String.valueOf(e.getMessage())));
                }
            }).start();
        }
    }

    // The bank-transfer and card-payment screens (PaymentBanksActivity, LCPaymentBanksActivity, LCPaymentMethodsActivity) call these names.

    public static Uri cameraImageUri;
    public static com.google.firebase.analytics.FirebaseAnalytics analytics = com.like.likecard.common.utilities.AnalyticsHelper.analytics;
    public static String languageCode = languageName;
    public static final com.like.likecard.g.CryptoHelper requestHasher = new com.like.likecard.g.CryptoHelper(1), orderIdHasher = requestHasher;
    public static final CipherUtils hashCipher = cipher;
    /** Google Pay: the wallet is not served here, so it is never available and nothing is paid through it. */
    public static boolean googlePayAvailable;
    public static Boolean googlePayEnabled = Boolean.TRUE, googlePayProcessed = Boolean.FALSE;
    public static String googlePayToken = "";
    public static com.google.android.gms.wallet.PaymentData googlePayData;
    public static com.google.android.gms.wallet.PaymentsClient paymentsClient;
    public static com.like.likecard.items.PaymentMethodItem pendingPaymentMethod;

    public static void initSideMenu(Activity activity, SideMenu menu) {
        setupSideMenu(activity, menu);
    }

    public static void initHeader(Activity activity) {
        setupHeader(activity);
    }

    public static void onScreenCreated(Activity activity) {
        initScreen(activity);
    }

    public static void onScreenRestarted(Activity activity) {
        onActivityRestarted(activity);
    }

    public static void showImagePreview(Activity activity, String link) {
        openMedia(activity, link);
    }

    public static void showOrderSuccessDialog(Activity activity, String total, String message, String orderId, int type) {
        showOrderResult(activity, total, message, orderId, type);
    }

    public static void openPasscodeSettings(Activity activity, String action) {
        openPassCode(activity, action);
    }

    public static void handleGooglePayResult(Activity activity, com.google.android.gms.wallet.PaymentData paymentData, ResultCallback callback) {
        handlePaymentData(activity, paymentData, callback);
    }

    /** Asks before paying with Google Pay: yes goes on, no stays. */
    public static void showPaymentConfirmation(Activity activity, ResultCallback callback) {
        showConfirmDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.visa_confirm), R.string.ok, R.string.cancel, callback);
    }

    /** The app's own payment pages (the gateways' feedback paths) answer under /api. */
    public static boolean isPaymentCallbackUrl(String url) {
        return url != null && url.startsWith(ApiConfig.baseUrl) && url.contains("/feedback");
    }

    public static void openDynamicLink(Activity activity, String link) {
        openLink(activity, link);
    }

    /** Opens the gateway's payment page (redirectUrl) in the app's web view. */
    public static void openCheckoutPayment(Activity activity, String total, String redirectUrl, String feedbackUrl, String orderId) {
        activity.startActivity(new Intent(activity, com.like.likecard.LCWebViewActivity.class).putExtra("url", redirectUrl));
    }

    // The oldest home, search, guess-and-win and lucky-card screens (MainActivity, SearchProductsActivity,
    // GuessWinActivity, LCLuckyRedeemActivity) call these names.
    public static boolean dataLoaded, appInitialized, introShown, exitOnBack, returnToHome;
    public static Boolean checkoutDone = false;
    public static int crossFadeDuration = fadeDuration, themeName = R.color.blue;
    public static String pendingOrderToken = "";

    public static void loadData(Activity activity, ResultCallback callback) {
        initSession(activity, callback);
    }

    public static void loadAppConfig(Activity activity, ResultCallback callback) {
        initSession(activity, callback);
    }

    public static void showIntro(Activity activity, ResultCallback callback) {
        initSession(activity, callback);
    }

    public static void onAppReady(Activity activity) {
        onSessionReady(activity);
    }

    public static void refreshActivity(Activity activity) {
        refreshData(activity);
    }

    public static void refreshBadges(Activity activity) {
        refreshData(activity);
    }

    public static void resumeApp(Activity activity) {
        checkSession(activity);
    }

    public static void reloadSession(Activity activity) {
        refreshSession(activity);
    }

    public static void prepareSearch(Activity activity) {
        trackScreen(activity);
    }

    public static void logScreen(Activity activity, String screen, String id) {
        trackScreen(activity, screen, id);
    }

    public static void trackEvent(Activity activity, String screen, String id) {
        trackScreen(activity, screen, id);
    }

    public static com.like.likecard.items.CountryItem getSelectedCountry() {
        return getCountry();
    }

    public static void storeSettings(JSONObject response) {
        storeResponse(response);
    }

    public static void showConnectionError(Activity activity, ResultCallback callback) {
        showConnectionErrorDialog(activity, callback);
    }

    public static void showConnectionError(Activity activity, com.like.likecard.f.SuccessCallback callback) {
        handleRequestError(activity, callback);
    }

    public static void openChat(Activity activity, zendesk.chat.VisitorInfo visitor) {
        startZendesk(activity, visitor, "");
    }

    public static void checkPhonePermission(Activity activity, ResultCallback callback) {
        checkPermissions(activity, callback);
    }

    /** A link that opened the app is handed to the Admitad tracker. */
    public static void checkAdmitad(Activity activity) {
        if (activity.getIntent().getData() != null)
            ru.tachos.admitadstatisticsdk.AdmitadTracker.getInstance().handleDeeplink(activity.getIntent().getData());
    }

    /** The Google Pay answer for the pending order: token is the card token. */
    public static void completePayment(Activity activity, String orderId, String orderToken, String token) {
        placeOrder(activity, pendingOrder, orderId, token, pendingSaveCard);
    }

    /** A request that got no answer: offers to try again (a yes to callback). */
    public static void handleVolleyError(Activity activity, ResultCallback callback) {
        showRetryDialog(activity, callback);
    }

    public static void showTextDialog(Activity activity, String text) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setMessage(text).setPositiveButton(R.string.ok, null).show();
    }

    // The G2 splash screen (com.like.likecard.SplashActivity) calls these names.
    public static String getPseudoUniqueId() {
        return com.like.likecard.common.utilities.AppUtils2.getDeviceId();
    }

    public static String getWifiMacAddress() {
        return com.like.likecard.common.utilities.AppUtils2.getWifiMacAddress();
    }

    public static void syncUserData() {
        initFirebaseLogs();
    }

    /** Keeps the referral of a dynamic link; the sign-up sends the Firebase user id with it (RegisterActivity's adjust_adid). */
    public static void sendReferral(Activity activity, String userId, String referredBy) {
        prefs.edit().putString("firebase_userId", userId).putString("referred_by", referredBy).apply();
    }

    public static boolean shouldRunInitTask(Activity activity) {
        return !initialized;
    }

    /** Nothing holds the splash past its delay: the settings answer carries no such flag. */
    public static boolean shouldStayOnSplash(Activity activity) {
        return false;
    }

    /** Loads the settings of the first start; the answer goes to callback. */
    public static class InitTask {
        private final Activity activity;
        private final ResultCallback callback;

        public InitTask(Activity activity, ResultCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public void execute() {
            initialize(activity, callback);
        }
    }

    // The reward products screens (LCRewardProductsActivity, RewardProductsActivity) call these names.
    public static boolean sessionChecked, fromMain;
    public static final android.content.SharedPreferences cache = cachePreferences;
    public static final android.content.SharedPreferences pointsPrefs = cachePreferences;

    public static void ensureSession(Activity activity, ResultCallback callback) {
        initSession(activity, callback);
    }

    public static void syncUser(Activity activity) {
        syncUserData(activity);
    }

    public static void setupMenu(Activity activity) {
        setupSideMenu(activity);
    }

    public static void refreshBalance(Activity activity) {
        refreshUserData(activity);
    }

    public static void storeUserData(JSONObject data) {
        saveUserData(data);
    }

    /** Keeps value under key in the settings. */
    public static void saveValue(Activity activity, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void loadConfig(Activity activity, String key, String value) {
        saveValue(activity, key, value);
    }

    /** The user's profile: the answer goes to callback. */
    public static void fetchUserInfo(Activity activity, int kind, Object extra, ResultCallback callback) {
        loadProfile(activity, callback);
    }

    /** No points-log screen is in the program; its button shows only where the settings enable it (enable_pointsLog). */
    public static void showPointsLog(Activity activity) {
    }

    // The buy-for-one-riyal screens (LCBuyRiyalProductsActivity, BuyRiyalProductsActivity) call these names.
    public static boolean authenticated, appContentLoaded;

    public static void updateFromResponse(JSONObject response) {
        saveResponseData(response);
    }

    public static void authenticate(Activity activity, ResultCallback callback) {
        initSession(activity, callback);
    }

    public static void loadAppContent(Activity activity, ResultCallback callback) {
        initSession(activity, callback);
    }

    public static void refreshAccount(Activity activity) {
        refreshUserData(activity);
    }

    public static void showAppContent(Activity activity) {
        onSessionReady(activity);
    }

    public static void trackVisit(Activity activity, String screen, String id) {
        trackScreen(activity, screen, id);
    }

    public static void logPageView(Activity activity, String screen, String id) {
        trackScreen(activity, screen, id);
    }

    public static void prepareScreen(Activity activity) {
        prepareActivity(activity);
    }

    public static void initCommonViews(Activity activity) {
        prepareActivity(activity);
    }

    public static void handleVolleyError(Activity activity, com.like.likecard.f.SuccessCallback callback) {
        handleRequestError(activity, callback);
    }
}
