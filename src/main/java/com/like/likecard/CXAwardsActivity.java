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
                JSONObject awardJson = items.getJSONObject(i);
                JSONObject competitionJson = awardJson.optJSONObject("competition"), accountJson = awardJson.optJSONObject("gameAccount");
                CXCompetitionItem competition = competitionJson == null ? null : new CXCompetitionItem(competitionJson.getString("id"), competitionJson.getString("title"), competitionJson.optString("state"),
                        competitionJson.optString("startAt"), competitionJson.optString("requiredCompetitorsCountToStart"), competitionJson.optString("currentCompetitorsCount"),
                        competitionJson.optString("requiredPoints"), competitionJson.optString("mainPhotoUrl"), competitionJson.optString("logoPhotoUrl"), competitionJson.optString("channelId"));
                CXAccountItem account = null;
                if (accountJson != null) {
                    JSONObject gameTypeJson = accountJson.optJSONObject("gameType");
                    account = new CXAccountItem(accountJson.optString("id"), accountJson.optString("nameOrId"), accountJson.optString("description"),
                            gameTypeJson == null ? null : new CXGameItem(gameTypeJson.optString("id"), gameTypeJson.optString("type"), gameTypeJson.optString("photo")));
                }
                awards.add(new CXAwardItem(awardJson.getString("id"), awardJson.getString("title"), awardJson.optString("cardName"), awardJson.optString("cardNumber"),
                        awardJson.optString("guideLink"), awardJson.optString("level"), awardJson.optString("wonAt"), awardJson.optString("photo"), competition, account));
                titles.add(awardJson.getString("title") + (competitionJson == null ? "" : " - " + competitionJson.getString("title")));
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
