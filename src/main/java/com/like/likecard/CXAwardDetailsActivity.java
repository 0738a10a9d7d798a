/*
 * Shows the details of one won award passed in the launching Intent: game account, competition,
 * images, win date, level, title, card number and description. onCreate binds the views, reads the
 * award and makes sure the shared AppHelper state is set up. It then fills each view, with each
 * image load and the date parse wrapped so a failure leaves that view at its layout default. The
 * copy, guide and close buttons go to the private handlers, and back navigation depends on the
 * shared AppHelper.inCxSection flag.
 */
package com.like.likecard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.engine.h_2;
import com.bumptech.glide.load.j.e.d_2;
import com.bumptech.glide.load.resource.bitmap.w;
import com.like.likecard.items.CXAwardItem;
import com.like.likecard.listeners.ResultCallback;
import com.like.likecard.helpers.AppHelper;
import com.like.likecard.helpers.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CXAwardDetailsActivity extends AppCompatActivity {

	ImageView compImage, gameImage, awardPhoto;
	TextView gameTitleText, gameAccountText, competitionTitleText, cardNumberText, descriptionText, winDateText, levelText;
	TextView titleText;
	Button howToUseButton;
	ImageButton copyButton, closeButton;
	CXAwardItem award;
	SimpleDateFormat dateFormat;

	/**
	 * Opens the award's guide link through AppHelper only when it is non-empty; the button is
	 * already hidden in that case, so this check is a second guard.
	 */
	private void openGuide(View view) {
		if (!award.guideLink.equals("")) {
			AppHelper.openUrl(CXAwardDetailsActivity.this, award.guideLink);
		}
	}

	/**
	 * Puts the card number on the clipboard as plain text under the label award_serial; any
	 * exception during the copy shows the error toast instead of the success one.
	 */
	private void copyCardNumber(View view) {
		try {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("award_serial", award.cardNumber);
			clipboard.setPrimaryClip(clip);
			Toast.makeText(this, getText(R.string.copied), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(this, getText(R.string.copied_error), Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}


	private void onCloseClicked(View view) {
		onBackPressed();
	}

	/**
	 * Inside the CX section the activity just finishes; otherwise it starts CXMainActivity without
	 * finishing itself, so back leads to the CX main screen rather than closing.
	 */
	@Override
	public void onBackPressed() {
		if (AppHelper.inCxSection) {
			finish();
		} else {
			startActivity(new Intent(this, CXMainActivity.class));
		}
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

       getWindow().setWindowAnimations(R.style.ActivityAnimation);
	   	UiUtils.applyTheme(this, AppHelper.themeSetting);
	   	UiUtils.setStatusBarColor(this, R.color.blue);
		setContentView(R.layout.activity_cx_award_details);

		AppHelper.prepareActivity(this);

		compImage = findViewById(R.id.comp_image);
		gameTitleText = findViewById(R.id.game_title);
		gameImage = findViewById(R.id.game_img);
		gameAccountText = findViewById(R.id.game_account);
		copyButton = findViewById(R.id.copy);
		cardNumberText = findViewById(R.id.card_number);
		howToUseButton = findViewById(R.id.how_to_use);
		closeButton = findViewById(R.id.close);
		competitionTitleText = findViewById(R.id.comp_title);
		awardPhoto = findViewById(R.id.image);
		titleText = findViewById(R.id.title);
		descriptionText = findViewById(R.id.description);
		winDateText = findViewById(R.id.win_date);
		levelText = findViewById(R.id.level);

		// Without an "award" extra, award stays null and the whole fill-in block below is skipped,
		// leaving only the close button wired.
		if (getIntent().hasExtra("award")) {
			award = (CXAwardItem) getIntent().getSerializableExtra("award");
		}

		// When AppHelper is not yet initialized, the screen is set up only on success; a failure
		// is ignored and leaves isInitialized false, so a later activity tries again.
		if (!AppHelper.isInitialized) {
			AppHelper.initialize(this, new ResultCallback() {
				@Override
				public void onSuccess(String... results) {
					AppHelper.setupScreen(CXAwardDetailsActivity.this);
					AppHelper.isInitialized = true;
				}

				@Override
				public void onFailure(String... errors) {
				}
			});
		} else {
			AppHelper.setupScreen(this);
		}

		if (award != null) {
			if (award.gameAccount != null) {
				gameTitleText.setText(award.gameAccount.nameOrId != null ? award.gameAccount.nameOrId : "--");
				gameAccountText.setText(award.gameAccount.gameType != null ? award.gameAccount.gameType.type : "--");
				try {
					// A null gameType or photo throws inside this try and is only printed, leaving
					// the game image unset while the text fields above stay filled.
					if (!award.gameAccount.gameType.photo.equals("")) {
						b_2
								.v(this)
								.m(award.gameAccount.gameType.photo)
								.f0(8000)
								.G0(d_2.g(AppHelper.transitionDuration))
								.g(h_2.e)
								.g0(new w(10))
								.r0(b_2.v(this).k(R.drawable.cx_loading_placeholder))
								.x0(gameImage);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (award.competition != null) {
					competitionTitleText.setText(award.competition.title);
					try {
						b_2
								.v(this)
								.m(award.competition.mainPhotoUrl)
								.f0(8000)
								.G0(d_2.g(AppHelper.transitionDuration))
								.g(h_2.e)
								.r0(b_2.v(this).k(R.drawable.cx_loading_placeholder))
								.x0(compImage);
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
			try {
				b_2
						.v(this)
						.m(award.photo)
						.f0(8000)
						.G0(d_2.g(AppHelper.transitionDuration))
						.g(h_2.e)
						.g0(new w(10))
						.r0(b_2.v(this).k(R.drawable.cx_loading_placeholder))
						.x0(awardPhoto);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Win timestamps are parsed as UTC
			dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

			if (!award.wonAt.equals("") && !award.wonAt.equalsIgnoreCase("null")) {
				// If wonAt fails to parse, the win date is left as the layout default.
				Date startDate = new Date();
				try {
					// Trims fractional seconds to three digits to match the SSS pattern, e.g.
					// "12:30:05.1234567" becomes "12:30:05.123"; a longer fraction would otherwise
					// be read as that many milliseconds.
					startDate = dateFormat.parse(award.wonAt.replaceAll("(\\.\\d{3})\\d+", "$1"));
					dateFormat.setTimeZone(TimeZone.getDefault());
					winDateText.setText(getString(R.string.win_date1) + ": " + AppHelper.displayDateFormat.format(startDate));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

			// Puts the level number on its own line below its label.
			levelText.setText(getString(R.string.level) + "\n" + award.level);
			titleText.setText(award.title);
			cardNumberText.setText(award.cardNumber);
			descriptionText.setText(award.cardName);

			// Hidden when there is no guide link, so the guide handler is normally reached only
			// with a non-empty link.
			howToUseButton.setVisibility(award.guideLink.equals("") ? View.GONE : View.VISIBLE);
			howToUseButton.setOnClickListener(this::openGuide);

			copyButton.setOnClickListener(this::copyCardNumber);
   		}
		// Wired outside the award check so the screen can always be closed, even when no award was
		// passed.
		closeButton.setOnClickListener(this::onCloseClicked);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Re-applies the theme on return, so a theme setting changed while this screen was stopped
		// takes effect.
		UiUtils.applyTheme(this, AppHelper.themeSetting);
	}
}
