/*
 * Shows a themed splash screen whose background, title texts and button colors come from the
 * global theme's splash settings. onCreate loads the top logo and the main image, then paints a
 * gradient background. When the theme enables it, onCreate also starts animateBackground, a
 * Handler loop that crossfades through the color list until onDestroy clears it. Only one button
 * is visible, labeled Start Chat. Tapping it slides a LanguagesFragment up into
 * sharjah_fragmentContainer over the splash.
 */
package com.lorveza.bot.Activities.Splashs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.b_2;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Fragments.LanguagesFragment;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

import java.util.List;

public class Sharja_SplashScreen extends AppCompatActivity {

    private TextView arabicText, englishText;
    private LinearLayout layout_2;
    private Options options;
    private ImageView topLogo;
    private ImageView bigImage;
    /**
     * Starts at 1, so the first gradient shown is entry 1 of the colors list (entry 0 of a list
     * that holds one).
     */
    private int loopCount = 1;
    private int loopSize;
    private int animationDuration = 3000;
    /**
     * Created only inside animateBackground, so it stays null on the static-background path;
     * onDestroy checks for that before clearing it.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sharja_splash_screen);
        if (getSupportActionBar()!=null)
            getSupportActionBar().hide();

        Window window = getWindow();
        // Required for the status bar color call below to have any effect; transparency is applied
        // only when the theme defines a status bar color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // make the status bar transparent
        if (Theme.getInstance().getThemeModel() != null && Theme.getInstance().getThemeModel().getColors() != null &&
                Theme.getInstance().getThemeModel().getColors().getStatusbarColor() != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        topLogo = (ImageView)findViewById(R.id.splashTopLogo);
        bigImage = (ImageView)findViewById(R.id.Splash_Image);
        layout_2 = (LinearLayout)findViewById(R.id.Splash_background);
        arabicText = (TextView) findViewById(R.id.startChatArabicTextView);
        englishText = (TextView) findViewById(R.id.startChatEnglishTextView);
        options = new Options(this);

        // The Arabic button is hidden and the English one becomes the single Start Chat entry
        // point, which opens the language fragment.
        arabicText.setVisibility(View.GONE);
        englishText.setText("Start Chat");
        // The theme model must already be loaded: it is dereferenced without a null check, and
        // setTextColors reads from the same bean.
        final ThemeModel.ColorsBean colorsBean = Theme.getInstance().getThemeModel().getColors();

        b_2.b(this).c(this).l("https://assets.example/maker/files/30def70c-c6bf-4c32-a83f-6a03155d0d17.png").O(topLogo);
        b_2.b(this).c(this).l(colorsBean.getSplashScreenColors().getImageUrl()).O(bigImage);

        // Animation needs the flag set and a non-null, non-empty list; otherwise the single
        // backgroundColor gradient is used and the Handler is never created.
        if (colorsBean.getSplashScreenColors().isAnimateSplashBackground() &&
                colorsBean.getSplashScreenColors().getColorsList() != null &&
                colorsBean.getSplashScreenColors().getColorsList().size()>0){

            // The modulo keeps the first index in range: it picks entry 1, or 1 % 1 = 0 for a
            // one-entry list.
            ThemeModel.BackgroundColorModel background = colorsBean.getSplashScreenColors().getColorsList().get(loopCount % colorsBean.getSplashScreenColors().getColorsList().size());

            String topColor = background.getStartColor();
            String midColor = background.getMidColor();
            String bottomColor = background.getEndColor();

            GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(topColor), Color.parseColor(midColor), Color.parseColor(bottomColor)});
            mGradientDrawable.setCornerRadius(0f);

            layout_2.setBackground(mGradientDrawable);
            animateBackground(colorsBean.getSplashScreenColors().getColorsList());
        }
        else {

            String topColor1 = colorsBean.getSplashScreenColors().getBackgroundColor().getStartColor();
            String midColor1 = colorsBean.getSplashScreenColors().getBackgroundColor().getMidColor();
            String bottomColor1 = colorsBean.getSplashScreenColors().getBackgroundColor().getEndColor();

            GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(topColor1), Color.parseColor(midColor1), Color.parseColor(bottomColor1)});
            mGradientDrawable.setCornerRadius(0f);

            layout_2.setBackground(mGradientDrawable);
        }

        // Runs after the background is set. Any title or button color string that Color.parseColor
        // cannot read throws IllegalArgumentException here.
        setTextColors(colorsBean);

        arabicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        englishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // add keeps the splash views underneath the fragment, and the fragment enters with
                // the slide_up animation.
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).add(R.id.sharjah_fragmentContainer, new LanguagesFragment()).commit();
            }
        });

    }

    /**
     * Creates the Handler and starts a self-reposting crossfade loop. The first tick waits
     * animationDuration ms; each tick fades for 400 ms to entry loopCount. At the end of the list
     * loopCount resets to 0 and the runnable reposts with no delay. With two entries, the initial
     * gradient is entry 1, then entry 1 again at 3 s, 0 at 6 s, 1 at 9 s and 0 at 12 s.
     */
    private void animateBackground(final List<ThemeModel.BackgroundColorModel> colorsList) {

        // Keeps ticks at least one second apart; the 3000 default passes unchanged.
        if (animationDuration <1000){
            animationDuration = 1000;
        }

        loopSize = colorsList.size();
        handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (loopCount < loopSize){

                    ThemeModel.BackgroundColorModel background = colorsList.get(loopCount);

                    String topColor = background.getStartColor();
                    String midColor = background.getMidColor();
                    String bottomColor = background.getEndColor();

                    GradientDrawable mGradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{Color.parseColor(topColor), Color.parseColor(midColor), Color.parseColor(bottomColor)});
                    mGradientDrawable2.setCornerRadius(0f);

                    // Uses only the target layer of an earlier transition, so each new
                    // TransitionDrawable holds two plain gradients instead of a growing nest.
                    Drawable current = layout_2.getBackground();
                    if (current instanceof TransitionDrawable) {
                        current = ((TransitionDrawable) current).getDrawable(1);
                    }
                    final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{current, mGradientDrawable2});
                    layout_2.setBackground(transitionDrawable);
                    transitionDrawable.startTransition(400);

                    loopCount++;
                    handler.postDelayed(this, animationDuration);

                }
                else {

                    // The reset reposts with zero delay, so entry 0 shows right away instead of
                    // after a full interval.
                    loopCount = 0;
                    handler.postDelayed(this, 0);
                }
            }
        } , animationDuration);
    }

    /**
     * Sticky immersive mode: bars shown by a swipe hide again on their own, and the LAYOUT_ flags
     * keep the content from shifting when they appear.
     */
    private void hidevavbar(){
        View decorView = getWindow().getDecorView();
        // Hide the status and navigation bars.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN ;
        decorView.setSystemUiVisibility(uiOptions);

    }

    /**
     * One parsed title color is shared by all five title views. Three Arabic lines and two English
     * lines are filled from the theme's text fields, and both start buttons take the start-button
     * text color. It reads arabicText and englishText from the fields, so it must run after
     * onCreate has bound them.
     */
    private void setTextColors(ThemeModel.ColorsBean colorsBean){

        TextView welcome = (TextView)findViewById(R.id.splash_welcome);
        TextView sharjah = (TextView)findViewById(R.id.splash_title);
        TextView bot = (TextView)findViewById(R.id.splash_bot);
        TextView welcomeEn = (TextView)findViewById(R.id.welcomeEnTextView);
        TextView sharjahEn = (TextView)findViewById(R.id.welcomeEnTextView2);

        int textColor = Color.parseColor(colorsBean.getSplashScreenColors().getTitleColors());

        welcome.setTextColor(textColor);
        sharjah.setTextColor(textColor);
        bot.setTextColor(textColor);
        welcomeEn.setTextColor(textColor);
        sharjahEn.setTextColor(textColor);

        welcome.setText(colorsBean.getSplashScreenColors().getTitleTextOneAr());
        sharjah.setText(colorsBean.getSplashScreenColors().getTitleTextTwoAr());
        bot.setText(colorsBean.getSplashScreenColors().getTitleTextThreeAr());
        welcomeEn.setText(colorsBean.getSplashScreenColors().getTitleTextOne());
        sharjahEn.setText(colorsBean.getSplashScreenColors().getTitleTextTwo());

        arabicText.setTextColor(Color.parseColor(colorsBean.getSplashScreenColors().getStartButtonTextColor()));
        englishText.setTextColor(Color.parseColor(colorsBean.getSplashScreenColors().getStartButtonTextColor()));
    }


    private void startActivity(){

        Intent i = new Intent(this, ChatBotMainActivity.class);
        startActivity(i);

        switch (Theme.getInstance().getThemeModel().getExitOnBackpress()){
            case back:
                arabicText.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .alpha(1)
                        .setStartDelay(1000)
                        .setDuration(0)
                        .start();
                englishText.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .alpha(1)
                        .setStartDelay(1000)
                        .setDuration(0)
                        .start();
                break;
            case fullExit:
            case exit:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The system UI flags are applied again on every resume, so the bars are hidden whenever
        // the screen returns to the foreground.
        hidevavbar();
    }

    @Override
    protected void onDestroy() {
        // handler is null when the background never animated. Otherwise this stops the crossfade
        // loop, which would keep reposting itself after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
