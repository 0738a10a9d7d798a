/*
 * Runs a themed splash screen that opens the chat screen. onCreate builds all views from the
 * shared ThemeModel and hides them by setting alpha or scale to zero, then starts AnimateSplash
 * 100 ms later. The chain runs through callbacks: the image fades in, then the three titles, then
 * the start button and the dots, which pulse. A 3500 ms timer then hides the dots, fades in the
 * button text and sets clickble, which gates the click handler. The click shrinks the text and
 * then the button, opens the next activity and finishes this one.
 */
package com.lorveza.bot.Activities.Splashs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

public class AlReyadhSplashActivity extends AppCompatActivity {


    /**
     * View references are filled once in onCreate and read later by the animation callbacks.
     */
    ImageView mImage, dot1, dot2, dot3, mainBackground;
    RelativeLayout startChatButton , backgroundLayout;
    AnimationDrawable anim;
    TextView start_text, welcome, title, bot;

    ThemeModel themeModel;

    /**
     * Stays false until the dots are hidden and the start text has begun to fade in, so taps
     * during the intro do nothing.
     */
    boolean clickble = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_al_reyadh_splash);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        themeModel = Theme.getInstance().getThemeModel();

        mImage = findViewById(R.id.Splash_Image);
        backgroundLayout = findViewById(R.id.Splash_background);
        startChatButton = findViewById(R.id.startChatButton);
        start_text = findViewById(R.id.startchat_text);
        welcome = findViewById(R.id.splash_welcome);
        title = findViewById(R.id.splash_title);
        bot = findViewById(R.id.splash_bot);
        dot1 = findViewById(R.id.splash_dot_start);
        dot2 = findViewById(R.id.splash_dot_mid);
        dot3 = findViewById(R.id.splash_dot_end);
        mainBackground = findViewById(R.id.mainBackgroundImage);

        // Duration-zero animations set each view's starting state at once; the later animations
        // run from these values.
        SplashHelpers.animateTextAlpha(start_text, 0, 0);
        // The button keeps full height but zero width, so the later scale to 1 grows it sideways
        // only.
        startChatButton.animate().scaleY(1).scaleX(0).setDuration(0).start();
        mImage.animate().alpha(0).setDuration(0).start();
        SplashHelpers.animateTextAlpha(welcome, 0, 0);
        SplashHelpers.animateTextAlpha(title, 0, 0);
        SplashHelpers.animateTextAlpha(bot, 0, 0);
        dot1.animate().scaleY(0).scaleX(0).setDuration(0).start();
        dot2.animate().scaleY(0).scaleX(0).setDuration(0).start();
        dot3.animate().scaleY(0).scaleX(0).setDuration(0).start();

        // A non-empty background image URL wins; otherwise a three-stop top-to-bottom gradient is
        // built from the theme's start, mid and end colours.
        if (!themeModel.getColors().getSplashScreenColors().getBackgroundImage().isEmpty()) {
            Glide.with(this).load(themeModel.getColors().getSplashScreenColors().getBackgroundImage()).into(mainBackground);
        } else {
            String startColor = themeModel.getColors().getSplashScreenColors().getBackgroundColor().getStartColor();
            String midColor = themeModel.getColors().getSplashScreenColors().getBackgroundColor().getMidColor();
            String endColor = themeModel.getColors().getSplashScreenColors().getBackgroundColor().getEndColor();
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {Color.parseColor(startColor), Color.parseColor(midColor), Color.parseColor(endColor)});
            gd.setCornerRadius(0f);
            mainBackground.setBackground(gd);
        }
       Glide.with(this).load(themeModel.getColors().getSplashScreenColors().getImageUrl()).into(mImage);

        String titleColors = themeModel.getColors().getSplashScreenColors().getTitleColors();
        String startButtonTextColor = themeModel.getColors().getSplashScreenColors().getStartButtonTextColor();
        String startButtonStorkColor = themeModel.getColors().getSplashScreenColors().getStartButtonStorkColor();
       // The cast requires the button's layout background to be a GradientDrawable; a 5-pixel
       // stroke in the theme's stroke colour is then drawn on it.
       GradientDrawable drawable = (GradientDrawable) startChatButton.getBackground();
        drawable.setStroke(5,Color.parseColor(startButtonStorkColor));

       welcome.setText(themeModel.getColors().getSplashScreenColors().getTitleTextOne());
        title.setText(themeModel.getColors().getSplashScreenColors().getTitleTextTwo());
        bot.setText(themeModel.getColors().getSplashScreenColors().getTitleTextThree());
        start_text.setText(themeModel.getColors().getSplashScreenColors().getStartButtonText());
        welcome.setTextColor(Color.parseColor(titleColors));
        title.setTextColor(Color.parseColor(titleColors));
        bot.setTextColor(Color.parseColor(titleColors));
        start_text.setTextColor(Color.parseColor(startButtonTextColor));
        backgroundLayout.setBackgroundColor(Color.WHITE);
        // The three dots are tinted with the title colour so they match the text.
        DrawableCompat.setTint(dot1.getDrawable(), Color.parseColor(titleColors));
        DrawableCompat.setTint(dot2.getDrawable(), Color.parseColor(titleColors));
        DrawableCompat.setTint(dot3.getDrawable(), Color.parseColor(titleColors));

        startChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is ignored until clickble is true; after that, the text shrinks for 150
                // ms, then the button for 150 ms, and only then does the next activity start.
                if (clickble)
                    start_text.animate().scaleY(0).scaleX(0).setDuration(150).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            startChatButton.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(AlReyadhSplashActivity.this, Settings.getChatClass(ChatBotMainActivity.class)));
                                    // Finishing removes the splash, so Back from the chat screen
                                    // does not return here.
                                    finish();
                                }
                            }).start();

                        }
                    }).start();

            }
        });

        // Handler() with no argument posts to the main thread's looper; the intro starts 100 ms
        // after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimateSplash();
            }
        }, 100);
    }

    /**
     * Each step starts in the end action of the one before it. Image fade 700 ms, then welcome and
     * title fade in parallel with bot's 300 ms fade, whose end starts animateDots about 1.1 s
     * after the activity is created.
     */
    private void AnimateSplash() {
        mImage.animate().alpha(1).setDuration(700).withEndAction(new Runnable() {
            @Override
            public void run() {
                SplashHelpers.animateTextAlpha(welcome, 1, 300);
                SplashHelpers.animateTextAlpha(title, 1, 300);
                bot.animate().alpha(1).setDuration(300).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animateDots();
                    }
                }).start();
            }
        }).start();
    }


    /**
     * The button scales to full size in 300 ms. Then the dots pop in with growing durations (100,
     * 150, 200 ms), and the last one starts the endless pulse.
     */
    private void animateDots() {
        startChatButton.animate().scaleX(1).scaleY(1).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                dot1.animate().scaleY(1).scaleX(1).setDuration(100).start();
                dot2.animate().scaleY(1).scaleX(1).setDuration(150).start();
                dot3.animate().scaleY(1).scaleX(1).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animatescalein(dot1, dot2, dot3, 1.3f);
                    }
                }).start();
            }
        }).start();

        // This timer is posted when animateDots begins, not when the pulse starts. The dots are
        // therefore hidden about 3.5 s later, roughly 4.6 s after onCreate, and only then does the
        // start text appear and clicks become active.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dot1.animate().scaleY(0).scaleX(0).setDuration(100).start();
                dot2.animate().scaleY(0).scaleX(0).setDuration(150).start();
                dot3.animate().scaleY(0).scaleX(0).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        SplashHelpers.animateTextAlpha(start_text, 1, 300);
                        clickble = true;
                    }
                }).start();
            }
        }, 3500);

    }

    /**
     * Scales v1, v2 and v3 to x one after another, 100 ms each, then hands off to animatescaleout.
     * The two methods call each other with no stop condition, so one grow-and-shrink cycle takes
     * 600 ms and repeats.
     */
    final void animatescalein(View v1, View v2, View v3, final float x) {
        v1.animate().scaleX(x).scaleY(x).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                v2.animate().scaleX(x).scaleY(x).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v3.animate().scaleX(x).scaleY(x).setDuration(100).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                animatescaleout(v1, v2, v3, 1f);
                            }
                        }).start();
                    }
                }).start();
            }
        }).start();
    }

    /**
     * Mirror of animatescalein. It uses x as the target scale (called with 1f to return the dots
     * to normal size), then calls animatescalein with 1.3f to start the next cycle.
     */
    final void animatescaleout(View v1, View v2, View v3, final float x) {
        v1.animate().scaleX(x).scaleY(x).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                v2.animate().scaleX(x).scaleY(x).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v3.animate().scaleX(x).scaleY(x).setDuration(100).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                animatescalein(v1, v2, v3, 1.3f);
                            }
                        }).start();
                    }
                }).start();
            }
        }).start();
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode. A swipe shows them briefly
     * and they hide again on their own.
     */
    private void hidevavbar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the frame animation while the activity is not visible; onResume restarts it.
        if (anim != null && anim.isRunning())
            anim.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (anim != null && !anim.isRunning())
            anim.start();
        // System UI flags can be cleared while the activity is in the background, so they are
        // applied again on every resume.
        hidevavbar();
    }


}
