package com.like.likecard.superapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.like.likecard.R;
import com.like.likecard.common.activities.SAActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.ActivitySaCoinsLogBinding;
import com.like.likecard.databinding.ItemSaCoinsLogBinding;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.superapp.models.CoinsLogItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The coins log: the user's coins and every earning or spending, newest first as the server sends them. */
public class CoinsLogActivity extends SAActivity {

    public ActivitySaCoinsLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivitySaCoinsLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        binding.header.appName.setText(R.string.coins);
        binding.header.back.setOnClickListener(v -> finish());
        binding.amount.setText(AppUtils2.formatNumberString(LikeCardUtilities.prefs.getString("userLc", "")));
        binding.logList.setLayoutManager(new LinearLayoutManager(this));
        binding.howToGet.setOnClickListener(v -> AppUtils2.openUrl(this, LikeCardUtilities.prefs.getString("coins_how_to_get_Link", "")));
        binding.redeem.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("likecard://store")).setPackage(getPackageName())));
        loadLog();
    }

    private void loadLog() {
        StringRequest request = new BaseRequest(this, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/user_logs/coins"), (Response.Listener<String>) response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (!"1".equals(json.optString("status"))) {
                    LikeCardUtilities.showMessageDialog(this, 2, json.optString("message"), null);
                    return;
                }
                List<CoinsLogItem> items = LikeCardUtilities.gson.fromJson(json.optString("data", "[]"), new TypeToken<ArrayList<CoinsLogItem>>() { }.getType());
                binding.noDataView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                binding.logList.setAdapter(new LogAdapter(items));
            } catch (Exception e) {
                LikeCardUtilities.showMessageDialog(this, 2, String.valueOf(e.getMessage()), null);
            }
        }, (Response.ErrorListener) error -> LikeCardUtilities.showMessageDialog(this, 2, getString(R.string.no_connection), null));
        LikeCardUtilities.requestQueue.add(request);
    }

    static final class LogAdapter extends RecyclerView.Adapter<LogAdapter.Row> {
        private final List<CoinsLogItem> items;

        LogAdapter(List<CoinsLogItem> items) {
            this.items = items;
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(ItemSaCoinsLogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            CoinsLogItem item = items.get(position);
            row.binding.amount.setText(item.amount());
            row.binding.date.setText(item.logDate());
            row.binding.type.setText(item.logStatus());
            Glide.with(row.itemView.getContext()).load(item.serviceLogoUrl()).into(row.binding.appLogo);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static final class Row extends RecyclerView.ViewHolder {
            final ItemSaCoinsLogBinding binding;

            Row(ItemSaCoinsLogBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /** Loads the log again (the server sends it whole, so every page is the first). */
    public void loadCoins(int page) {
        loadLog();
    }
}
