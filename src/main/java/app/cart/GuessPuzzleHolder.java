package app.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.activities.PaymentRequest;
import com.like.likecard.likecard.activities.ResponseHandler;
import com.like.likecard.likecard.models.GuessWinProductItem;

import app.banner.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The guess-and-win pager: one puzzle a page with the player's name and answer fields (kept in
 * name and answer by FieldTextWatcher); Send checks them (ItemClickListener case 9) and
 * submitAnswer posts them, the answer coming back in ResponseHandler case 17.
 */
public final class GuessPuzzleHolder extends PagerAdapter {
    public final LCActivity activity;
    public final ArrayList<GuessWinProductItem> items;
    public String captcha;
    public String orderId = "";
    public String name = "";
    public String answer = "";

    public GuessPuzzleHolder(LCActivity activity, ArrayList<GuessWinProductItem> items, String captcha) {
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
        ((TextView) page.findViewById(R.id.title)).setText("ar".equals(LikeCardUtilities.language) ? puzzle.title_ar() : puzzle.title_en());
        com.bumptech.glide.b_2.g(activity).l(puzzle.amazon_image()).O((ImageView) page.findViewById(R.id.image));
        EditText nameField = page.findViewById(R.id.name_field);
        EditText answerField = page.findViewById(R.id.answer_field);
        nameField.setText(name);
        answerField.setText(answer);
        nameField.addTextChangedListener(new FieldTextWatcher(this, 0));
        answerField.addTextChangedListener(new FieldTextWatcher(this, 1));
        page.findViewById(R.id.send_btn).setOnClickListener(new ItemClickListener(this, position, 9));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Pages are built again on notifyDataSetChanged, so they show the latest captcha. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /** Posts the player's answer to a puzzle with the captcha of the last answer. */
    public void submitAnswer(String playerName, String puzzleId, String puzzleAnswer) {
        KProgressHUD hud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(hud);
        BaseRequest request = new BaseRequest(activity, Request.Method.POST, ApiConfig.puzzlesUrl.concat("/puzzles/sendAnswer"), new ResponseHandler(this, hud, 17), new PaymentRequest(4, hud, activity)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", playerName);
                params.put("puzzleId", puzzleId);
                params.put("answer", puzzleAnswer);
                params.put("captcha", captcha == null ? "" : captcha);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.add(request);
    }
}
