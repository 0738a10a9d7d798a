/*
 * Displays a PDF fetched from a URL and lets the user share a copy saved in the public Downloads
 * folder. onCreate resolves the URL from the "url" extra, else the deep link's "id" query
 * parameter, else its host. It passes the deep link to AdmitadTracker through onNewIntent, then
 * starts PdfLoadTask. The task reads the whole response into memory on a worker thread and hands
 * it to the PDF view. It then starts AppHelper.PdfDownloadTask to write Downloads/<fileName>.pdf,
 * and only then enables the share button.
 */
package com.like.likecard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import ru.tachos.admitadstatisticsdk.AdmitadTracker;

public class LCPDFViewActivity extends AppCompatActivity {
    PDFView pdfView;
    ImageButton shareButton;
    String pdfUrl = "", fileName = "";
    SideMenu sideMenu;

    @Override
    public void onBackPressed() {
        if (!sideMenu.isOpen()) sideMenu.toggle();
        else {
            if (AppHelper.openedFromMain) finish();
            else startActivity(new Intent(LCPDFViewActivity.this, LCMainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyTheme(this, AppHelper.themeColor);
        UiUtils.applyStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_pdfview);

        sideMenu = new SideMenu(this);
        AppHelper.setupSideMenu(this, sideMenu);
        AppHelper.setupNavigation(this);

        shareButton = findViewById(R.id.share);
        pdfView = findViewById(R.id.pdfview);

        if (!AppHelper.isInitialized) AppHelper.checkLicense(LCPDFViewActivity.this, new ResultCallback() {
            @Override
            public void onSuccess(String... response) {
                AppHelper.setupUserInfo(LCPDFViewActivity.this);
                AppHelper.updateNavigation(LCPDFViewActivity.this);
                AppHelper.isInitialized = true;
            }

            @Override
            public void onFailure(String... response) {
                AppHelper.updateNavigation(LCPDFViewActivity.this);
            }
        });
        else {
            AppHelper.setupUserInfo(LCPDFViewActivity.this);
            AppHelper.updateNavigation(LCPDFViewActivity.this);
        }

        if (getIntent().hasExtra("url")) pdfUrl = getIntent().getExtras().getString("url");
        if (getIntent().hasExtra("fileName")) fileName = getIntent().getExtras().getString("fileName");
        // The deep-link fallbacks are used only when the "url" extra gave nothing.
        if (getIntent().getData() != null && (pdfUrl == null || pdfUrl.equals("")))
            pdfUrl = getIntent().getData().getQueryParameter("id");
        try {
            // With no data URI getData() returns null; the exception is caught and pdfUrl stays
            // empty.
            if (pdfUrl == null || pdfUrl.equals("")) pdfUrl = getIntent().getData().getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppHelper.initAnalytics(this);
        // Called by hand so the launch intent's deep link reaches AdmitadTracker as well, not only
        // later intents.
        onNewIntent(getIntent());

        new PdfLoadTask(this).execute(pdfUrl, fileName);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getData() != null) AdmitadTracker.getInstance().handleDeeplink(intent.getData());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyTheme(this, AppHelper.themeColor);
        AppHelper.checkLogin(this);
        AppHelper.updateNavigation(this);
    }

    /**
     * These pdfUrl and fileName fields belong to the task and are null until doInBackground copies
     * them from the execute arguments; downloadFile and PdfDownloadTask read these copies.
     */
    class PdfLoadTask extends AsyncTask<String, Void, InputStream> {
        KProgressHUD progressHud;
        AppCompatActivity activity;
        String pdfUrl, fileName;

        public PdfLoadTask(AppCompatActivity activity) {
            this.activity = activity;
            progressHud = KProgressHUD.h(activity)
                    .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .l(false)
                    .k(2)
                    .m(0.5f);
        }

        private void sharePdf(View v) {
            // Sharing needs both storage permissions to be not denied; otherwise both are
            // requested with request code 3 and nothing is shared on this tap.
            if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) && (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)) {
                File file = downloadFile();
                if (file == null) return;
                Intent intentShareFile = new Intent(Intent.ACTION_SEND);

                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".android.fileprovider", file);

                // Every activity that can handle a send intent is granted read and write access to
                // the file URI.
                List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intentShareFile, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }

                // The chooser opens only if a file already exists at that path; before the copy
                // has been written a tap does nothing.
                if (file.exists()) {
                    intentShareFile.setType("application/pdf");
                    intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(intentShareFile, activity.getString(R.string.share_by)));
                }
            } else ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
        }

        /**
         * Only resolves the target path without downloading anything. It returns null when the
         * canonical path leaves Downloads or can't be resolved: fileName "../a" gives a path in
         * Downloads' parent, which fails the prefix check.
         */
        private File downloadFile() {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(dir, fileName + ".pdf");
            try {
                String base = dir.getCanonicalPath() + File.separator;
                if (file.getCanonicalPath().startsWith(base)) return file;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected InputStream doInBackground(String... params) {
            try {
                // doInBackground runs on a worker thread, so the HUD call is posted to the UI
                // thread.
                activity.runOnUiThread(() -> progressHud.p());
            } catch (Exception e) {
                e.printStackTrace();
            }

            InputStream inputStream = null;
            HttpURLConnection urlConnection = null;
            try {
                pdfUrl = params[0];
                fileName = params[1];

                URL url = new URL(pdfUrl);
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                int responseCode = urlConnection.getResponseCode();

                // Any response code other than 200 leaves inputStream null, and onPostExecute
                // receives null.
                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    // The body is copied fully into memory, 8192 bytes per read, so the returned
                    // stream still works after the finally block disconnects.
                    try (InputStream in = new BufferedInputStream(urlConnection.getInputStream())) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                        inputStream = new ByteArrayInputStream(out.toByteArray());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (urlConnection != null) urlConnection.disconnect();
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream result) {
            try {
                progressHud.i();
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfView.B(result).f();

            // A null target skips saving the copy, but the share button is still wired; sharePdf
            // resolves the path again.
            File target = downloadFile();
            if (target != null)
                new AppHelper.PdfDownloadTask(activity, pdfUrl, target.getPath(), new ResultCallback() {
                    @Override
                    public void onSuccess(String... response) {
                    }

                    @Override
                    public void onFailure(String... response) {
                    }
                }).execute();
            // The listener is set only after loading finishes, so share does nothing before that.
            shareButton.setOnClickListener((v) -> sharePdf(v));
        }
    }
}
