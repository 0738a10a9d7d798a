package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.callbacks.ResultCallback;
import com.like.likecard.items.CXAccountItem;
import com.like.likecard.items.CXAwardItem;
import com.like.likecard.items.CXCompetitionItem;
import com.like.likecard.items.CXGameItem;
import com.like.likecard.utils.ApiConfig;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The player's competition awards (GET /api/v1/app/awards); one opens its details. Opened with an
 * "id" (a push about one award), that award's details open at once.
 */
public class CXAwardsActivity extends AppCompatActivity {

    ListView awardsList;
    ArrayList<CXAwardItem> awards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_cx_awards);
        awardsList = findViewById(R.id.awards_list);
        findViewById(R.id.close).setOnClickListener(v -> onBackPressed());
        awardsList.setOnItemClickListener((parent, view, position, id) -> openAward(awards.get(position)));
        if (UiUtils.isNetworkAvailable(this)) loadAwards();
        else Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    private void openAward(CXAwardItem award) {
        startActivity(new Intent(this, CXAwardDetailsActivity.class).putExtra("award", award));
    }

    private void loadAwards() {
        KProgressHUD hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false);
        hud.show();
        AppHelper.requestQueue.add(new ApiStringRequest(1, this, Request.Method.GET, ApiConfig.baseUrl + "/api/v1/app/awards", response -> {
            hud.dismiss();
            showAwards(response);
        }, new ErrorCallback() {
            @Override
            public void onError(int code, Object body) {
                hud.dismiss();
                AppHelper.showMessage(CXAwardsActivity.this, 2, getString(R.string.error) + "\n" + body, null);
            }

            @Override
            public void onNetworkError(VolleyError error) {
                hud.dismiss();
                AppHelper.showRetryDialog(CXAwardsActivity.this, new ResultCallback() {
                    @Override
                    public void onSuccess(String... results) {
                        loadAwards();
                    }
                });
            }
        }));
    }

    private void showAwards(String response) {
        awards = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        try {
            JSONArray items = new JSONObject(response).getJSONObject("data").getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject a = items.getJSONObject(i);
                JSONObject c = a.optJSONObject("competition"), g = a.optJSONObject("gameAccount");
                CXCompetitionItem competition = c == null ? null : new CXCompetitionItem(c.getString("id"), c.getString("title"), c.optString("state"),
                        c.optString("startAt"), c.optString("requiredCompetitorsCountToStart"), c.optString("currentCompetitorsCount"),
                        c.optString("requiredPoints"), c.optString("mainPhotoUrl"), c.optString("logoPhotoUrl"), c.optString("channelId"));
                CXAccountItem account = null;
                if (g != null) {
                    JSONObject t = g.optJSONObject("gameType");
                    account = new CXAccountItem(g.optString("id"), g.optString("nameOrId"), g.optString("description"),
                            t == null ? null : new CXGameItem(t.optString("id"), t.optString("type"), t.optString("photo")));
                }
                awards.add(new CXAwardItem(a.getString("id"), a.getString("title"), a.optString("cardName"), a.optString("cardNumber"),
                        a.optString("guideLink"), a.optString("level"), a.optString("wonAt"), a.optString("photo"), competition, account));
                titles.add(a.getString("title") + (c == null ? "" : " - " + c.getString("title")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        awardsList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        if (awards.isEmpty()) Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
        String wanted = getIntent().getStringExtra("id");
        for (CXAwardItem award : awards) if (award.id.equals(wanted)) openAward(award);
    }
}
