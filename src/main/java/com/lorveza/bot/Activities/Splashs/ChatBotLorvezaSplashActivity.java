/*
 * Collects a bot ID and a language on a themed splash screen, stores the ID for that language in
 * Options and opens ChatBotMainActivity. onCreate hides the titles and collapses the start button,
 * and colors the Arabic button and ID field from the theme. It also wires a hidden speech-speed
 * seek bar to the theme's voice settings and picks an animated or fixed gradient background.
 * AnimateSplash is scheduled 100 ms later to fade the titles in. Each of the three buttons rejects
 * an empty ID with a toast. onResume and onPause start and stop the background animation, and
 * onResume re-applies full-screen immersive flags.
 */
package com.lorveza.bot.Activities.Splashs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.AppSharedData;
import com.lorveza.bot.Util.ChatEnums;

public class ChatBotLorvezaSplashActivity extends AppCompatActivity {
    /**
     * Gate for the start-chat button: its click handler does nothing while this is false.
     */
    boolean clickble = false;
    ImageView mImage;
    TextView start_text;
    RelativeLayout startChatButton, englishButton, arabicButton;
    TextView startChatAr;
    RelativeLayout backgroundLayout;
    TextView welcome, title, bot;
    EditText botID;
    private SeekBar seekBar;
    private LinearLayout speechLayout;
    private TextView speechValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lorveza_splash);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // The moveToActivity field initializer has already run by now; for text chat its value is
        // replaced with ChatBotMainActivity.
        if (AppSharedData.CHAT_TYPE == ChatEnums.ChatType.text)
            moveToActivity = ChatBotMainActivity.class;

        mImage = findViewById(R.id.Splash_Image);
        backgroundLayout = findViewById(R.id.Splash_background);
        startChatButton = findViewById(R.id.startChatButton);
        englishButton = findViewById(R.id.englishButton);
        arabicButton = findViewById(R.id.arabicButton);
        startChatAr = findViewById(R.id.arabic_startchat_text);
        botID = findViewById(R.id.botID);
        speechLayout = findViewById(R.id.lorvezaSpeechLayout);
        seekBar = findViewById(R.id.lorvezaSpeechSeekBar);
        speechValue = findViewById(R.id.lorvezaSeekBarValue);
        // Animation views
        start_text = findViewById(R.id.startchat_text);
        welcome = findViewById(R.id.splash_welcome);
        title = findViewById(R.id.splash_title);
        bot = findViewById(R.id.splash_bot);

        SplashHelpers.animateTextAlpha(start_text, 0, 0);
        // Collapses the start button to zero width at once while keeping its height.
        startChatButton.animate().scaleY(1).scaleX(0).setDuration(0).start();

        SplashHelpers.animateTextAlpha(welcome, 0, 0);
        SplashHelpers.animateTextAlpha(title, 0, 0);
        bot.animate().alpha(0).setDuration(0).start();

        ThemeModel themeModel = Theme.getInstance().getThemeModel();


        // colors
        GradientDrawable drawable = (GradientDrawable) arabicButton.getBackground();
        drawable.setStroke(5, Color.parseColor(themeModel.getColors().getSplashScreenColors().getStartButtonStorkColor()));
        startChatAr.setTextColor(Color.parseColor(themeModel.getColors().getSplashScreenColors().getStartButtonTextColor()));
        botID.setTextColor(Color.parseColor(themeModel.getColors().getSplashScreenColors().getStartButtonTextColor()));
        drawable = (GradientDrawable) botID.getBackground();
        drawable.setStroke(5, Color.parseColor(themeModel.getColors().getSplashScreenColors().getStartButtonStorkColor()));

        // The speed control is hidden but still set up, so its listener keeps working if the
        // layout is shown.
        speechLayout.setVisibility(View.GONE);// hide
        float speed = Theme.getInstance().getThemeModel().getVoiceSettings().getSpeechSpeed();
        // Progress holds the speed times 100, truncated by the cast. A speed of 1.25 gives 125,
        // and moving the bar to 80 writes 0.8 back into the shared theme voice settings in
        // onProgressChanged.
        seekBar.setProgress((int) (speed * 100));
        speechValue.setText(String.valueOf(speed));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                float speed = i / 100F;
                Theme.getInstance().getThemeModel().getVoiceSettings().setSpeechSpeed(speed);
                speechValue.setText(String.valueOf(speed));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // With animation on, the layout's background must already be an AnimationDrawable or the
        // cast throws; it fades between frames over 1 s each way and is started in onResume.
        // Otherwise a three-stop vertical gradient from the theme replaces it.
        if (themeModel.getColors().getSplashScreenColors().isAnimateSplashBackground()) {
            anim = (AnimationDrawable) backgroundLayout.getBackground();
            anim.setEnterFadeDuration(1000);
            anim.setExitFadeDuration(1000);
        } else {
            String startC = themeModel.getColors().getSplashScreenColors().getBackgroundColor().getStartColor();
            String midC = themeModel.getColors().getSplashScreenColors().getBackgroundColor().getMidColor();
            String endC = themeModel.getColors().getSplashScreenColors().getBackgroundColor().getEndColor();
            GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(startC), Color.parseColor(midC), Color.parseColor(endC)});
            grad.setCornerRadius(0f);
            backgroundLayout.setBackground(grad);
        }
        welcome.setTextColor(Color.parseColor(themeModel.getColors().getSplashScreenColors().getTitleColors()));
        title.setTextColor(Color.parseColor(themeModel.getColors().getSplashScreenColors().getTitleColors()));
        bot.setTextColor(Color.parseColor(themeModel.getColors().getSplashScreenColors().getTitleColors()));


        // Prefills the field with the stored recipient ID when one exists; otherwise the field
        // keeps its layout default.
        if (!new Options(this).getRecipientId().isEmpty()) {
            // prefill the stored bot ID
            botID.setText(new Options(this).getRecipientId());

        }

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ID is read only after the 150 ms shrink ends. An empty ID shows the toast
                // and scales the button back to full size so it can be tapped again. Otherwise the
                // ID is saved for English, the chat opens and this activity finishes.
                englishButton.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        String id = botID.getText().toString();
                        if (id.isEmpty()) {
                            Toast.makeText(ChatBotLorvezaSplashActivity.this, "Please enter a bot ID", Toast.LENGTH_SHORT).show();
                            englishButton.animate().scaleX(1).scaleY(1).setDuration(150).start();
                        } else {
                            new Options(ChatBotLorvezaSplashActivity.this).setRecipientId(id, Options.languages.english);
                            startActivity(new Intent(ChatBotLorvezaSplashActivity.this, ChatBotMainActivity.class));
                            finish();
                        }
                    }
                }).start();
            }
        });

        arabicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This path checks the ID at once with no animation and opens the chat without
                // calling finish(), so this activity stays below the chat.
                String id = botID.getText().toString();
                if (id.isEmpty())
                    Toast.makeText(ChatBotLorvezaSplashActivity.this, "Please enter a bot ID", Toast.LENGTH_SHORT).show();
                else {
                    new Options(ChatBotLorvezaSplashActivity.this).setRecipientId(id, Options.languages.arabic);
                    startActivity(new Intent(ChatBotLorvezaSplashActivity.this, ChatBotMainActivity.class));
                }
            }
        });

        startChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks the label, then the button, and only after both validates the ID; on an
                // empty ID the button stays at scale 0.
                if (clickble) {
                    start_text.animate().scaleY(0).scaleX(0).setDuration(150).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            startChatButton.animate().scaleX(0).scaleY(0).setDuration(150).withEndAction(new Runnable() {
                                @Override
                                public void run() {

                                    String id = botID.getText().toString();
                                    if (id.isEmpty())
                                        Toast.makeText(ChatBotLorvezaSplashActivity.this, "Please enter a bot ID", Toast.LENGTH_SHORT).show();
                                    else {
                                        new Options(ChatBotLorvezaSplashActivity.this).setRecipientId(id, Options.languages.english);
                                        startActivity(new Intent(ChatBotLorvezaSplashActivity.this, ChatBotMainActivity.class));
                                        finish();
                                    }
                                }
                            }).start();
                        }
                    }).start();
                }
            }
        });

        // The 100 ms delay lets the hidden starting state apply before the titles fade in over 300
        // ms.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimateSplash();
            }
        }, 100);


    }

    private void AnimateSplash() {
        SplashHelpers.animateTextAlpha(welcome, 1, 300);
        SplashHelpers.animateTextAlpha(title, 1, 300);
        SplashHelpers.animateTextAlpha(bot, 1, 300);
    }

    AnimationDrawable anim;
    /**
     * Set from Settings.getChatClass when the activity object is built, before onCreate runs;
     * onCreate may overwrite it.
     */
    Class moveToActivity = Settings.getChatClass(ChatBotMainActivity.class);


    /**
     * Hides both the status and navigation bars in sticky immersive mode and lets the layout
     * extend beneath them; a swipe shows the bars briefly.
     */
    private void hidevavbar() {
        View decorView = this.getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one that share its affinity, so
        // back from the splash leaves the app.
        finishAffinity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the background AnimationDrawable while paused; onResume starts it again when it
        // exists.
        if (anim != null && anim.isRunning())
            anim.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (anim != null && !anim.isRunning())
            anim.start();

        // Applied on every resume because the system can reset these visibility flags while the
        // activity is away.
        hidevavbar();

    }
}
