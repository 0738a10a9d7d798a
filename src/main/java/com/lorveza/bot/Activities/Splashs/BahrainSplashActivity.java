/*
 * Builds a themed splash screen that fades in a logo, titles and language buttons, then saves the
 * chosen conversation language and opens ChatBotMainActivity. onCreate reads every color, text and
 * image from the singleton theme's splash settings. It hides the image, text block and buttons at
 * once and paints a three-stop vertical gradient background. When background animation is enabled
 * and the colors list is non-empty, animateBackground keeps cross-fading through that list on a
 * Handler that onDestroy clears. Both buttons leave through startActivity, which marks the first
 * run as done first.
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
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;

import java.util.List;

public class BahrainSplashActivity extends AppCompatActivity {
    private AnimationDrawable anim;
    private ImageView mImage;
    private TextView arabicText, englishText, welcome, title, bot;
    private LinearLayout buttonsLayout, textLayout;
    private Options options;
    private RelativeLayout backgroundLayout;
    private ImageView bottomImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bahrain_splash);

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // Writes the static voice names in Keys for both languages each time this screen is
        // created, before any view is set up.
        initVoices();

        options = new Options(this);

        arabicText = findViewById(R.id.bahrain_startChatArabicTextView);
        englishText = findViewById(R.id.bahrain_startChatEnglishTextView);
        mImage = findViewById(R.id.bahrain_Splash_Image);
        welcome = findViewById(R.id.bahrain_splash_welcome);
        title = findViewById(R.id.bahrain_splash_title);
        bot = findViewById(R.id.bahrain_splash_bot);
        buttonsLayout = findViewById(R.id.bahrain_buttons_layout);
        textLayout = findViewById(R.id.bahrain_splashLinear);
        backgroundLayout = findViewById(R.id.bahrain_Splash_background);
        bottomImage = findViewById(R.id.splashBottomImage);

        // Each Color.parseColor call below throws IllegalArgumentException if a theme string is
        // not a valid color, which aborts onCreate, so every splash color in the theme must parse.
        ThemeModel.ColorsBean colors = Theme.getInstance().getThemeModel().getColors();
        b_2.b(this).c(this).l(colors.getSplashScreenColors().getImageUrl()).O(mImage);

        // The casts need the layout to give both buttons a GradientDrawable background, or a
        // ClassCastException is thrown; both then get the same 5-pixel stroke and fill from the
        // theme.
        GradientDrawable btnArabic = (GradientDrawable) arabicText.getBackground();
        GradientDrawable btnEnglish = (GradientDrawable) englishText.getBackground();

        String strokeColor = colors.getSplashScreenColors().getStartButtonStorkColor();
        String backGroundColor = colors.getSplashScreenColors().getStartButtonBackgroundColor();

        btnArabic.setStroke(5, Color.parseColor(strokeColor));
        btnArabic.setColor(Color.parseColor(backGroundColor));

        btnEnglish.setStroke(5, Color.parseColor(strokeColor));
        btnEnglish.setColor(Color.parseColor(backGroundColor));

        String textColorr = colors.getSplashScreenColors().getTitleColors();

        welcome.setTextColor(Color.parseColor(textColorr));
        welcome.setText(colors.getSplashScreenColors().getTitleTextOne());

        title.setTextColor(Color.parseColor(textColorr));
        title.setText(colors.getSplashScreenColors().getTitleTextTwo());

        bot.setTextColor(Color.parseColor(textColorr));
        bot.setText(colors.getSplashScreenColors().getTitleTextThree());

        b_2.b(this).c(this).l(colors.getSplashScreenColors().getBottomLogo()).O(bottomImage);

        // Chaning statusbar color
        Window window = this.getWindow();
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so
        // the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(colors.getStatusbarColor()));

        // The stored Arabic recipient ID decides the buttons. With one, both languages are
        // offered. With an empty one, the Arabic button is removed and the English button,
        // labelled Start Chat, is the only way forward and selects English.
        if (!options.getRecipientId(Options.languages.arabic).isEmpty()) {
            // an Arabic recipient is set, so both languages are offered
            arabicText.setText("العربية");
            englishText.setText("English");
        } else {
            arabicText.setVisibility(View.GONE);
            englishText.setText("Start Chat");
        }

        // A duration of 0 makes these three views invisible at once, so AnimateSplash can fade
        // them in from zero.
        mImage.animate().alpha(0).setDuration(0).start();
        textLayout.animate().alpha(0).setDuration(0).start();
        buttonsLayout.animate().alpha(0).setDuration(0).start();


        // Animation needs both the flag and at least one list entry. Entry 0 becomes the first
        // background here, which is why animateBackground starts at index 1. Otherwise the fixed
        // backgroundColor gradient is used and no Handler is created.
        if (colors.getSplashScreenColors().isAnimateSplashBackground() && colors.getSplashScreenColors().getColorsList() != null && colors.getSplashScreenColors().getColorsList().size() > 0) {
            String startC = colors.getSplashScreenColors().getColorsList().get(0).getStartColor();
            String midC = colors.getSplashScreenColors().getColorsList().get(0).getMidColor();
            String endC = colors.getSplashScreenColors().getColorsList().get(0).getEndColor();
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(startC), Color.parseColor(midC), Color.parseColor(endC)});
            gradientDrawable.setCornerRadius(0f);
            backgroundLayout.setBackground(gradientDrawable);

            animateBackground(colors.getSplashScreenColors().getColorsList());
        } else {
            String startC = colors.getSplashScreenColors().getBackgroundColor().getStartColor();
            String midC = colors.getSplashScreenColors().getBackgroundColor().getMidColor();
            String endC = colors.getSplashScreenColors().getBackgroundColor().getEndColor();
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(startC), Color.parseColor(midC), Color.parseColor(endC)});
            gradientDrawable.setCornerRadius(0f);
            backgroundLayout.setBackground(gradientDrawable);
        }
        AnimateSplash();
        Buttons();
    }

    /**
     * The image fades in over 700 ms, and only when that ends do the text block and buttons fade
     * in together over 200 ms, so the buttons are fully shown after about 900 ms.
     */
    private void AnimateSplash() {
        // animte each element alone
        mImage.animate().alpha(1).setDuration(700).withEndAction(new Runnable() {
            @Override
            public void run() {
                textLayout.animate().alpha(1).setDuration(200).start();
                buttonsLayout.animate().alpha(1).setDuration(200).start();
            }
        }).start();

    }

    private void Buttons() {
        // Both buttons are disabled before the 150 ms shrink so that a second tap on either cannot
        // pick another language or start the chat twice. The language is saved before the activity
        // switch.
        arabicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arabicText.setEnabled(false);
                englishText.setEnabled(false);
                options.setConversationLanguage(Options.languages.arabic);
                arabicText.animate().scaleX(0).scaleY(0).alpha(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        startActivity();
                    }
                }).start();
            }
        });

        englishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                englishText.setEnabled(false);
                arabicText.setEnabled(false);
                options.setConversationLanguage(Options.languages.english);
                englishText.animate().scaleX(0).scaleY(0).alpha(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        startActivity();
                    }
                }).start();
            }
        });
    }

    /**
     * Index of the next colors-list entry to fade to; it starts at 1 because onCreate already
     * shows entry 0.
     */
    private int loopCount = 1;
    private int loopSize;
    /**
     * Pause between color changes in milliseconds; animateBackground raises anything below 1000 to
     * 1000.
     */
    private int animationDuration = 3000;
    private Handler handler;

    /**
     * Each run fades to entry loopCount over 400 ms and re-posts itself after animationDuration.
     * With three entries and 3000 ms, entry 1 appears at 3 s and entry 2 at 6 s. At 9 s loopCount
     * equals 3, so it resets to 0 and re-posts with no delay, fading to entry 0 and reaching entry
     * 1 three seconds later. The loop never ends on its own.
     */
    private void animateBackground(final List<ThemeModel.BackgroundColorModel> colorsList) {
        if (animationDuration < 1000) {
            animationDuration = 1000;
        }
        loopSize = colorsList.size();
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loopCount < loopSize) {
                    String startC = colorsList.get(loopCount).getStartColor();
                    String midC = colorsList.get(loopCount).getMidColor();
                    String endC = colorsList.get(loopCount).getEndColor();
                    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(startC), Color.parseColor(midC), Color.parseColor(endC)});
                    gradientDrawable.setCornerRadius(0f);
                    // Entry 0 of the new transition is the current background, so each fade starts
                    // from whatever is showing; of an earlier TransitionDrawable only its end
                    // layer is kept, so layers do not nest.
                    Drawable current = backgroundLayout.getBackground();
                    if (current instanceof TransitionDrawable) {
                        current = ((TransitionDrawable) current).getDrawable(1);
                    }
                    TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{current, gradientDrawable});
                    backgroundLayout.setBackground(transitionDrawable);
                    transitionDrawable.startTransition(400);
                    loopCount++;
                    handler.postDelayed(this, animationDuration);
                } else {
                    loopCount = 0;
                    handler.postDelayed(this, 0);
                }
            }
        }, animationDuration);
    }


    /**
     * Records in Options that the first run is done, opens ChatBotMainActivity and finishes this
     * splash so back from the chat does not return here.
     */
    private void startActivity() {
        options.firstRunDone();
        startActivity(new Intent(BahrainSplashActivity.this, ChatBotMainActivity.class));
        finish();
    }


    private void initVoices() {
        Keys.VoiceNameArabic = "ar-XA-Wavenet-B";
        Keys.VoiceNameEnglish = "en-US-Wavenet-A";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so back from the splash leaves the app.
        finishAffinity();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The AnimationDrawable is stopped while paused and restarted in onResume; the null checks
        // skip both when no drawable is set.
        if (anim != null && anim.isRunning())
            anim.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (anim != null && !anim.isRunning())
            anim.start();
    }

    @Override
    protected void onDestroy() {
        // Clearing every callback stops the self-reposting background loop; otherwise the Runnable
        // would keep running and keep a reference to this destroyed activity.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
