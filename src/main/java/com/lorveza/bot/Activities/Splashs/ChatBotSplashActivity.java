/*
 * Shows a themed splash screen that reveals its image, titles and start button in a timed chain of
 * animations, then lets the user open the chat screen. onCreate picks a layout, hides every
 * animated view, and applies colors and texts from the shared theme's splash settings. It then
 * calls AnimateSplash, whose end actions lead into animateDots, and that chain is what finally
 * sets clickble so the start button responds. When the theme asks for an animated background, a
 * handler cycles through the theme's gradient list on a timer and shares loopCount with onCreate;
 * onDestroy cancels that handler.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.ShapesColorEditor;

import java.util.List;

public class ChatBotSplashActivity extends AppCompatActivity {
    ImageView mImage, bottomImage;
    ImageView dot1, dot2, dot3;
    RelativeLayout layout_2, startChatButton;
    TextView start_text, welcome, title, bot;
    LinearLayout textLayout;
    AnimationDrawable anim;
    /**
     * Gate for the start button; it stays false until the dot sequence in animateDots has
     * finished, so taps during the intro do nothing.
     */
    boolean clickble = false;
    /**
     * Index of the gradient to show next, shared by onCreate and the background runnable, and
     * reset to 0 once it reaches the list size.
     */
    private int loopCount = 1;
    /**
     * Milliseconds between background ticks, used both for the first delay and for every later
     * repost.
     */
    private int animationDuration = 3000;
    private int loopSize;
    /**
     * Kept in a field so onDestroy can cancel the self-reposting background runnable.
     */
    private Handler backgroundHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chooses one of three layouts: theme 5 or either of the two fixed recipient ids leads to
        // the first branch, where the "ia" layout is used only when the theme is not 5 and the id
        // is the second one; everything else gets the default chat splash layout.
        if (Keys.THEME == 5 || new Options(ChatBotSplashActivity.this).getRecipientId().equals("d73ef4c3-c192-42ee-9933-96578195edd6") || new Options(ChatBotSplashActivity.this).getRecipientId().equals("9ccaab56-12c1-401c-a3df-beddf3845349")){
            if (Keys.THEME != 5 && new Options(ChatBotSplashActivity.this).getRecipientId().equals("9ccaab56-12c1-401c-a3df-beddf3845349"))
                setContentView(R.layout.activity_splash_ia);
            else
                setContentView(R.layout.activity_splash_jib);
        }
        else {
            setContentView(R.layout.activity_chat_splash);
        }

        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        mImage = findViewById(R.id.Splash_Image);
        layout_2 = findViewById(R.id.Splash_background);
        startChatButton = findViewById(R.id.startChatButton);
        start_text = findViewById(R.id.startchat_text);
        welcome = findViewById(R.id.splash_welcome);
        title = findViewById(R.id.splash_title);
        bot = findViewById(R.id.splash_bot);
        bottomImage = findViewById(R.id.bottomImage);
        dot1 = findViewById(R.id.splash_dot_start);
        dot2 = findViewById(R.id.splash_dot_mid);
        dot3 = findViewById(R.id.splash_dot_end);
        textLayout = findViewById(R.id.splashLinear);
        // Zero-duration animations put every intro view into its hidden start state at once: texts
        // and image fully transparent, the button squeezed to zero width, and the dots scaled to
        // nothing.
        SplashHelpers.animateTextAlpha(start_text, 0.0f, 0L);
        startChatButton.animate().scaleY(1f).scaleX(0f).setDuration(0L).start();
        mImage.animate().alpha(0f).setDuration(0L).start();
        SplashHelpers.animateTextAlpha(welcome, 0.0f, 0L);
        SplashHelpers.animateTextAlpha(title, 0.0f, 0L);
        SplashHelpers.animateTextAlpha(bot, 0.0f, 0L);
        dot1.animate().scaleY(0f).scaleX(0f).setDuration(0L).start();
        dot2.animate().scaleY(0f).scaleX(0f).setDuration(0L).start();
        dot3.animate().scaleY(0f).scaleX(0f).setDuration(0L).start();
        // Color strings from this theme go through Color.parseColor, which throws
        // IllegalArgumentException on a malformed value, so a bad theme entry crashes onCreate.
        ThemeModel.ColorsBean theme = Theme.getInstance().getThemeModel().getColors();
        ShapesColorEditor.ChangeDrawableTint(dot1.getDrawable(), theme.getTypingIndicatorColor());
        ShapesColorEditor.ChangeDrawableTint(dot2.getDrawable(), theme.getTypingIndicatorColor());
        ShapesColorEditor.ChangeDrawableTint(dot3.getDrawable(), theme.getTypingIndicatorColor());

        // The bottom image is optional; a missing or empty "bottomLink" extra leaves it untouched.
        if (getIntent() != null) {
            String link = getIntent().getStringExtra("bottomLink");
            if (link != null && !link.isEmpty()) {
                Glide.with(this).load(link).into(bottomImage);
            }
        }
        // The next line assumes the button's background is a GradientDrawable and gives it a
        // 5-pixel stroke in the theme's stroke color.
        Glide.with(this).load(theme.getSplashScreenColors().getImageUrl()).into(mImage);
        ((GradientDrawable) startChatButton.getBackground()).setStroke(5, Color.parseColor(theme.getSplashScreenColors().getStartButtonStorkColor()));

        welcome.setTextColor(Color.parseColor(theme.getSplashScreenColors().getTitleColors()));
        welcome.setText(theme.getSplashScreenColors().getTitleTextOne());

        title.setTextColor(Color.parseColor(theme.getSplashScreenColors().getTitleColors()));
        title.setText(theme.getSplashScreenColors().getTitleTextTwo());

        bot.setTextColor(Color.parseColor(theme.getSplashScreenColors().getTitleColors()));
        bot.setText(theme.getSplashScreenColors().getTitleTextThree());

        start_text.setTextColor(Color.parseColor(theme.getSplashScreenColors().getStartButtonTextColor()));
        start_text.setText(theme.getSplashScreenColors().getStartButtonText());

        // An empty second title is removed with GONE so it takes no space between the other two
        // lines.
        if (theme.getSplashScreenColors().getTitleTextTwo().isEmpty()) {
            title.setVisibility(View.GONE);
        }

        // The animated branch needs both the flag and a non-empty color list; otherwise one static
        // gradient is shown.
        if (theme.getSplashScreenColors().isAnimateSplashBackground() && theme.getSplashScreenColors().getColorsList() != null && theme.getSplashScreenColors().getColorsList().size() > 0){
            List<ThemeModel.BackgroundColorModel> colorsList = theme.getSplashScreenColors().getColorsList();
            // Reads the entry at loopCount, which begins at 1, not the first entry, unless the
            // list holds a single entry.
            if (loopCount >= colorsList.size()) loopCount = 0;
            String startColor = colorsList.get(loopCount).getStartColor();
            String midColor = colorsList.get(loopCount).getMidColor();
            String endColor = colorsList.get(loopCount).getEndColor();
            GradientDrawable drawableFull = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            Color.parseColor(startColor),
                            Color.parseColor(midColor),
                            Color.parseColor(endColor)
                    }
            );
            drawableFull.setCornerRadius(0f);
            layout_2.setBackground(drawableFull);
            // The first tick fires only after animationDuration, so the gradient set just above
            // stays on screen for that long.
            animateBackground(colorsList);
        }else {
            // Static three-stop gradient, top to bottom, from the theme's single background color
            // entry.
            String startColor = theme.getSplashScreenColors().getBackgroundColor().getStartColor();
            String midColor = theme.getSplashScreenColors().getBackgroundColor().getMidColor();
            String endColor = theme.getSplashScreenColors().getBackgroundColor().getEndColor();
            GradientDrawable drawableFull = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            Color.parseColor(startColor),
                            Color.parseColor(midColor),
                            Color.parseColor(endColor)
                    }
            );
            drawableFull.setCornerRadius(0f);
            layout_2.setBackground(drawableFull);
        }


        startChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When clickble is true, the text shrinks over 150 ms, then the button shrinks
                // over 150 ms, and only after both does the next screen open, so the user sees
                // about 300 ms of exit animation.
                if (clickble) {
                    start_text.animate().scaleY(0f).scaleX(0f).setDuration(150).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            startChatButton.animate().scaleX(0f).scaleY(0f).setDuration(150).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    // The target class comes from Settings.getChatClass, given
                                    // ChatBotMainActivity; finish() removes the splash from the
                                    // back stack.
                                    Intent i = new Intent(ChatBotSplashActivity.this, Settings.getChatClass(ChatBotMainActivity.class));
                                    startActivity(i);
                                    finish();
                                }
                            }).start();
                        }
                    }).start();
                }
            }
        });
        AnimateSplash();
    }

    /**
     * Fades the image in over 700 ms after a 100 ms delay, then fades the three title texts in
     * together over 300 ms. Only bot's fade carries an end action, so animateDots starts when that
     * one ends.
     */
    private void AnimateSplash() {
        mImage.animate().alpha(1f).setDuration(700L).setStartDelay(100L).withEndAction(new Runnable() {
            @Override
            public void run() {
                SplashHelpers.animateTextAlpha(welcome, 1f, 300L);
                SplashHelpers.animateTextAlpha(title, 1f, 300L);
                bot.animate().alpha(1f).setDuration(300L).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animateDots();
                    }
                }).start();
            }
        }).start();
    }

    /**
     * Schedules a runnable that crossfades layout_2 to the gradient at loopCount and reposts
     * itself. With three entries and loopCount starting at 1, ticks at 3000 ms intervals show
     * entries 1 and 2; the next tick finds loopCount 3, resets it to 0 and reposts with no delay,
     * so entry 0 follows immediately and the cycle continues.
     */
    private void animateBackground(List<ThemeModel.BackgroundColorModel> gradientColors) {
        // Keeps the tick interval at no less than one second.
        if (animationDuration <  1000){
        animationDuration = 1000;
        }
        loopSize = gradientColors.size();
        backgroundHandler = new Handler();
        final Handler handler = backgroundHandler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long delayInMillis = 0L;
                if (loopCount < loopSize) {
                    String startColor = gradientColors.get(loopCount).getStartColor();
                    String midColor = gradientColors.get(loopCount).getMidColor();
                    String endColor = gradientColors.get(loopCount).getEndColor();
                    GradientDrawable drawableFull = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{
                                    Color.parseColor(startColor),
                                    Color.parseColor(midColor),
                                    Color.parseColor(endColor)
                            }
                    );
                    drawableFull.setCornerRadius(0f);
                    Drawable[] layers = new Drawable[2];
                    Drawable current = layout_2.getBackground();
                    if (current instanceof TransitionDrawable) {
                        current = ((TransitionDrawable) current).getDrawable(1);
                    }
                    layers[0] = current;
                    layers[1] = drawableFull;

                    TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
                    layout_2.setBackground(transitionDrawable);
                    // Cross-fades from the current background to the new gradient over 400 ms.
                    // From the second tick on, only the end layer of the current
                    // TransitionDrawable is kept, so layers do not nest.
                    transitionDrawable.startTransition(400);
                    loopCount++;
                    delayInMillis = animationDuration;
                } else {
                    // Past the end of the list, this tick draws nothing; delayInMillis stays 0, so
                    // the wrap-around entry is shown at once instead of after a further full
                    // interval.
                    loopCount = 0;
                }
                // The runnable reposts itself indefinitely; only removeCallbacksAndMessages in
                // onDestroy stops it.
                handler.postDelayed(this, delayInMillis);
            }
        }, animationDuration);
    }

    /**
     * The button grows to full size over 300 ms, then the dots appear staggered over 100, 150 and
     * 200 ms, and the last one starts the endless pulse. Independently, 3500 ms after this call,
     * the dots shrink away, and only when that ends does the start text fade in and clickble
     * become true.
     */
    private void animateDots() {
        startChatButton.animate().scaleX(1f).scaleY(1f).setDuration(300L).withEndAction(new Runnable() {
            @Override
            public void run() {
                dot1.animate().scaleY(1f).scaleX(1f).setDuration(100).start();
                dot2.animate().scaleY(1f).scaleX(1f).setDuration(150).start();
                dot3.animate().scaleY(1f).scaleX(1f).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        animatescalein(dot1, dot2, dot3, 1.3f);
                    }
                }).start();
            }
        }).start();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dot1.animate().scaleY(0f).scaleX(0f).setDuration(100).start();
                dot2.animate().scaleY(0f).scaleX(0f).setDuration(150).start();
                dot3.animate().scaleY(0f).scaleX(0f).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        SplashHelpers.animateTextAlpha(start_text, 1f, 300L);
                        clickble = true;
                    }
                }).start();
            }
        }, 3500);
    }

    /**
     * Grows each view in turn to the given scale, 100 ms apiece, then hands over to
     * animatescaleout with scale 1; the two methods call each other from their final end action,
     * so one full ripple takes 600 ms and repeats without end.
     */
    final void animatescalein(final View v1, final View v2, final View v3, final float scale) {
        v1.animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                v2.animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v3.animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                animatescaleout(v1, v2, v3, 1);
                            }
                        }).start();
                    }
                }).start();
            }
        }).start();
    }

    /**
     * Mirror of animatescalein: returns each view in turn to the given scale, then restarts the
     * grow phase at 1.3.
     */
    final void animatescaleout(final View v1, final View v2, final View v3, final float scale) {
        v1.animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                v2.animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v3.animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {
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


    // Immersive sticky fullscreen: hides the status and navigation bars
    private void hidevavbar() {
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes every activity below this one in the task with the same
        // affinity, so back from the splash leaves those screens too, not only this one.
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
        // Reapplies the fullscreen flags each time the activity returns to the foreground.
        hidevavbar();
    }

    @Override
    protected void onDestroy() {
        // Passing null drops every pending post on this handler, ending the background loop; the
        // handler is null when the background was never animated.
        if (backgroundHandler != null)
            backgroundHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
