/*
 * Shows the task list of one competition, loads it from the competition tasks API and lets the
 * user upload a file as a task submission. onCreate and onRestart call loadTasks, whose response
 * fills tasks, competition, tasksCount and isJoined, then builds a new adapter and registers one
 * Firestore listener on taskRequests. onActivityResult writes or resolves the chosen file, uploads
 * it through AppHelper.uploadFile and hands the stored URL to submitTask, which either posts a new
 * task request or updates a pending one. Both replies reload the list, while the Firestore
 * listener patches request fields in place and redraws the progress header. Network failures of
 * the three requests go to the listener classes, whose retry dialogs call the same method again.
 */
package com.like.likecard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.j.e.d_2;
import com.bumptech.glide.load.resource.bitmap.w;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.iammert.tileprogressview.TiledProgressView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CXCompetitionItem;
import com.like.likecard.items.CXCompetitionTaskItem;
import com.like.likecard.items.CXCompetitionTaskRequestItem;
import com.like.likecard.adapters.TasksAdapter;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.FilePathResolver;
import com.like.likecard.utils.UiUtils;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CXCompetitionTasksActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance; onCreate resets it and listenTaskRequests sets
     * it, so repeated loadTasks calls register the Firestore listener at most once until onCreate
     * runs again.
     */
    static boolean isListening = false;
    /**
     * Taken from data.isJoined of the last successful load and passed to each new TasksAdapter.
     */
    static Boolean isJoined = false;
    /**
     * Only the exact value "default" shows the progress header; any other page_case extra shows
     * the competitor header with the loaded user's name and photo.
     */
    String pageCase = "default";
    /**
     * Empty unless the user_id extra is set; a non-empty value appends "/" plus the id to the
     * tasks URL.
     */
    String userId = "";
    String competitionId ;
    LinearLayout noDataView;
    /**
     * tasksCount comes from the response, emptySlots is how many placeholders fillPlaceholderTasks
     * added, and passedCount is the number of tasks with isPassed from the last load.
     */
    int tasksCount = 0, emptySlots = 0, passedCount = 0;
    TextView nameView, tasksCountView , passedTasksView, titleView , allUploadedView;
    ImageView competitionImage , closeButton,  progressIcon, finishIcon;
    TiledProgressView progressView;
    /**
     * Replaced by a new list on each load; real tasks come first and placeholders with id "-1"
     * follow them.
     */
    ArrayList<CXCompetitionTaskItem> tasks ;
    /**
     * Rebuilt only when the response's competition object parses fully; otherwise it keeps its
     * earlier value, which may be null.
     */
    CXCompetitionItem competition ;
    RecyclerView tasksList ;
    LinearLayout competitorLayout, progressLayout;
    TasksAdapter adapter;
    /**
     * Handle of the Firestore snapshot listener; removed before re-registering and again in
     * onDestroy.
     */
    ListenerRegistration taskRequestsRegistration;
    /**
     * Set by the upload success callbacks just before submitTask and reset to empty strings when
     * an upload fails.
     */
    String uploadedUrl = "", uploadedFileName = "" , uploadedFileDate = "";

    @Override
    public void onBackPressed() {
        if (AppHelper.inCxSection) {
            finish();
        }else{
            startActivity(new Intent(CXCompetitionTasksActivity.this, CXMainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setLocale(this,AppHelper.language );
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_cx_competition_tasks);
        AppHelper.initActivity(this);

        passedTasksView = (TextView) findViewById(R.id.passedTasksCount);
        tasksCountView = (TextView) findViewById(R.id.TasksCount);
        nameView = (TextView) findViewById(R.id.name);
        competitionImage = (ImageView)findViewById(R.id.image);
        tasksList = (RecyclerView)findViewById(R.id.tasks_list);
        competitorLayout = (LinearLayout)findViewById(R.id.competitor_linear);
        progressLayout = (LinearLayout)findViewById(R.id.progress_linear);
        allUploadedView = (TextView)findViewById(R.id.all_uploaded );
        finishIcon = (ImageView)findViewById(R.id.comp_finish);
        progressIcon = (ImageView)findViewById(R.id.tasks_progress_icon);
        noDataView = (LinearLayout)findViewById(R.id.no_data_view) ;
        progressView = (TiledProgressView)findViewById(R.id.tasks_progress);
        closeButton = (ImageView) findViewById(R.id.close);
        titleView = (TextView) findViewById(R.id.title);

        // Reset on each creation because the static flag may still be true from an earlier
        // instance, which would stop the new list from ever being listened to.
        isListening = false;

        if (getIntent().hasExtra("page_case")) {
            pageCase = getIntent().getExtras().getString("page_case");
        }
        if (getIntent().hasExtra("user_id")) {
            userId = getIntent().getExtras().getString("user_id");
        }
        if (getIntent().hasExtra("id")) {
            competitionId = getIntent().getExtras().getString("id");
        }
        // The deep-link URI's id query parameter is used only when the id extra was absent or
        // empty.
        if (getIntent().getData() != null) {
            if (competitionId == null || competitionId.equals("")) {
                competitionId = getIntent().getData().getQueryParameter("id");
            }
        }
        // Settings are fetched once per process, guarded by AppHelper.settingsLoaded; a failed
        // fetch leaves the flag false so the next onCreate tries again. loadTasks below does not
        // wait for this callback.
        if (!AppHelper.settingsLoaded) {
            AppHelper.loadSettings(CXCompetitionTasksActivity.this, new ResultCallback() {
                @Override
                public void onSuccess(String... params) {
                    AppHelper.applySettings(CXCompetitionTasksActivity.this);
                    AppHelper.settingsLoaded = true;
                }

                @Override
                public void onFailure(String... params) {
                }
            });
        }else{
            AppHelper.applySettings(CXCompetitionTasksActivity.this);
        }

        closeButton.setOnClickListener(this::onCloseClicked);

        // This choice must agree with the pageCase branch in the loadTasks response, which fills
        // only the header shown here.
        if (pageCase.equals("default")) {
            progressLayout.setVisibility(View.VISIBLE);
            competitorLayout.setVisibility(View.GONE);

        } else {
            progressLayout.setVisibility(View.GONE);
            competitorLayout.setVisibility(View.VISIBLE);
        }

        // Offline, nothing is requested here; onRestart tries again when the screen comes back.
        if (UiUtils.isConnected(CXCompetitionTasksActivity.this)) {
            if (competitionId != null && !competitionId.equals("")) {
                loadTasks(competitionId, userId);
            }
        } else {
            Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        // Reapplies AppHelper.language so the strings fetched below follow the app language.
        UiUtils.setLocale(CXCompetitionTasksActivity.this, AppHelper.language);

        // A cancelled result returns before returnedIntent is read.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // Code 8 takes the file from the returned intent's URI and uploads it as .pdf; on success
        // its display name and date are read from that same URI.
        if (requestCode == 8) {
            String fileName = "";
            Uri fileUri = returnedIntent.getData();
            try {
                fileName = (competition != null ? competition.title : "") + "_" + AppHelper.fileNameDateFormat.format(new Date()) + "_" + AppHelper.getCurrentUser().userId + ".pdf";
                fileName = fileName.replaceAll("[^a-zA-Z0-9\\.\\-]", "_");
                final File file = new File(FilePathResolver.getPath(CXCompetitionTasksActivity.this, fileUri));
                //check file size
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                // Size is in KB by integer division, so anything above 100000 KB (102,400,000
                // bytes) is refused before the upload starts.
                if (file_size > 100000) {
                    AppHelper.showMessage(CXCompetitionTasksActivity.this, 3, getString(R.string.max_file_size), null);
                    return;
                }
                // On success params[0] is the stored file URL.
                AppHelper.uploadFile(CXCompetitionTasksActivity.this, 2, ApiConfig.storageFolder, fileName, file, new ResultCallback() {
                    @Override
                    public void onSuccess(String... params) {
                        // The task submitted is whatever AppHelper.selectedTask holds when the
                        // upload finishes.
                        uploadedUrl = params[0];
                        uploadedFileDate = UiUtils.getFileDate(CXCompetitionTasksActivity.this, fileUri);
                        uploadedFileName = UiUtils.getFileName(CXCompetitionTasksActivity.this, fileUri);
                        Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.upload_file_success), Toast.LENGTH_SHORT).show();
                        submitTask(uploadedUrl, uploadedFileName, uploadedFileDate, AppHelper.selectedTask);
                    }

                    @Override
                    public void onFailure(String... params) {
                        // Clearing these keeps a failed upload from leaving the previous file's
                        // URL behind.
                        uploadedUrl = "";
                        uploadedFileDate = "";
                        uploadedFileName = "";
                        Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                        AppHelper.showMessage(CXCompetitionTasksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + params[0], null);
                    }
                });
            } catch (Exception e) {
                // Any exception before the upload starts, such as an unresolved path, is shown as
                // an upload failure instead of reaching the system.
                AppHelper.showMessage(CXCompetitionTasksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                e.printStackTrace();
            }
        } else if (requestCode == 6 || requestCode == 7) {
            String fileName = "";
            try {
                fileName = (competition != null ? competition.title : "") + "_" + AppHelper.fileNameDateFormat.format(new Date()) + "_" + AppHelper.getCurrentUser().userId + (requestCode == 6 ? ".jpg" : ".mp4");
                fileName = fileName.replaceAll("[^a-zA-Z0-9\\.\\-]", "_");
                File file ;
                // For code 6 the image is decoded from that URI and written to a new file under
                // fileName; code 7 uploads the resolved file as it is.
                if (requestCode == 6) {
                    file = UiUtils.writeImageFile(CXCompetitionTasksActivity.this, UiUtils.readImage(CXCompetitionTasksActivity.this, AppHelper.capturedFileUri), fileName);
                } else {
                    file = new File(FilePathResolver.getPath(CXCompetitionTasksActivity.this, AppHelper.capturedFileUri));
                }
                //check file size
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                if (file_size > 100000) {
                    AppHelper.showMessage(CXCompetitionTasksActivity.this, 3, getString(R.string.max_file_size), null);
                    return;
                }
                AppHelper.uploadFile(CXCompetitionTasksActivity.this, 2, ApiConfig.storageFolder, fileName, file, new ResultCallback() {
                    @Override
                    public void onSuccess(String... params) {
                        uploadedUrl = params[0];
                        // Name and date come from the local File here, the date formatted with
                        // AppHelper.dateFormat, since there is no content URI to ask.
                        uploadedFileDate = AppHelper.dateFormat.format(new Date(file.lastModified()));
                        uploadedFileName = file.getName();
                        Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.upload_file_success), Toast.LENGTH_SHORT).show();
                        submitTask(uploadedUrl, uploadedFileName, uploadedFileDate, AppHelper.selectedTask);
                    }

                    @Override
                    public void onFailure(String... params) {
                        uploadedUrl = "";
                        uploadedFileDate = "";
                        uploadedFileName = "";
                        Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                        AppHelper.showMessage(CXCompetitionTasksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + params[0], null);
                    }
                });
            } catch (Exception e) {
                AppHelper.showMessage(CXCompetitionTasksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                e.printStackTrace();
            }
        } else if (requestCode == 4 || requestCode == 5) {
            if (returnedIntent != null) {
                String fileName = "";
                Uri fileUri = returnedIntent.getData();
                try {
                    fileName = (competition != null ? competition.title : "") + "_" + AppHelper.fileNameDateFormat.format(new Date()) + "_" + AppHelper.getCurrentUser().userId + (requestCode == 4 ? ".jpg" : ".mp4");
                    fileName = fileName.replaceAll("[^a-zA-Z0-9\\.\\-]", "_");
                    final File file;
                    if (requestCode == 4) {
                        file = UiUtils.writeImageFile(CXCompetitionTasksActivity.this, UiUtils.readImage(CXCompetitionTasksActivity.this, fileUri), fileName);
                    } else {
                        file = new File(FilePathResolver.getPath(CXCompetitionTasksActivity.this, fileUri));
                    }
                    //check file size
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                    if (file_size > 100000) {
                        AppHelper.showMessage(CXCompetitionTasksActivity.this, 3, getString(R.string.max_file_size), null);
                        return;
                    }
                    AppHelper.uploadFile(CXCompetitionTasksActivity.this, 2, ApiConfig.storageFolder, fileName, file, new ResultCallback() {
                        @Override
                        public void onSuccess(String... params) {
                            uploadedUrl = params[0];
                            uploadedFileDate = UiUtils.getFileDate(CXCompetitionTasksActivity.this, fileUri);
                            uploadedFileName = UiUtils.getFileName(CXCompetitionTasksActivity.this, fileUri);
                            Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.upload_file_success), Toast.LENGTH_SHORT).show();
                            submitTask(uploadedUrl, uploadedFileName, uploadedFileDate, AppHelper.selectedTask);
                        }

                        @Override
                        public void onFailure(String... params) {
                            uploadedUrl = "";
                            uploadedFileDate = "";
                            uploadedFileName = "";
                            Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.upload_file_failed), Toast.LENGTH_SHORT).show();
                            AppHelper.showMessage(CXCompetitionTasksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + params[0], null);
                        }
                    });
                } catch (Exception e) {
                    AppHelper.showMessage(CXCompetitionTasksActivity.this, 2, getString(R.string.upload_file_failed) + ": " + e.getMessage(), null);
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onRestart() {
        // Reloads each time the activity returns from being stopped, using the same userId as at
        // creation.
        super.onRestart();
        UiUtils.setLocale(CXCompetitionTasksActivity.this, AppHelper.language);

        if (UiUtils.isConnected(CXCompetitionTasksActivity.this)) {
            if (competitionId != null && !competitionId.equals("")) {
                loadTasks(competitionId, userId);
            }
        } else {
            Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches the task list for competitionId and rebuilds the screen from the reply. It is called
     * from onCreate, onRestart, both submit replies and TasksRetryListener; the error side goes to
     * TasksLoadListener, which keeps the same two arguments for a retry.
     */
    final void loadTasks(String competitionId, String userId) {
        tasks = new ArrayList<>();
        // The same HUD instance is shared by the reply lambda and TasksLoadListener so either path
        // can act on it.
        final KProgressHUD progress = KProgressHUD.h(CXCompetitionTasksActivity.this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false).k(2)
                .m(0.5f);

        // Example: competitionId "12" with an empty userId requests ApiConfig.baseUrl plus
        // "/api/v1/app/competition/12/tasks"; userId "u5" adds "/u5" to that.
        ApiStringRequest getList = new ApiStringRequest(Request.Method.POST, CXCompetitionTasksActivity.this, Request.Method.GET, userId.equals("") ? ApiConfig.baseUrl + "/api/v1/app/competition/" + competitionId + "/tasks" : ApiConfig.baseUrl + "/api/v1/app/competition/" + competitionId + "/tasks/" + userId, response -> {
            try {
                progress.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Starts from an empty list so a reload never appends to the previous tasks.
            tasks = new ArrayList<>();
            // A bare JSON array reply is taken as the task list directly; an object reply is
            // parsed next. One of the two parses is expected to fail and is only logged.
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jsonObj = null;
            try {
                jsonObj = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String userName = "", userImage = "";
            if (jsonObj != null) {
                try {
                    // only a successful response carries the data
                    if (jsonObj.has("success") && jsonObj.getBoolean("success")) {
                        JSONObject object = jsonObj.getJSONObject("data");
                        // isJoined and tasksCount are required; if either is missing, the
                        // JSONException skips tasks and competition for this reply, jsonArray
                        // stays null and the empty view is shown.
                        isJoined = object.getBoolean("isJoined");
                        tasksCount = object.getInt("tasksCount");
                        // User fields are read only when present; they fill the competitor header
                        // when pageCase is not "default".
                        if (object.has("user")) {
                            object.getJSONObject("user").getString("id");
                            userName = object.getJSONObject("user").getString("displayName");
                            userImage = object.getJSONObject("user").getString("photoUrl");
                        }
                        jsonArray = object.getJSONArray("tasks");
                        // The competition block has its own try so a malformed competition still
                        // keeps the task list; a null mainPhoto or logoPhoto gives an empty URL.
                        try {
                            String compId = object.getJSONObject("competition").getString("id");
                            String compTitle = object.getJSONObject("competition").getString("title");
                            String compState = object.getJSONObject("competition").getString("state");
                            String startAt = object.getJSONObject("competition").getString("startAt");
                            String requiredCompetitorsCountToStart = object.getJSONObject("competition").getString("requiredCompetitorsCountToStart");
                            String currentCompetitorsCount = object.getJSONObject("competition").getString("currentCompetitorsCount");
                            String requiredPoints = object.getJSONObject("competition").getString("requiredPoints");
                            String mainPhoto = "";
                            if (!object.getJSONObject("competition").isNull("mainPhoto")) {
                                mainPhoto = object.getJSONObject("competition").getJSONObject("mainPhoto").getString("originUrl");
                            }
                            String logoPhoto = "";
                            if (!object.getJSONObject("competition").isNull("logoPhoto")) {
                                logoPhoto = object.getJSONObject("competition").getJSONObject("logoPhoto").getString("originUrl");
                            }
                            String channelId = "";
                            // Read from data, not from the competition object; absent or null
                            // gives an empty string.
                            if (object.has("channelId")) {
                                if (!object.isNull("channelId")) {
                                    channelId = object.getString("channelId");
                                }
                            }
                            competition = new CXCompetitionItem(compId, compTitle, compState, startAt, requiredCompetitorsCountToStart, currentCompetitorsCount, requiredPoints, mainPhoto, logoPhoto, channelId);
                        } catch (JSONException e) {
                            e.getMessage();
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.getMessage();
                    e.printStackTrace();
                }
            }

            // Each task is parsed in its own try, so one malformed entry is dropped and the rest
            // are kept.
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        CXCompetitionTaskRequestItem rItem = null;
                        // A null request means the task has no submission yet; submitTask and
                        // allTasksSubmitted rely on that null.
                        if (!obj.isNull("request")) {
                            String id = obj.getJSONObject("request").getString("id");
                            String state = obj.getJSONObject("request").getString("state");
                            // Only the first entry of files is kept; an empty files array throws
                            // here and drops the whole task.
                            String fileUrl = obj.getJSONObject("request").getJSONArray("files").getString(0);
                            String notes = obj.getJSONObject("request").getString("notes");
                            String createdAt = obj.getJSONObject("request").getString("createdAt");
                            String updatedAt = obj.getJSONObject("request").getString("updatedAt");
                            rItem = new CXCompetitionTaskRequestItem(id, state, fileUrl, notes, createdAt, updatedAt);
                        }

                        tasks.add(new CXCompetitionTaskItem(obj.getString("id"), obj.getString("title"), obj.getString("description"), obj.getString("moreDetails"), obj.getBoolean("isPassed"), obj.getString("requiredFileType"), rItem));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (competition != null) {
                titleView.setText(competition.title);
            }
            // Order matters: passed tasks are counted before placeholders are appended, and
            // refreshProgress needs tasksCount and competition from this reply.
            if (pageCase.equals("default")) {
                passedCount = countPassedTasks();
                fillPlaceholderTasks();
                refreshProgress();
            } else {
                // The photo load is wrapped so a failure there does not stop the list from being
                // shown.
                nameView.setText(userName);
                try {
                    Glide.v(CXCompetitionTasksActivity.this).m(userImage)
                            .f0(8000)
                            .G0(d_2.g(AppHelper.fadeDuration))
                            .g(DiskCacheStrategy.b)
                            .e0(true)
                            .g0(new w(10))
                            .r0(Glide.v(CXCompetitionTasksActivity.this).k(R.drawable.cx_loading_placeholder))
                            .x0(competitionImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Placeholders count here, so with pageCase "default" a reply with tasksCount 3 and no
            // task entries still shows a list of 3 placeholders.
            if (tasks.size() > 0) {
                noDataView.setVisibility(View.GONE);
                tasksList.setLayoutManager(new LinearLayoutManager(CXCompetitionTasksActivity.this));
                // A new adapter is built on every load, while the Firestore listener is registered
                // only when isListening is still false.
                adapter = new TasksAdapter(CXCompetitionTasksActivity.this, tasks, competition, isJoined, pageCase);
                tasksList.setAdapter(adapter);
                if (!isListening) {
                    listenTaskRequests();
                }
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        }, new TasksLoadListener(this, progress, competitionId, userId)) {
            @Override
            public byte[] getBody() {
                JSONObject postData = new JSONObject();
                return postData.toString().getBytes();

            }

        };
        // DefaultRetryPolicy takes the initial timeout in ms, the retry count and the backoff
        // multiplier; all three requests here use the same values.
        getList.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        try {
            progress.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clears the whole cache of the shared AppHelper.requestQueue, not only this URL's entry,
        // before queuing.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(getList);
    }

    /**
     * Posts a new request for taskId whose files array holds only fileUrl, e.g.
     * {"taskId":"12","files":[url]}. fileName and fileDate are not sent; SubmitListener keeps them
     * so a retry can call this method with the same arguments. The reply goes to onSubmitResponse.
     */
    final void submitTaskRequest(String taskId, String fileUrl, String fileName, String fileDate) {
        final KProgressHUD progress = KProgressHUD.h(CXCompetitionTasksActivity.this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false).k(2)
                .m(0.5f);

        ApiStringRequest getList = new ApiStringRequest(Request.Method.POST, CXCompetitionTasksActivity.this, Request.Method.POST, ApiConfig.baseUrl + "/api/v1/app/task-requests", response -> onSubmitResponse(progress, taskId, response), new SubmitListener(this, progress, taskId, fileUrl, fileName, fileDate)) {
            @Override
            public byte[] getBody() {
                JSONObject postData = new JSONObject();
                try {
                    postData.put("taskId", taskId);
                    postData.put("files", new JSONArray().put(fileUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return postData.toString().getBytes();
            }
        };
        getList.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        try {
            progress.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(getList);
    }

    /**
     * Replaces the files of an existing request with a PUT to task-requests plus requestId,
     * sending only fileUrl. jsonValue is the previous file URL, passed on so onUpdateResponse can
     * delete that file after success, and kept in UpdateListener for retries.
     */
    final void updateTaskRequest(String requestId, String fileUrl, String fileName, String fileDate, String jsonValue) {

        final KProgressHUD progress = KProgressHUD.h(CXCompetitionTasksActivity.this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false).k(2)
                .m(0.5f);

        ApiStringRequest getList = new ApiStringRequest(Request.Method.POST, CXCompetitionTasksActivity.this, Request.Method.PUT, ApiConfig.baseUrl + "/api/v1/app/task-requests/" + requestId, response -> onUpdateResponse(progress, jsonValue, response), new UpdateListener(this, progress, requestId, fileUrl, fileName, fileDate, jsonValue)) {
            @Override
            public byte[] getBody() {
                JSONObject postData = new JSONObject();
                try {
                    postData.put("files", new JSONArray().put(fileUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return postData.toString().getBytes();

            }
        };
        getList.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        try {
            progress.p();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(getList);
    }

    // pads the list with empty slots up to the total task count
    private void fillPlaceholderTasks() {
        if (tasks != null) {
            // Example: tasksCount 5 with 3 parsed tasks gives emptySlots 2 and two placeholders;
            // more tasks than tasksCount makes emptySlots negative and nothing is added.
            emptySlots = tasksCount - tasks.size();
            if (emptySlots > 0) {
                for (int i = 0; i < emptySlots; i++) {
                    // Placeholders carry id "-1", which allTasksSubmitted skips; their request is
                    // non-null but every field is empty.
                    tasks.add(new CXCompetitionTaskItem("-1", "", "", "", false, "", new CXCompetitionTaskRequestItem("", "", "", "", "", "")));
                }
            }
        }
    }

    /**
     * Picks a new submission or an update from the task's current request: none or "rejected"
     * posts a new request, "pending" updates it and passes its old fileUrl for deletion, and any
     * other state, compared in lower case, sends nothing. Each branch checks the connection first
     * and shows a toast when offline.
     */
    private void submitTask(String url, String fileName, String fileDate, CXCompetitionTaskItem taskItem) {
        if (taskItem.request != null) {
            switch (taskItem.request.state.toLowerCase()) {
                case "rejected":
                    if (UiUtils.isConnected(CXCompetitionTasksActivity.this)) {
                        submitTaskRequest(taskItem.id, url, fileName, fileDate);
                    } else {
                        Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                    break;
                case "pending":
                    if (UiUtils.isConnected(CXCompetitionTasksActivity.this)) {
                        updateTaskRequest(taskItem.request.id, url, fileName, fileDate, taskItem.request.fileUrl);
                    } else {
                        Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        } else {
            if (UiUtils.isConnected(CXCompetitionTasksActivity.this)) {
                submitTaskRequest(taskItem.id, url, fileName, fileDate);
            } else {
                Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * True when every real task (id other than "-1") has a request that is not rejected, and also
     * for a null or empty list. Example: pending, accepted and one placeholder give true; a single
     * rejected or unsubmitted task gives false.
     */
    private boolean allTasksSubmitted() {
        boolean all = true;
        if (tasks != null) {
            for (CXCompetitionTaskItem task : tasks) {
                if (!task.id.equals("-1")) {
                    if (task.request == null || task.request.state.equalsIgnoreCase("rejected")) {
                        all = false;
                        break;
                    }
                }
            }
        }
        return all;
    }

    /**
     * Counts tasks whose isPassed is true; loadTasks calls it before placeholders, which are never
     * passed, are added.
     */
    private int countPassedTasks() {
        int count = 0;
        if (tasks != null) {
            if (tasks.size() > 0) {
                for (CXCompetitionTaskItem task : tasks) {
                    if (task.isPassed) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns the position of the first task whose id equals taskId, or -1 when there is none or
     * the list is null; ids compare as strings.
     */
    private int indexOfTask(String taskId) {
        if (tasks != null) {
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).id.equals(taskId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Watches taskRequests documents for this competition and the user id stored in
     * AppHelper.prefs. competition must already be set with a numeric id, since Long.valueOf turns
     * it into the number the query matches. The AtomicBoolean is created per registration, so
     * onTaskRequestChanged skips only that registration's first snapshot.
     */
    private void listenTaskRequests() {
        isListening = true;
        String collection = "taskRequests";
        Query docRef = AppHelper.firestore.collection(collection);
        final AtomicBoolean start = new AtomicBoolean(true);
        // Removing any earlier registration keeps a single listener attached to this activity.
        if (taskRequestsRegistration != null) {
            taskRequestsRegistration.remove();
        }
        taskRequestsRegistration = docRef
                .whereEqualTo("competitionId", Long.valueOf(competition.id))
                .whereEqualTo("userId", AppHelper.prefs.getString("userId", ""))
                .addSnapshotListener((snapshots, error) -> onTaskRequestChanged(start, snapshots, error));
    }

    /**
     * Redraws the header from tasksCount, passedCount and competition. Progress is an integer
     * percent: 2 passed of 5 gives 40, 1 of 3 gives 33. Any exception is logged and the rest of
     * the redraw is skipped.
     */
    private void refreshProgress() {
        try {
            progressView.setColorRes(R.color.off_white1);
            progressView.setLoadingColorRes(R.color.light_blue);
            progressView.setProgress((passedCount * 100) / tasksCount);
            tasksCountView.setText(String.valueOf(tasksCount));
            passedTasksView.setText(String.valueOf(passedCount));
            if (competition != null) {
                // Only the state "finished", in any letter case, swaps the bar and its icon for
                // the finish icon.
                switch (competition.state.toLowerCase()) {
                    case "finished":
                        progressIcon.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        finishIcon.setVisibility(View.VISIBLE);
                        break;
                    default:
                        progressIcon.setVisibility(View.VISIBLE);
                        progressView.setVisibility(View.VISIBLE);
                        finishIcon.setVisibility(View.GONE);
                        break;
                }

                // The all-uploaded notice shows only while the competition is not finished and
                // allTasksSubmitted is true.
                if (allTasksSubmitted() && !competition.state.equalsIgnoreCase("finished")) {
                    allUploadedView.setVisibility(View.VISIBLE);
                } else {
                    allUploadedView.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the submit reply: success needs a JSON object whose success is true; then the list
     * is reloaded and an Upload_task event with the competition and task ids goes to both
     * Pushwoosh in-app and AppsFlyer. Anything else shows the no_data toast.
     */
    private void onSubmitResponse(KProgressHUD progress, String taskId, String response) {
        try {
            progress.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // validate response data
        boolean success = false;
        if (jsonObj != null) {
            try {
                // Both the key and a true value are required, so {"success":false} and {} both
                // give false.
                success = !jsonObj.has("success") || !jsonObj.getBoolean("success") ? false : true;
                if (success) {
                    jsonObj.getString("data");
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }
        }

        if (success) {
            if (UiUtils.isConnected(CXCompetitionTasksActivity.this)) {
                if (!competitionId.equals("") && competitionId != null) {
                    // The reload passes an empty userId, so it requests the tasks URL without a
                    // user segment whatever the user_id extra was.
                    loadTasks(competitionId, "");
                }
            } else {
                Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }

            InAppManager.getInstance().postEvent("Upload_task", new TagsBundle.Builder()
                    .putString("competition_id", competitionId)
                    .putString("task_id", taskId)
                    .build());

            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("competition_id", competitionId);
            eventValues.put("task_id", taskId);
            AppsFlyerLib.getInstance().logEvent(CXCompetitionTasksActivity.this, "Upload_task", eventValues);

        } else {
            Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Decides success the same way as onSubmitResponse. On success and online it deletes the
     * previous file, then closes the adapter's dialog and reloads only when competition is set.
     */
    private void onUpdateResponse(KProgressHUD progress, String jsonValue, String response) {
        try {
            progress.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            new JSONArray(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // validate response data
        boolean success = false;
        if (jsonObj != null) {
            try {
                success = ((!jsonObj.has("success")) ? false : jsonObj.getBoolean("success"));
                if (success) {
                    jsonObj.getString("data");
                }
            } catch (JSONException e) {
                e.getMessage();
                e.printStackTrace();
            }
        }

        if (success) {
            // The file to delete is the part after the last '/', e.g. ".../folder/abc.jpg" gives
            // "abc.jpg"; a value without '/' is used whole. Deletion results are ignored.
            if (UiUtils.isConnected(CXCompetitionTasksActivity.this)) {
                // remove the previously uploaded file
                new AppHelper.DeleteFileTask(CXCompetitionTasksActivity.this, 2, ApiConfig.storageFolder, jsonValue.substring(jsonValue.lastIndexOf("/") + 1),
                        new ResultCallback() {
                            @Override
                            public void onSuccess(String... params) {
                            }

                            @Override
                            public void onFailure(String... params) {
                            }
                        }).execute();
                if (competition != null) {
                    try {
                        // TasksAdapter.dialog is a static field; the try keeps a null dialog from
                        // blocking the reload.
                        TasksAdapter.dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!competitionId.equals("") && competitionId != null) {
                        loadTasks(competitionId, "");
                    }
                }
            } else {
                Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(CXCompetitionTasksActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
        }
    }

    private void onTaskRequestChanged(AtomicBoolean start, QuerySnapshot snapshots, FirebaseFirestoreException error) {
        // A listener error ends the call without touching the tasks.
        if (error != null) {
            return;
        }
        // the first snapshot only holds the current state
        if (start.get()) {
            start.set(false);
        } else {
            if (tasks != null) {
                // Only ADDED changes are applied; MODIFIED and REMOVED are ignored. A document
                // changes a task only when its taskId matches a loaded task that already has a
                // request.
                for (DocumentChange dc : snapshots.getDocumentChanges()) {
                    switch (dc.getType()) {
                        case ADDED:
                            try {
                                Map<String, Object> data = dc.getDocument().getData();
                                if (data != null) {
                                    String tId = "";
                                    if (data.containsKey("taskId")) {
                                        // A taskId stored as the number 12 becomes "12" here,
                                        // matching the string ids from the API.
                                        tId = String.valueOf(data.get("taskId"));
                                    }

                                    if (!tId.equals("")) {
                                        int index = indexOfTask(tId);
                                        if (index != -1) {
                                            if (tasks.get(index).request != null) {
                                                //check firestore if request state changed
                                                String notes = "";
                                                String state = "";
                                                String updated_at = "";
                                                if (data.containsKey("notes")) {
                                                    notes = String.valueOf(data.get("notes"));
                                                }
                                                if (data.containsKey("state")) {
                                                    state = String.valueOf(data.get("state"));
                                                }
                                                if (data.containsKey("updatedAt")) {
                                                    updated_at = String.valueOf(data.get("updatedAt"));
                                                }

                                                // Only non-empty values overwrite, so a document
                                                // without notes keeps the notes from the API. The
                                                // redraw that follows reuses passedCount from the
                                                // last load.
                                                if (!state.equals("")) {
                                                    tasks.get(index).request.state = state;
                                                }
                                                if (!notes.equals("")) {
                                                    tasks.get(index).request.notes = notes;
                                                }
                                                if (!updated_at.equals("")) {
                                                    tasks.get(index).request.updatedAt = updated_at;
                                                }
                                                adapter.notifyDataSetChanged();
                                                refreshProgress();
                                            }
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case MODIFIED:
                        case REMOVED:
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the Firestore listener so it no longer calls into this activity; isListening is
        // left as it is until the next onCreate resets it.
        if (taskRequestsRegistration != null) {
            taskRequestsRegistration.remove();
            taskRequestsRegistration = null;
        }
        super.onDestroy();
    }

    private void onCloseClicked(View view) {
        // The close button behaves exactly like the back button.
        onBackPressed();
    }

}
