package com.like.likecard.likecard.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.models.CategoryItem;
import com.like.likecard.likecard.models.GuessWinProductItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Timer;

/**
 * The guess-and-win puzzles (category 196): a pager of puzzles, each with a name and an answer
 * field; the list comes from the puzzle server (ResponseHandler case 2), answers go through
 * GuessPuzzleHolder.
 */
public class GuessWinActivity extends LCActivity {

    public static ImageView celebrateImage;
    public static ImageView imageView;
    public ViewPager viewPager;
    public RelativeLayout howToUseLayout;
    public Timer sliderTimer;
    public int currentPage = 0;
    public String captcha = "";
    public ArrayList<GuessWinProductItem> puzzles = new ArrayList<>();
    public CategoryItem parentCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lc_guess_win);
        super.onCreate(savedInstanceState);
        viewPager = findViewById(R.id.overlap_pager);
        celebrateImage = findViewById(R.id.success);
        imageView = celebrateImage;
        howToUseLayout = findViewById(R.id.how_to_use_layout);
        Serializable extra = getIntent().getSerializableExtra("parentCategory");
        if (extra instanceof CategoryItem) parentCategory = (CategoryItem) extra;
        boolean hasHowTo = parentCategory != null && !parentCategory.howToUse().isEmpty();
        howToUseLayout.setVisibility(hasHowTo ? View.VISIBLE : View.GONE);
        if (hasHowTo) howToUseLayout.setOnClickListener(v -> HowToUse.getInstance(this, parentCategory.howToUse()).show(getSupportFragmentManager(), getString(R.string.do_topup_log)));
        if (AppUtils2.isNetworkConnected(this)) loadPuzzles();
        else Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    /** Asks the puzzle server for the open puzzles; the answer fills the pager. */
    public void loadPuzzles() {
        KProgressHUD hud = LikeCardUtilities.createProgressHud(this);
        LikeCardUtilities.showProgress(hud);
        captcha = "";
        puzzles = new ArrayList<>();
        BaseRequest request = new BaseRequest(this, Request.Method.POST, ApiConfig.puzzlesUrl.concat("/puzzles/getAll"), new ResponseHandler(this, hud, 2), new PaymentRequest(3, hud, this));
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }

    /** Follows the selected page and advances the pager every five seconds until it is touched. */
    public void setupPager(ViewPager pager) {
        pager.setCurrentItem(currentPage, true);
        pager.addOnPageChangeListener(new GuessWinPageListener(this));
        if (sliderTimer != null) sliderTimer.cancel();
        sliderTimer = new Timer();
        sliderTimer.scheduleAtFixedRate(new GuessWinSlideTask(this, pager), 5000, 5000);
        pager.setOnTouchListener(new TimerTouchListener(this, pager, 0));
    }

    @Override
    public void onDestroy() {
        if (sliderTimer != null) sliderTimer.cancel();
        ImageView ownImage = findViewById(R.id.success);
        if (celebrateImage == ownImage) celebrateImage = null;
        if (imageView == ownImage) imageView = null;
        super.onDestroy();
    }
}
