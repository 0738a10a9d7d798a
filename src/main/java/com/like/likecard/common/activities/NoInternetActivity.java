/*
 * Holds the user on a no-connection screen until the network is back, and onKeyDown consumes the
 * back key. retryConnection picks where to go next from the intent that opened this screen. It
 * prefers a saved previous intent, then a saved activity class name, then the app's launch intent.
 * It finishes this screen before starting the target, and the retrying flag makes that hand-off
 * happen only once.
 */
package com.like.likecard.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;

import com.like.likecard.likecard.activities.ScreenClickHandler;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.likecard.activities.DispatchRunnable;

import handlers.NoInternetBackCallback;

public class NoInternetActivity extends LikeActivity {
	/**
	 * Set once a connection is found and never cleared in this class, so every later call on this
	 * instance returns immediately.
	 */
	public boolean retrying = false;
	public Button retryButton;

	@Override
	public final void onCreate(Bundle savedInstanceState){
		setContentView(R.layout.activity_sa_no_internet);
		super.onCreate(savedInstanceState);
		
		retryButton = (Button)findViewById(R.id.retry);

		getOnBackPressedDispatcher().addCallback(this, new NoInternetBackCallback(true));

		
		AnalyticsHelper.logEvent("no_internet", "");
		
		retryButton.setOnClickListener(new ScreenClickHandler(this, 29));
		
	}

	/**
	 * Posted to the main looper, so the runnable runs on the UI thread 250 ms after the hook.
	 */
	@Override
	public final void onSetupHook() {
		// Run after a 250 ms delay
		new Handler(Looper.getMainLooper())
			.postDelayed(new DispatchRunnable(this, 11), 250
		);
	}

	/**
	 * isMessageShown only controls the offline toast. Passing false retries silently.
	 */
	public final void retryConnection(boolean isMessageShown) {
		if (retrying)
			return;

		if (isNetworkAvailable()){
			retrying = true;
            Intent originalIntent = getIntent();

            try {
                Intent targetIntent = null;
                // An intent stored under "previous_intent" is copied, so the original extra is
                // left unchanged.
                if (originalIntent != null && originalIntent.hasExtra("previous_intent")) {
                    Intent previousIntent = originalIntent.getParcelableExtra("previous_intent");
                    if (previousIntent != null) {
                        targetIntent = new Intent(previousIntent);
                    }
                }

                if (targetIntent == null && originalIntent != null && originalIntent.hasExtra("previous_activity")) {
                    try {
                        // The name is cut at the first '$', so "a.B$1" loads "a.B". A missing
                        // extra or an unknown class is caught and printed, which falls through to
                        // the launch intent.
                        Class<?> previousClass = Class.forName(
                                originalIntent.getStringExtra("previous_activity").split("\\$")[0]
                        );
                        targetIntent = new Intent(this, previousClass);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (targetIntent == null) {
                    targetIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                }

                if (targetIntent != null) {
                    // CLEAR_TOP finishes any screens above an existing instance of the target.
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Finishing first means back from the target does not return here.
                    finish();
                    startActivity(targetIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }else{
			if (isMessageShown){
				Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
			}
		}
	}

	public static final int defaultCode = 0;

	@Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never sees it.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
	}
}
