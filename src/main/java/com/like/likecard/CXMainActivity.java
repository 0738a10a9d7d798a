/*
 * Shows the competitions section: a vertical list of competition categories fetched from the
 * server, plus a signed-in user's own competitions, kept current by a Firestore listener. onCreate
 * initializes the section once or reuses it, then refreshUser calls reloadCategories, which
 * rebuilds the category list with placeholder slots and posts to the categorized endpoint.
 * onCategoriesLoaded parses the reply, installs a new adapter, starts the listener once and, for
 * users with a cx_token, fetches their competitions into slot 1. Later snapshot changes patch
 * counts, points, state and start time in place by matching competitionId through
 * findCompetitionPositions. The list is hidden on rooted devices, and leaving the activity by Back
 * asks before ending the process.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CXCategoryItem;
import com.like.likecard.items.CXCompetitionItem;
import com.like.likecard.items.UserItem;
import com.like.likecard.adapters.CompetitionCategoryAdapter;
import com.like.likecard.listeners.ErrorCallback;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.pushwoosh.Pushwoosh;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CXMainActivity extends AppCompatActivity {

    /**
     * Shared statically so the list, adapter and blocked views are reachable without an instance;
     * each onCreate rebinds them to the newest activity's views.
     */
    public static RecyclerView categoriesList;
    ImageButton chatIcon;
    public static CompetitionCategoryAdapter categoryAdapter;
    public static RelativeLayout blockedView;
    /**
     * Row to scroll to after categories load; onCreate resets it to 0, and onCategoriesLoaded only
     * scrolls when the value passed along is above 0.
     */
    public static int currentPosition;
    public static TextView blockMessage;

    /**
     * Index 0 is an empty placeholder with null competitions, index 1 is the user's own list when
     * getCurrentUser returned a user at reload time, and server categories follow in response
     * order.
     */
    ArrayList<CXCategoryItem> categories;
    /**
     * Server category ids in the same order as those categories, so entry k belongs to the k-th
     * category after the placeholder slots.
     */
    ArrayList<String> categoryIds;
    /**
     * Static guard so only one Firestore snapshot listener is started; onCreate clears it and
     * listenForChanges sets it.
     */
    static boolean isListening;
    /**
     * Handle of the Firestore listener, removed in onDestroy so snapshots stop arriving once the
     * activity is gone.
     */
    ListenerRegistration changesRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_cx_main);
        AppHelper.prepareActivity(this);

        // A new activity starts at the top of the list and marks the app as being inside this
        // section through AppHelper.inCxSection.
        currentPosition = 0;
        AppHelper.inCxSection = true;

        categoriesList = findViewById(R.id.categories_list);
        blockedView = findViewById(R.id.blocked_view);
        chatIcon = findViewById(R.id.chat_icon);
        blockMessage = findViewById(R.id.block_message);
        // The flag is static and would otherwise carry over from an earlier instance, so it is
        // reset before any load can start a listener.
        isListening = false;
        // Starts with the list visible; showBlockedIfRooted at the end of onCreate may swap this.
        blockedView.setVisibility(View.GONE);
        categoriesList.setVisibility(View.VISIBLE);
        // On first entry the section is initialized and only then is the session registered and
        // data loaded; if initialization reports failure nothing is loaded. Later entries register
        // and load right away and also start a CxSyncTask.
        if (!AppHelper.cxInitialized) {
            AppHelper.initCx(this, new ResultCallback() {
                @Override
                public void onPositive(String... params) {
                    AppHelper.registerCxSession(CXMainActivity.this);
                    // Set only on success, so after a failed init the next onCreate tries
                    // initialization again.
                    AppHelper.cxInitialized = true;
                    refreshUser();
                }

                @Override
                public void onNegative(String... params) {

                }
            });
        } else {
            AppHelper.registerCxSession(this);
            refreshUser();
            new AppHelper.CxSyncTask(this, null).execute();
        }

        chatIcon.setOnClickListener(this::onChatClick);
        // Runs last so the blocked state overrides the visibility set above.
        showBlockedIfRooted();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Removing the listener here keeps snapshot callbacks from touching categories and the
        // static views after the activity ends.
        if (changesRegistration != null) {
            changesRegistration.remove();
            changesRegistration = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        // Returning to the activity rebuilds the categories from the server without refreshing the
        // user, repeats the root check and starts another sync task.
        super.onRestart();
        UiUtils.applyLanguage(this, AppHelper.language);
        reloadCategories();
        showBlockedIfRooted();
        new AppHelper.CxSyncTask(this, null).execute();
    }

    /**
     * Only ever hides the list; within this class it is shown again only by the reset in onCreate.
     */
    private void showBlockedIfRooted() {
        if (CommonUtils.isRooted()) {
            blockMessage.setText(getString(R.string.cx_root_blockMessage));
            blockedView.setVisibility(View.VISIBLE);
            categoriesList.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a category index to the index of the competition with this id inside that category,
     * scanning from index 1 because index 0 has null competitions. Example: with categories
     * [placeholder, mine [a], X [b, c], Y [c]], searching c gives {2:1, 3:0}. If one category held
     * c twice only the later index is kept, since put overwrites the key.
     */
    private HashMap<Integer, Integer> findCompetitionPositions(String id) {
        HashMap<Integer, Integer> hashMap = new HashMap<>();

        if (categories != null) {
            for (int i = 1; i < categories.size(); i++) {
                if (categories.get(i).competitions != null) {
                    for (int j = 0; j < categories.get(i).competitions.size(); j++) {
                        if (categories.get(i).competitions.get(j).id.equals(id)) {
                            hashMap.put(i, j);
                        }
                    }
                }
            }
        }

        return hashMap;
    }

    /**
     * Reloads categories list and my competitions list
     */
    private void reloadCategories() {
        // Fresh lists on every reload, so rows from a previous load are dropped rather than
        // appended to.
        categories = new ArrayList<>();
        categoryIds = new ArrayList<>();
        // Placeholder at index 0 keeps server categories off the top row; findCompetitionPositions
        // starts its scan after it.
        categories.add(new CXCategoryItem("-1", "", null));
        if (AppHelper.getCurrentUser() != null) {
            // Slot 1 is reserved for the user's own competitions, filled later by
            // onMyCompetitionsLoaded.
            categories.add(new CXCategoryItem("-1", getString(R.string.my_competitions), new ArrayList<>()));
        }
        // Offline, the lists keep only the placeholder slots and the adapter is not rebuilt.
        if (UiUtils.isNetworkAvailable(this)) {
            loadCompetitions(currentPosition);
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts device identifiers and receives the categorized competitions; the reply goes to
     * onCategoriesLoaded with the same position, and failures go to a CompetitionErrorListener
     * that can retry with it. Package-private so CompetitionRetryCallback can call it.
     */
    final void loadCompetitions(int position) {
        final KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        String url = ApiConfig.baseUrl + "/api/v1/app/competitions/categorized";

        ApiStringRequest apiStringRequest = new ApiStringRequest(Request.Method.POST, this, 0, url,
                response -> onCategoriesLoaded(hud, position, response),
                new CompetitionErrorListener(this, hud, position)) {
            @Override
            public byte[] getBody() {
                JSONObject object = new JSONObject();
                try {
                    object.put("pushwooshId", Pushwoosh.getInstance().getHwid());
                    // An empty string is sent when no playerId is stored.
                    object.put("playerId", AppHelper.prefs.getString("playerId", ""));
                    object.put("appsFlyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(CXMainActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // String.getBytes() uses the default charset, which is UTF-8 on Android.
                return object.toString().getBytes();
            }
        };
        // One retry with a backoff multiplier of 1, starting from an initial timeout of 0.
        apiStringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        // A failure to show the indicator is logged and does not stop the request.
        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empties the whole shared Volley cache, not only this URL, before queuing.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(apiStringRequest);
    }

    /**
     * Accepts either a bare JSON array of categories or an object whose success flag is true with
     * the array at data.items. Any other reply leaves list null, so only the placeholder slots
     * remain.
     */
    private void onCategoriesLoaded(KProgressHUD hud, int position, String result) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONArray list = null;
        JSONObject object = null;
        // Both parses are attempted; for a given reply at most one can succeed, and the other
        // failure is just logged.
        try {
            list = new JSONArray(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            object = new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A missing success key counts as false; on success the object form replaces whatever
            // the array parse gave.
            if (object != null && (object.has("success") ? object.getBoolean("success") : false)) {
                JSONObject data = object.getJSONObject("data");
                list = data.getJSONArray("items");
            }
        } catch (JSONException e) {
            e.getMessage();
            e.printStackTrace();
        }

        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                // The try wraps a whole category, so one bad competition drops its entire category
                // while later categories still load.
                try {
                    JSONObject item = list.getJSONObject(i);
                    ArrayList<CXCompetitionItem> competitions = new ArrayList<>();
                    JSONArray competitionsArray = item.getJSONArray("competitions");

                    for (int j = 0; j < competitionsArray.length(); j++) {
                        JSONObject competitionItem = competitionsArray.getJSONObject(j);
                        // The id, title, state, startAt, count and points fields are required, and
                        // getString turns numbers into text; photos and channelId fall back to an
                        // empty string when missing or null.
                        competitions.add(new CXCompetitionItem(
                                competitionItem.getString("id"),
                                competitionItem.getString("title"),
                                competitionItem.getString("state"),
                                competitionItem.getString("startAt"),
                                competitionItem.getString("requiredCompetitorsCountToStart"),
                                competitionItem.getString("currentCompetitorsCount"),
                                competitionItem.getString("requiredPoints"),
                                !competitionItem.isNull("mainPhoto") ? competitionItem.getJSONObject("mainPhoto").getString("originUrl") : "",
                                !competitionItem.isNull("logoPhoto") ? competitionItem.getJSONObject("logoPhoto").getString("originUrl") : "",
                                competitionItem.has("channelId") && !competitionItem.isNull("channelId") ? competitionItem.getString("channelId") : ""));
                    }

                    // Both lines read the same key, so if it is missing neither list grows and the
                    // two stay in step.
                    categories.add(new CXCategoryItem(item.getString("categoryId"), item.getString("categoryTitle"), competitions));
                    categoryIds.add(item.getString("categoryId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (categories.size() > 0) {
            // A new layout manager and adapter are built on every load rather than updating the
            // old adapter.
            categoriesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            categoryAdapter = new CompetitionCategoryAdapter(this, categories);
            categoriesList.setAdapter(categoryAdapter);

            // Scrolls only for a saved row above 0, since the top row needs no move.
            if (position > 0) {
                categoriesList.smoothScrollToPosition(position);
            }

            // The Firestore listener starts after the first parsed load, so its changes have
            // categories to match against.
            if (!isListening) {
                listenForChanges();
            }
        } else {
            Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
        }

        // Own competitions are fetched only after the category list exists, because the result is
        // written into its slot 1; users without a cx_token skip this.
        UserItem user = AppHelper.getUser();
        if (user != null && user.cx_token != null) {
            if (UiUtils.isNetworkAvailable(this)) {
                loadMyCompetitions();
            } else {
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads user's competitions
     */
    private void loadMyCompetitions() {
        final KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        // Asks for page 1 with pageSize 10; no later pages are requested here.
        String url = ApiConfig.baseUrl + "/api/v1/app/competitions/mine?page=1&pageSize=10";

        ApiStringRequest apiStringRequest = new ApiStringRequest(Request.Method.POST, this, 0, url,
                response -> onMyCompetitionsLoaded(hud, response),
                new ErrorCallback() {
                    @Override
                    public void onError(int errorCode, Object errorObject) {
                        try {
                            hud.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppHelper.showMessageDialog(CXMainActivity.this, 2, getString(R.string.error) + "\n" + errorObject, null);
                    }

                    @Override
                    public void onNetworkError(VolleyError error) {
                        try {
                            hud.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppHelper.showConnectionErrorDialog(CXMainActivity.this, new ResultCallback() {
                            @Override
                            public void onPositive(String... params) {
                                loadMyCompetitions();
                            }

                            @Override
                            public void onNegative(String... params) {

                            }
                        });
                    }
                }) {
            @Override
            public byte[] getBody() {
                // Sends an empty JSON object as the body.
                JSONObject object = new JSONObject();
                return object.toString().getBytes();
            }
        };

        apiStringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        try {
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(apiStringRequest);
    }

    /**
     * Parses the reply the same two ways as onCategoriesLoaded, but each array element is a
     * competition itself rather than a category, so a bad element is skipped on its own.
     */
    private void onMyCompetitionsLoaded(KProgressHUD hud, String result) {
        try {
            hud.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONArray list = null;
        JSONObject object = null;
        try {
            list = new JSONArray(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            object = new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (object != null && (object.has("success") ? object.getBoolean("success") : false)) {
                JSONObject data = object.getJSONObject("data");
                list = data.getJSONArray("items");
            }
        } catch (JSONException e) {
            e.getMessage();
            e.printStackTrace();
        }

        ArrayList<CXCompetitionItem> competitions = new ArrayList<>();

        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                try {
                    JSONObject competitionItem = list.getJSONObject(i);
                    competitions.add(new CXCompetitionItem(
                            competitionItem.getString("id"),
                            competitionItem.getString("title"),
                            competitionItem.getString("state"),
                            competitionItem.getString("startAt"),
                            competitionItem.getString("requiredCompetitorsCountToStart"),
                            competitionItem.getString("currentCompetitorsCount"),
                            competitionItem.getString("requiredPoints"),
                            !competitionItem.isNull("mainPhoto") ? competitionItem.getJSONObject("mainPhoto").getString("originUrl") : "",
                            !competitionItem.isNull("logoPhoto") ? competitionItem.getJSONObject("logoPhoto").getString("originUrl") : "",
                            competitionItem.has("channelId") && !competitionItem.isNull("channelId") ? competitionItem.getString("channelId") : ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Replaces slot 1's list wholesale; an unusable reply leaves it empty rather than keeping
        // earlier items.
        categories.get(1).competitions = competitions;
        if (categoryAdapter != null)
            categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Loads categories and, for users with a cx_token, syncs user data, refreshes it and loads the
     * profile; the sync result is ignored. Offline, only a toast is shown.
     */
    private void refreshUser() {
        if (UiUtils.isNetworkAvailable(this)) {
            reloadCategories();
            UserItem user = AppHelper.getUser();
            if (user != null && user.cx_token != null) {
                AppHelper.syncUserData(this, new ResultCallback() {
                    @Override
                    public void onPositive(String... params) {
                    }

                    @Override
                    public void onNegative(String... params) {

                    }
                });

                AppHelper.refreshUserData(this);

                AppHelper.loadProfile(this, new ResultCallback() {
                    @Override
                    public void onPositive(String... params) {
                        // Profile values are taken by position: params[0] is stored as avatar,
                        // params[4] as name and params[5] as user_id, each with its own edit and
                        // apply.
                        AppHelper.profilePrefs.edit().putString("avatar", params[0]).apply();
                        AppHelper.profilePrefs.edit().putString("name", params[4]).apply();
                        AppHelper.profilePrefs.edit().putString("user_id", params[5]).apply();

                        // Redraws the list after the stored profile values change.
                        if (categoryAdapter != null)
                            categoryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNegative(String... params) {
                        // On failure the stored profile values are blanked rather than kept from
                        // an earlier session.
                        AppHelper.profilePrefs.edit().putString("avatar", "").apply();
                        AppHelper.profilePrefs.edit().putString("name", "").apply();
                        AppHelper.profilePrefs.edit().putString("user_id", "").apply();

                        if (categoryAdapter != null)
                            categoryAdapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Listens to competition documents flagged isDisplayInHome. isFirst is created per
     * registration, so each new listener skips its own first snapshot.
     */
    private void listenForChanges() {
        isListening = true;
        Query query = AppHelper.firestore.collection("competitions");
        AtomicBoolean isFirst = new AtomicBoolean(true);
        changesRegistration = query.whereEqualTo("isDisplayInHome", true)
                .addSnapshotListener((snapshots, e) -> onCompetitionChanged(isFirst, snapshots, e));
    }

    private void onCompetitionChanged(AtomicBoolean isFirst, QuerySnapshot snapshots, FirebaseFirestoreException e) {
        // Errors are dropped without retrying or notifying the user.
        if (e != null) {
            return;
        }

        // the first snapshot only repeats the data already loaded
        if (isFirst.get()) {
            isFirst.set(false);
            return;
        }

        if (categories != null) {
            // Each document is matched by its competitionId field, not the Firestore document id,
            // against every category after index 0.
            for (DocumentChange change : snapshots.getDocumentChanges()) {
                // Added and modified documents are applied; removed documents are not handled
                // here.
                if (change.getType() == DocumentChange.Type.ADDED
                        || change.getType() == DocumentChange.Type.MODIFIED) {
                    try {
                        Map<String, Object> data = change.getDocument().getData();
                        if (data != null) {
                            // A missing isDisplayInHome counts as false; a value that is not a
                            // Boolean throws and is caught below, skipping that change.
                            boolean isDisplayInHome = data.containsKey("isDisplayInHome") ? (boolean) data.get("isDisplayInHome") : false;
                            // A present key is turned into text with String.valueOf, so a number 5
                            // becomes "5".
                            String competitionId = data.containsKey("competitionId") ? String.valueOf(data.get("competitionId")) : "";

                            if (isDisplayInHome && !competitionId.equals("")) {
                                HashMap<Integer, Integer> idsMap = findCompetitionPositions(competitionId);
                                for (Map.Entry<Integer, Integer> entry : idsMap.entrySet()) {
                                    if (categories.get(entry.getKey()).competitions != null) {
                                        String requiredCompetitorsCountToStart = data.containsKey("requiredCompetitorsCountToStart") ? String.valueOf(data.get("requiredCompetitorsCountToStart")) : "";
                                        String currentCompetitorsCount = data.containsKey("currentCompetitorsCount") ? String.valueOf(data.get("currentCompetitorsCount")) : "";
                                        String requiredPoints = data.containsKey("requiredPoints") ? String.valueOf(data.get("requiredPoints")) : "";
                                        String state = data.containsKey("state") ? String.valueOf(data.get("state")) : "";
                                        String startAt = data.containsKey("startAt") ? String.valueOf(data.get("startAt")) : "";

                                        // Only non-empty values overwrite, so a field absent from
                                        // the document keeps the value loaded from the server.
                                        // Example: data {competitionId: c, state: open} changes
                                        // only state on every row holding c.
                                        if (!requiredCompetitorsCountToStart.equals("")) {
                                            categories.get(entry.getKey()).competitions.get(entry.getValue()).requiredCompetitorsCountToStart = requiredCompetitorsCountToStart;
                                        }
                                        if (!currentCompetitorsCount.equals("")) {
                                            categories.get(entry.getKey()).competitions.get(entry.getValue()).currentCompetitorsCount = currentCompetitorsCount;
                                        }
                                        if (!requiredPoints.equals("")) {
                                            categories.get(entry.getKey()).competitions.get(entry.getValue()).requiredPoints = requiredPoints;
                                        }
                                        if (!state.equals("")) {
                                            categories.get(entry.getKey()).competitions.get(entry.getValue()).state = state;
                                        }
                                        if (!startAt.equals("")) {
                                            categories.get(entry.getKey()).competitions.get(entry.getValue()).startAt = startAt;
                                        }

                                        // Notified once per matched row, so a competition listed
                                        // in two categories triggers two full refreshes.
                                        if (categoryAdapter != null)
                                            categoryAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
            }
        }
    }

    private void onChatClick(View view) {
        AppHelper.openChat(this);
    }

    @Override
    public void onBackPressed() {
        // Confirming exits the app: finish and finishAffinity close the task's activities, then
        // the process is killed; cancelling keeps the user here.
        AppHelper.showConfirmDialog(this, getString(R.string.confirmation),
                getString(R.string.confirm_exit_message), R.string.ok, R.string.cancel, new ResultCallback() {
                    @Override
                    public void onPositive(String... params) {
                        finish();
                        try {
                            finishAffinity();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void onNegative(String... params) {

                    }
                });
    }
}
