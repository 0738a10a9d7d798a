/*
 * Shows a tappable launcher image and opens ChatBotMainActivity when it is tapped, finishing
 * itself so the splash is not returned to. The status bar takes its color from the theme.
 */
package com.lorveza.bot.Activities.Splashs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;

public class BojSplashActivity extends AppCompatActivity {

    private ImageView launcher, background;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boj_splash);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        background = findViewById(R.id.bojSplashBackground);

        launcher = findViewById(R.id.boj_splashLauncher);
        // A tap on the image is the only way forward from this screen; no timer moves on by
        // itself.
        launcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity();
            }
        });
        ((i) b_2.b(this).c(this)
                .l("https://cdn.example/files/splash-logo.png")
                .t(R.drawable.lorveza_assistance_logo))
                .O(launcher);

        changeStatusbarColor(Theme.getInstance().getThemeModel().getColors().getStatusbarColor());
    }


    private void changeStatusbarColor(String color) {

        Window window = this.getWindow();
        // The flag must be set for setStatusBarColor to apply, and parseColor throws
        // IllegalArgumentException on a malformed theme color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(color));
    }

    private void startActivity() {
        startActivity(new Intent(BojSplashActivity.this, ChatBotMainActivity.class));
        finish();
    }
}
