/*
 * Shows a themed splash screen, styles its views from the global theme's splash settings, and then
 * opens ChatBotMainActivity. onCreate reads those colors, paints the two language buttons and a
 * top-to-bottom gradient background, and starts animateBackground when the theme asks for it.
 * animateBackground is a Handler loop that crossfades through the color list until onDestroy
 * clears the Handler. natHealthSettings picks the splash image and title; on runs after the first
 * it also hides the buttons and forwards after 3 seconds. On the first run, a tap on either button
 * stores that conversation language and forwards. startActivity calls options.firstRunDone()
 * before it launches the chat screen.
 */
package com.lorveza.bot.Activities.Splashs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.l;
import com.bumptech.glide.request.f_2;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.List;

public class Nathealth_SplashScreen extends AppCompatActivity {


    private TextView arabicText, englishText;
    private TextView welcome;
    private LinearLayout buttonsLayout;
    private RelativeLayout mainBagroundLayout;
    private Options options;
    private ImageView smallLogo;
    /**
     * Starts at 1, so the first gradient shown is entry 1 of the colors list, not entry 0 (entry 0
     * of a list that holds one). The value is shared between onCreate and the animation loop.
     */
    private int loopCount = 1;
    /**
     * Size of the colors list, set by animateBackground; each loop tick compares loopCount against
     * it to decide between showing the next entry and wrapping to 0.
     */
    private int loopSize;
    /**
     * Milliseconds before the first background tick and between later ticks; animateBackground
     * raises any value under 1000 to 1000, so the 3000 default passes unchanged.
     */
    private int animationDuration = 3000;
    /**
     * Created with the activity on the main thread, so its runnables run on the UI thread. It
     * carries both the background loop and the delayed forward, and onDestroy clears both at once.
     */
    private Handler handler = new Handler();
    private ImageView mImage;
    private AnimationDrawable anim;
    private ImageView headerImage;
    private ImageView footerImage;


    private void loadToGlide(final ImageView imageView , final String url) {

        // Glide request with a fixed disk cache strategy
        b_2.b(this).c(this).e()
                .V(url)
                .K_2(f_2.J(l.b))
                .O(imageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            // The action bar is hidden so the splash layout fills the window.
            if (getSupportActionBar() != null)
                getSupportActionBar().hide();
        }
        catch (NullPointerException ignore){}

        setContentView(R.layout.activity_big_image_splash_screen);

        Window window = getWindow();
        // This flag is required for setStatusBarColor to take effect. The bar is made transparent
        // only when the theme defines a status bar color, although that color is never applied
        // here.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // make the status bar transparent
        if (Theme.getInstance().getThemeModel() != null && Theme.getInstance().getThemeModel().getColors() != null &&
                Theme.getInstance().getThemeModel().getColors().getStatusbarColor() != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        options = new Options(this);

        mImage = (ImageView)findViewById(R.id.Splash_Image);
        mainBagroundLayout = (RelativeLayout) findViewById(R.id.Splash_background);
        welcome = (TextView) findViewById(R.id.splash_welcome);
        buttonsLayout = (LinearLayout)findViewById(R.id.buttons_layout);
        smallLogo = (ImageView)findViewById(R.id.splash_logoImage);
        headerImage = (ImageView)findViewById(R.id.natHealthSplashHeader);
        footerImage = (ImageView)findViewById(R.id.natHealthSplashFooter);

        arabicText = (TextView) findViewById(R.id.startChatArabicTextView);
        englishText = (TextView) findViewById(R.id.startChatEnglishTextView);
        // The theme model must already be loaded, because getThemeModel() is dereferenced here
        // without a null check. Every later styling step in onCreate reads from this bean.
        final ThemeModel.ColorsBean colorsBean = Theme.getInstance().getThemeModel().getColors();

        arabicText.setText("العربية");
        englishText.setText("English");


        // Header and footer are replaced only when the launching intent carries the matching
        // extra; without it the images from the layout stay.
        if(getIntent()!= null && getIntent().getExtras() !=null){
            if(getIntent().getExtras().containsKey("SplashFooter")){
                String url = getIntent().getStringExtra("SplashFooter");
                b_2.b(this).c(this).l(url).O(footerImage);
            }
            if(getIntent().getExtras().containsKey("SplashHeader")){
                String url = getIntent().getStringExtra("SplashHeader");
                b_2.b(this).c(this).l(url).O(headerImage);
            }
        }


        b_2.b(this).c(this).l(colorsBean.getSplashScreenColors().getBottomLogo()).O(smallLogo);

        String title2 = colorsBean.getSplashScreenColors().getTitleColors();
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few color names. Any other string
        // throws IllegalArgumentException and onCreate fails, so every theme color read in this
        // method must use that form.
        welcome.setTextColor(Color.parseColor(title2));

        arabicText.setTextColor(Color.parseColor(colorsBean.getSplashScreenColors().getStartButtonTextColor()));
        englishText.setTextColor(Color.parseColor(colorsBean.getSplashScreenColors().getStartButtonTextColor()));

        // Both button backgrounds must be GradientDrawable shapes in the layout, or these casts
        // throw ClassCastException. The same drawable objects are then recolored with a 5 px
        // stroke and the theme's fill.
        GradientDrawable drawable1 = (GradientDrawable) arabicText.getBackground();
        GradientDrawable drawable2 = (GradientDrawable) englishText.getBackground();
        drawable1.setStroke(5, Color.parseColor(colorsBean.getSplashScreenColors().getStartButtonStorkColor()));
        drawable1.setColor(Color.parseColor(colorsBean.getSplashScreenColors().getStartButtonBackgroundColor()));
        drawable2.setStroke(5, Color.parseColor(colorsBean.getSplashScreenColors().getStartButtonStorkColor()));
        drawable2.setColor(Color.parseColor(colorsBean.getSplashScreenColors().getStartButtonBackgroundColor()));

        // The animated path needs the flag set and a non-null, non-empty list. Otherwise the
        // single backgroundColor gradient below is used and no loop starts.
        if (colorsBean.getSplashScreenColors().isAnimateSplashBackground() && colorsBean.getSplashScreenColors().getColorsList() != null && colorsBean.getSplashScreenColors().getColorsList().size()>0){
            // loopCount is still 1 here, so the modulo picks entry 1, or entry 0 for a one-entry
            // list (1 % 1 = 0), which keeps the index in range.
            ThemeModel.BackgroundColorModel background = colorsBean.getSplashScreenColors().getColorsList().get(loopCount % colorsBean.getSplashScreenColors().getColorsList().size());

            String topColor = background.getStartColor();
            String midColor = background.getMidColor();
            String bottomColor = background.getEndColor();

            GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(topColor), Color.parseColor(midColor), Color.parseColor(bottomColor)});
            mGradientDrawable.setCornerRadius(0f);

            mainBagroundLayout.setBackground(mGradientDrawable);
            // The first tick fires animationDuration ms later and fades from the gradient set just
            // above.
            animateBackground(colorsBean.getSplashScreenColors().getColorsList());
        }
        else {

            String topColor1 = colorsBean.getSplashScreenColors().getBackgroundColor().getStartColor();
            String midColor1 = colorsBean.getSplashScreenColors().getBackgroundColor().getMidColor();
            String bottomColor1 = colorsBean.getSplashScreenColors().getBackgroundColor().getEndColor();

            GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(topColor1), Color.parseColor(midColor1), Color.parseColor(bottomColor1)});
            mGradientDrawable.setCornerRadius(0f);

            mainBagroundLayout.setBackground(mGradientDrawable);
        }

        // 118 dp is the padding basis for the splash image; on the English path LayoutForLanguage
        // insets by 118 - 15 = 103 dp.
        natHealthSettings(colorsBean , 118);

        arabicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both buttons are disabled before the shrink animation, so a second tap during
                // the 150 ms cannot store the other language or start a second launch.
                arabicText.setEnabled(false);
                englishText.setEnabled(false);
                options.setConversationLanguage(Options.languages.arabic);


                // startActivity runs only in the end action, so the button visibly collapses to
                // nothing before the splash closes.
                arabicText.animate()
                        .scaleX(0)
                        .scaleY(0)
                        .alpha(0)
                        .setDuration(150)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                startActivity();
                            }
                        })
                        .start();

            }
        });
        englishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same sequence as the Arabic button, but it stores English as the conversation
                // language.
                englishText.setEnabled(false);
                arabicText.setEnabled(false);
                options.setConversationLanguage(Options.languages.english);


                englishText.animate()
                        .scaleX(0)
                        .scaleY(0)
                        .alpha(0)
                        .setDuration(150)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                startActivity();
                            }
                        })
                        .start();
            }
        });



    }
    private void AnimateSplash(){

        mImage.animate()
                .alpha(1f)
                .setDuration(700)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {

                        welcome.animate()
                                .alpha(1f)
                                .setDuration(300)
                                .start();

                        smallLogo.animate()
                                .alpha(1f)
                                .setDuration(300)
                                .start();

                    }
                })
                .start();
    }


    /**
     * Picks the splash image and title for a language and pads the image on one side. For arabic
     * it uses the Arabic image with right padding when that URL is non-empty, else the default
     * image, and shows the Arabic title. For any other value it left-pads by padding - 15 dp. If
     * the stored conversation language is arabic and an Arabic image exists, it switches to that
     * image with RTL direction and right padding; the title stays English either way.
     */
    private void LayoutForLanguage(Options.languages language ,ThemeModel.ColorsBean colorsBean , int padding) {

        if (language == Options.languages.arabic) {

            if (colorsBean.getSplashScreenColors().getImageUrlAr() != null && !colorsBean.getSplashScreenColors().getImageUrlAr().isEmpty()) {

                // Each value goes through LorvezaTools.dpToPx, so these are dp: 20 dp on top and,
                // with padding 118, 118 dp on the right.
                mImage.setPadding(
                        LorvezaTools.dpToPx(0),
                        LorvezaTools.dpToPx(20),
                        LorvezaTools.dpToPx(padding),
                        LorvezaTools.dpToPx(0)
                );

                loadToGlide(mImage, colorsBean.getSplashScreenColors().getImageUrlAr());
            } else {
                loadToGlide(mImage, colorsBean.getSplashScreenColors().getImageUrl());
            }
            welcome.setText(colorsBean.getSplashScreenColors().getTitleTextOneAr());


        } else {

            mImage.setPadding(
                    LorvezaTools.dpToPx(padding - 15),
                    LorvezaTools.dpToPx(20),
                    LorvezaTools.dpToPx(0),
                    LorvezaTools.dpToPx(0)
            );


            // A fresh Options instance reads the stored conversation language; this local shadows
            // the field of the same name.
            Options options = new Options(this);
            if (options.getConversationLanguage() == Options.languages.arabic && (
                    colorsBean.getSplashScreenColors().getImageUrlAr() != null &&
                            !colorsBean.getSplashScreenColors().getImageUrlAr().isEmpty())) {

                // RTL direction together with right padding mirrors the left-padded English
                // placement for the Arabic image.
                mImage.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                mImage.setPadding(
                        LorvezaTools.dpToPx(0),
                        LorvezaTools.dpToPx(20),
                        LorvezaTools.dpToPx(padding-15),
                        LorvezaTools.dpToPx(0)
                );


                loadToGlide(mImage, colorsBean.getSplashScreenColors().getImageUrlAr());


            } else {
                loadToGlide(mImage, colorsBean.getSplashScreenColors().getImageUrl());
            }
            welcome.setText(colorsBean.getSplashScreenColors().getTitleTextOne());
        }


    }

    /**
     * Starts a self-reposting loop that crossfades the background to the next list entry. With
     * three entries, the first tick comes after 3000 ms with loopCount 1 and shows entry 1, and
     * entry 2 follows 3 s later. At loopCount 3 it resets to 0 and reposts with no delay, so entry
     * 0 appears at once, then 1, 2 and onward. With one entry, every 3 s it resets and fades entry
     * 0 in again. Only onDestroy's removeCallbacksAndMessages stops it.
     */
    private void animateBackground(final List<ThemeModel.BackgroundColorModel> colorsList) {

        if (animationDuration <1000){
            animationDuration = 1000;
        }

        loopSize = colorsList.size();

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

                    // Takes only the target layer of an earlier TransitionDrawable. Each new
                    // transition then wraps two plain gradients instead of nesting every previous
                    // transition inside itself.
                    Drawable current = mainBagroundLayout.getBackground();
                    if (current instanceof TransitionDrawable) {
                        current = ((TransitionDrawable) current).getDrawable(1);
                    }
                    final TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{current, mGradientDrawable2});
                    mainBagroundLayout.setBackground(transitionDrawable);
                    // The 400 ms fade ends well before the next tick at the default 3000 ms, so
                    // fades never overlap.
                    transitionDrawable.startTransition(400);

                    loopCount++;
                    handler.postDelayed(this, animationDuration);

                }
                else {

                    // Wrapping to 0 with zero delay shows entry 0 on the next pass of the message
                    // loop instead of a full interval later.
                    loopCount = 0;
                    handler.postDelayed(this, 0);
                }
            }
        } , animationDuration);
    }

    /**
     * Uses sticky immersive mode, so a swipe shows the bars briefly and they hide again on their
     * own. The LAYOUT_ flags keep the content laid out as if the bars were absent, so the view
     * does not jump when they appear.
     */
    private void hidevavbar(){
        View decorView = getWindow().getDecorView();
        // Hide the status and navigation bars.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN ;
        decorView.setSystemUiVisibility(uiOptions);

    }

    /**
     * Always passes English; LayoutForLanguage itself switches to the Arabic image when the stored
     * language is arabic. After the first run, the language buttons are removed and the screen
     * forwards on its own 3000 ms later; on the first run the buttons stay and a tap is needed.
     */
    private void natHealthSettings(ThemeModel.ColorsBean colorsBean , int padding){

        LayoutForLanguage(Options.languages.english , colorsBean , padding);

        if (!options.isFirstRun()){
            buttonsLayout.setVisibility(View.GONE);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity();
                }
            } , 3000);




        }

    }
    /**
     * firstRunDone() is recorded before the launch, and the later isFirstRun check in
     * natHealthSettings reads it. finish() removes the splash so back from the chat screen does
     * not return here.
     */
    private void startActivity(){

            options.firstRunDone();

            Intent i = new Intent(this, ChatBotMainActivity.class);
            startActivity(i);

            finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back from the splash leaves the app.
        finishAffinity();

    }
    @Override
    public void onPause() {
        super.onPause();
        if (anim != null && anim.isRunning())
            anim.stop();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (anim != null && !anim.isRunning())
            anim.start();

        // The system UI flags are applied again on every resume, so the bars are hidden each time
        // the screen returns to the foreground.
        hidevavbar();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops the crossfade loop and any pending 3 s forward. Without this, either could run
            // after the activity is gone, and the forward would start ChatBotMainActivity from a
            // destroyed screen.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
