package com.like.likecard.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.like.likecard.R;
import com.like.likecard.callbacks.ErrorCallback;
import com.like.likecard.items.GuessWinProductItem;
import com.like.likecard.utils.ApiStringRequest;
import com.like.likecard.utils.AppHelper;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * The guess-and-win puzzles of the older screens: one puzzle a page with the player's name and
 * answer; Send posts them with the captcha of the last answer and shows the server's word.
 */
public class OverlapAdapter extends PagerAdapter {
    private final Activity activity;
    private final ArrayList<GuessWinProductItem> items;
    private String captcha;

    public OverlapAdapter(Activity activity, ArrayList<GuessWinProductItem> items, String captcha) {
        this.activity = activity;
        this.items = items;
        this.captcha = captcha;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GuessWinProductItem puzzle = items.get(position);
        View page = activity.getLayoutInflater().inflate(R.layout.item_lc_guess_puzzle, container, false);
        ((TextView) page.findViewById(R.id.title)).setText("ar".equals(AppHelper.language) ? puzzle.title_ar : puzzle.title_en);
        com.bumptech.glide.b_2.g(activity).l(puzzle.amazon_image).O((ImageView) page.findViewById(R.id.image));
        EditText name = page.findViewById(R.id.name_field), answer = page.findViewById(R.id.answer_field);
        page.findViewById(R.id.send_btn).setOnClickListener(v -> {
            String who = name.getText().toString().trim(), what = answer.getText().toString().trim();
            if (AppHelper.getUser() == null) Toast.makeText(activity, activity.getString(R.string.please_login), Toast.LENGTH_LONG).show();
            else if (who.length() < 3 || what.length() < Integer.parseInt(puzzle.count_digit)) Toast.makeText(activity, activity.getString(R.string.fill_data), Toast.LENGTH_LONG).show();
            else send(who, puzzle.puzzleId, what);
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void send(String name, String puzzleId, String answer) {
        Request<String> request = new ApiStringRequest(0, activity, Request.Method.POST,
                com.like.likecard.likecard.Utilities.ApiConfig.puzzlesUrl.concat("/puzzles/sendAnswer"), reply -> {
            try {
                JSONObject json = new JSONObject(reply);
                captcha = json.optString("captcha", captcha);
                String message = json.optString("message");
                if ("1".equals(json.optString("response")))
                    message = message + " (" + activity.getString(R.string.guess_order) + " " + json.optString("orderId") + ")";
                AppHelper.showMessage(activity, 2, message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, new ErrorCallback() {
            @Override
            public void onNetworkError(com.android.volley.VolleyError error) {
                AppHelper.showMessage(activity, 2, activity.getString(R.string.error) + ": " + error, null);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = ApiStringRequest.commonParams();
                params.put("name", name);
                params.put("puzzleId", puzzleId);
                params.put("answer", answer);
                params.put("captcha", captcha == null ? "" : captcha);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        AppHelper.requestQueue.add(request);
    }
}
