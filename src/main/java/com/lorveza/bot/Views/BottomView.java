/*
 * Builds the chat screen's bottom input bar inside the activity's bottomViewContainer and applies
 * the shared theme to it, using one of two inflated layouts picked by BottomViewType. The
 * constructor reads the ThemeModel singleton, then prepareViews calls regularTheme or
 * newDesignTheme, which look up child views, apply icons and colors, and return the view to be
 * added. Many fields are filled by only one of the two layouts and stay null otherwise, which is
 * why most public methods check for null first. After construction, callers drive the voice
 * animations: setRms feeds sound levels to the visualizers, startedTalking starts looping
 * animations, and stopTalking posts this object's run() through the Handler to fade and clear them
 * 500 ms later. Clicks on the mic and attachment views go to the registered callbacks.
 */
package com.lorveza.bot.Views;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Animations.WaveLineView;
import com.lorveza.bot.Animations.visualizer.LineBarVisualizer;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;

public class BottomView implements View.OnClickListener, Runnable
{

	/**
	 * Set only by newDesignTheme; in the regular layout both stay null, and hideLineVisualizer,
	 * showLineVisualizer, refreshVisualizer and setRms then do nothing to them.
	 */
	private LineBarVisualizer lineVisualizer, lineVisualizer2;

	/**
	 * iconsLayout is found only in the regular layout and inputBG only in the new one, so
	 * refreshTheme checks each separately.
	 */
	private RelativeLayout iconsLayout, inputBG;
	private RelativeLayout mainLayout;
	/**
	 * circleBG, the three bubbles and micIcon come only from the new layout; run() and
	 * startedTalking check only animContainer and assume these were found together with it.
	 */
	private ImageView circleBG, bOne, bTwo, bThree, micIcon;
	private FrameLayout inputLayout, animContainer;
	private ImageView sendBtn, moreBtn, micBtn, keyboardBtn, inputMicBtn;
	private ImageView extraBtn;
	private ImageView attachmentButton;
	private ImageView closeWarningBanner;
	private CustomEditTextNormal inputEditText;
	private CardView inputBackground;
	private WaveLineView waveLineView;
	/**
	 * Replaced in the constructor; onClick passes it to the mic callback so the listener knows
	 * which layout was clicked.
	 */
	private BottomViewType type = BottomViewType.regular;

	private CardView warningBannerCardView;
	private CustomNormalTextView warningBannerTextView;
	private ConstraintLayout warningBanner;

	private ConstraintLayout warningBannerInside;

	private ThemeModel themeModel;

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this object, so
	 * the delayed run() from stopTalking executes on that thread.
	 */
	private Handler stopAnimHandler = new Handler();
	/**
	 * Set when startedTalking launches the animations and cleared in run(), so repeated
	 * startedTalking calls don't restart animations that are already looping.
	 */
	private boolean isAnimOn = false;

	private Activity activity;


	/**
	 * Only stored and returned here; starts as true.
	 */
	private boolean isSendButtonKeyboard = true;
	private AttachmentCallback attachmentCallback;

	/**
	 * These keep the theme's switchable settings as they were before regularTheme's language check
	 * may change the shared ThemeModel to keyboard only.
	 */
	private boolean savedSwitchableBase = true;
	private ThemeModel.SwitchableType savedSwitchableType = ThemeModel.SwitchableType.NON;


	private MicClickCallback micClickListener;


	/**
	 * @param type    Choose the type of theme (which layout should be used)
	 *                <p>
	 *                If user chose the new theme then micIcon will be added!
	 */
	public BottomView(Activity activity, BottomViewType type)
	{
		// type and activity must be assigned, and the theme read, before prepareViews, because
		// inflation and styling use all three.
		this.type = type;
		this.activity = activity;
		themeModel = Theme.getInstance().getThemeModel();
		prepareViews(type);
	}

	/**
	 * Combines a rotation loaded from resources, forced to 13 s per turn and repeated forever,
	 * with a scale that grows to 1.07 around the view's center over 800 ms and reverses endlessly;
	 * the set is built with true, so both share the linear interpolator.
	 */
	private AnimationSet backgroundAnim()
	{
		AnimationSet animSet = new AnimationSet(true);
		ScaleAnimation scaleAnim = new ScaleAnimation(1f, 1.07f, 1f, 1.07f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnim.setDuration(800);
		scaleAnim.setRepeatMode(Animation.REVERSE);
		scaleAnim.setRepeatCount(Animation.INFINITE);
		Animation rotateAnim = AnimationUtils.loadAnimation(activity, R.anim.boj_background_anim);
		rotateAnim.setRepeatCount(Animation.INFINITE);
		rotateAnim.setDuration(13000);
		animSet.setInterpolator(new LinearInterpolator());
		animSet.addAnimation(rotateAnim);
		animSet.addAnimation(scaleAnim);
		return animSet;
	}

	/**
	 * Endless linear rotation from the bubble resource; startedTalking gives the three bubbles
	 * 11000, 10500 and 12500 ms so they turn out of step with each other.
	 */
	private Animation bubbleAnim(int duration)
	{
		Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bubble_rotaition_anim);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(duration);
		return animation;
	}

	/**
	 * Wires the new layout: finds its views, configures both visualizers identically, applies the
	 * optional theme images and colors, then sets layout direction from the conversation language.
	 */
	private View newDesignTheme(View mainView)
	{
		inputEditText = mainView.findViewById(R.id.userInputTextView);
		inputBG = mainView.findViewById(R.id.userDataLayout);
		sendBtn = mainView.findViewById(R.id.userTextSendButton);
		ImageView newMicBtn = mainView.findViewById(R.id.voiceListenButton);

		lineVisualizer = mainView.findViewById(R.id.lineVisualizer);
		lineVisualizer2 = mainView.findViewById(R.id.lineVisualizer2);
		animContainer = mainView.findViewById(R.id.micAnimationContainer);
		circleBG = mainView.findViewById(R.id.voiceButtonGifImage);
		bOne = mainView.findViewById(R.id.bubbleOne);
		bTwo = mainView.findViewById(R.id.bubbleTwo);
		bThree = mainView.findViewById(R.id.bubbleThree);
		micIcon = mainView.findViewById(R.id.newDesignMicIcon);

		lineVisualizer.setType(LineBarVisualizer.visualizerType.bytesType);
		lineVisualizer2.setType(LineBarVisualizer.visualizerType.bytesType);
		lineVisualizer.setSensitivity(20);
		lineVisualizer2.setSensitivity(20);
		lineVisualizer.setAnimationSpeed(10f);
		lineVisualizer2.setAnimationSpeed(10f);
		lineVisualizer.setRefreshDelay(1);
		lineVisualizer2.setRefreshDelay(1);
		// Both visualizers start invisible (alpha 0); a caller must use showLineVisualizer to
		// reveal them.
		hideLineVisualizer();

		// Only this button gets the click listener; its id, voiceListenButton, is what onClick's
		// first branch matches.
		newMicBtn.setOnClickListener(this);

		if (themeModel.getIcons().getNewBottomView() != null)
		{

			ThemeModel.NewBottomView newBottomViewModel = themeModel.getIcons().getNewBottomView();
			// An empty main mic background string hides micIcon; any other value tints it and
			// makes it visible.
			if (!newBottomViewModel.getMainMicBackground().isEmpty())
			{
				if (micIcon != null)
				{
					ShapesColorEditor.ChangeDrawableTint(micIcon, newBottomViewModel.getMainMicBackground(), "#00ffffff");
					micIcon.setVisibility(View.VISIBLE);
				}

			}
			else
			{
				if (micIcon != null)
				{
					micIcon.setVisibility(View.GONE);
				}
			}

			// Each image is loaded through Glide only when the theme supplies one; otherwise the
			// layout's own drawables stay.
			if (newBottomViewModel.getMainMic() != null)
				Glide.with(activity).load(newBottomViewModel.getMainMic()).into(micIcon);

			if (newBottomViewModel.getRotateLayerOne() != null)
				Glide.with(activity).load(newBottomViewModel.getRotateLayerOne()).into(bOne);

			if (newBottomViewModel.getRotateLayerTwo() != null)
				Glide.with(activity).load(newBottomViewModel.getRotateLayerTwo()).into(bTwo);

			if (newBottomViewModel.getRotateLayerThree() != null)
				Glide.with(activity).load(newBottomViewModel.getRotateLayerThree()).into(bThree);

			if (newBottomViewModel.getBigLayer() != null)
				Glide.with(activity).load(newBottomViewModel.getBigLayer()).into(circleBG);

			if (newBottomViewModel.getMic() != null)
				Glide.with(activity).load(newBottomViewModel.getMic()).into(newMicBtn);
		}

		// In this layout the send button shows the keyboard icon, falling back to the bundled
		// keyboard drawable when the theme has none.
		Drawable kbIcon = themeModel.getIcons().getKeyboardIcon();
		sendBtn.setImageDrawable(kbIcon != null ? themeModel.getIcons().getKeyboardIcon() : ContextCompat.getDrawable(activity, R.drawable.lorveza_keyboard_icon));
		ShapesColorEditor.ChangeDrawableTint(sendBtn.getDrawable(),
				themeModel.getColors().getMenuBubblesColor().getIconsColor());
		inputEditText.setTextColor(Color.parseColor(themeModel.getColors().getInputTextColor()));
		inputEditText.setHintTextColor(Color.parseColor(themeModel.getColors().getInputHintColor()));
		inputEditText.setBackground(null);
		// The RTL flag comes from the strings of the saved conversation language.
		refreshTheme(LorvezaTools.getStrings(new Options(activity).getConversationLanguage()).isRTL());
		return mainView;
	}

	/**
	 * Inflates with a null parent and adds the result to bottomViewContainer; any value other than
	 * newDesign takes the regular layout through the default branch.
	 */
	private void prepareViews(BottomViewType type)
	{
		mainLayout = activity.findViewById(R.id.bottomViewContainer);
		View view;

		switch (type)
		{
			case regular:
			default:

				view = regularTheme(LayoutInflater.from(activity).inflate(R.layout.bottom_views_layout, null));
				break;
			case newDesign:
				view = newDesignTheme(LayoutInflater.from(activity).inflate(R.layout.bottom_view_new_layout, null));
				break;
		}
		mainLayout.addView(view);
	}

	private View regularTheme(View mainView)
	{

		inputLayout = mainView.findViewById(R.id.bottombar_layout);
		inputEditText = mainView.findViewById(R.id.Chat_box_edittext);
		inputMicBtn = mainView.findViewById(R.id.inner_micButton);
		inputBackground = mainView.findViewById(R.id.buttonBar_Cardview);
		sendBtn = mainView.findViewById(R.id.chatbox_send_button);
		moreBtn = mainView.findViewById(R.id.chatbox_more);
		micBtn = mainView.findViewById(R.id.voiceListenButton);
		keyboardBtn = mainView.findViewById(R.id.keyboardButton);
		extraBtn = mainView.findViewById(R.id.othersButton);
		attachmentButton = mainView.findViewById(R.id.attachmentButton);
		waveLineView = mainView.findViewById(R.id.waveLineView);
		iconsLayout = mainView.findViewById(R.id.micKeyboardIconsLayout);
		warningBanner = mainView.findViewById(R.id.warning_banner);
		warningBannerTextView = mainView.findViewById(R.id.warningBannerTextView);
		warningBannerCardView = mainView.findViewById(R.id.warningBannerCardView);
		closeWarningBanner = mainView.findViewById(R.id.warningBannerClose);

		micBtn.setOnClickListener(this);

		// Bundled mic and keyboard images are set first so the theme checks below only replace
		// them when the theme supplies its own icon.
		micBtn.setBackgroundResource(R.drawable.mic_nathealth);
		micBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.lorveza_mic_icon));
		keyboardBtn.setImageResource(R.drawable.lorveza_keyboard_icon);

		if (themeModel.getIcons().getMicIcon() != null)
			micBtn.setImageDrawable(themeModel.getIcons().getMicIcon());

		if (themeModel.getIcons().getMicIcon() != null)
			inputMicBtn.setImageDrawable(themeModel.getIcons().getMicIcon());

		if (themeModel.getIcons().getKeyboardIcon() != null)
			keyboardBtn.setImageDrawable(themeModel.getIcons().getKeyboardIcon());


		if (themeModel.getIcons().getSendIcon() != null)
			Glide.with(mainView.getContext()).load(themeModel.getIcons().getSendIcon()).into(sendBtn);

		// Zero or positive padding is applied on all four sides, for example 8 dp converted by
		// dpToPx; a negative value keeps the layout's padding. The call is posted so it runs after
		// this setup finishes.
		if (themeModel.getSizesAndMeasures().getSendButtonPadding() >= 0)
		{
			int padding = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getSendButtonPadding());
			sendBtn.post(() -> sendBtn.setPadding(padding, padding, padding, padding));
		}

		// The attachment button stays hidden unless the theme enables it, and then uses the theme
		// icon or the bundled one.
		if (themeModel.isAttachmentButtonAdded())
		{
			attachmentButton.setVisibility(View.VISIBLE);

			Drawable attachmentIcon = themeModel.getIcons().getAttachmentIcon();
			attachmentButton.setImageDrawable((attachmentIcon != null ? themeModel.getIcons().getAttachmentIcon() : (ContextCompat.getDrawable(activity, R.drawable.ic_lorveza_attachment))));
		}

		if (themeModel.isAddExtraButton())
		{
			extraBtn.setVisibility(View.VISIBLE);
			extraBtn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.location_filled_icon));
		}

		inputBackground.setCardElevation(0);

		// SRC_ATOP paints each icon in the theme color while keeping its transparency, so only the
		// drawn shape is recolored.
		inputMicBtn.setColorFilter(Color.parseColor(themeModel.getColors().getInputMicColor()), PorterDuff.Mode.SRC_ATOP);
		keyboardBtn.setColorFilter(Color.parseColor(themeModel.getColors().getInputKeyboardColor()), PorterDuff.Mode.SRC_ATOP);
		extraBtn.setColorFilter(Color.parseColor(themeModel.getColors().getInputKeyboardColor()), PorterDuff.Mode.SRC_ATOP);
		attachmentButton.setColorFilter(Color.parseColor(themeModel.getColors().getAttachmentIconColor()), PorterDuff.Mode.SRC_ATOP);
		moreBtn.setColorFilter(Color.parseColor(themeModel.getColors().getInputMicColor()), PorterDuff.Mode.SRC_ATOP);
		micBtn.setColorFilter(Color.parseColor(themeModel.getColors().getMicColors().getIconColor()), PorterDuff.Mode.SRC_ATOP);
		ShapesColorEditor.ChangeDrawableTint(micBtn, themeModel.getColors().getMicColors().getBackgroundColor(), themeModel.getColors().getMicColors().getStroke());

		ShapesColorEditor.ChangeDrawableTint(sendBtn.getDrawable(),
				themeModel.getColors().getMenuBubblesColor().getIconsColor());
		ShapesColorEditor.ChangeDrawableTint(sendBtn.getBackground(),
				themeModel.getColors().getMenuBubblesColor().getBackgroundColor());

		inputEditText.setTextColor(Color.parseColor(themeModel.getColors().getInputTextColor()));
		inputEditText.setHintTextColor(Color.parseColor(themeModel.getColors().getInputHintColor()));
		inputEditText.setBackground(null);
		inputBackground.setCardBackgroundColor(Color.parseColor(themeModel.getColors().getInputBackgroundColor()));
		waveLineView.setLineColor(Color.parseColor(themeModel.getColors().getMainColor()));

		// Saved before the check below, which may overwrite the same values on the shared theme
		// model.
		setSavedSwitchableBase(themeModel.isSwitchableInputs());
		setSavedSwitchableType(themeModel.getSwitchableType());


		// If the theme hides the mic for certain languages and the saved conversation language is
		// in its list, the singleton ThemeModel is switched to keyboard-only input, which every
		// later reader of the theme will see.
		if (themeModel.isHideMicOnOtherLanguages())
		{
			Options.languages chosenLang = new Options(activity).getConversationLanguage();
			if (themeModel.getLanguagesList().contains(chosenLang))
				themeModel.setSwitchableInputs(false, ThemeModel.SwitchableType.KEYBOARD);
		}

		if (attachmentButton != null)
		{
			attachmentButton.setOnClickListener(this);
			// Shrinks the button to 0.9 on press and restores it on release; returning false lets
			// the click still reach onClick.
			attachmentButton.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							if (attachmentButton.getScaleX() == 1) {
								attachmentButton.setScaleX(0.9f);
								attachmentButton.setScaleY(0.9f);
							}
							break;
						case MotionEvent.ACTION_UP:
							if (attachmentButton.getScaleX() == 0.9f) {
								attachmentButton.setScaleX(1);
								attachmentButton.setScaleY(1);
							}
							break;
					}
					return false;
				}
			});
		}

		// Styles the warning banner from theme values: horizontal margins, padding, corner radius,
		// border and colors, all given in dp and converted to pixels.
		if (themeModel.isAddWarningBanner())
		{
			ViewGroup.MarginLayoutParams cardViewMargin = (ViewGroup.MarginLayoutParams) warningBanner.getLayoutParams();
			cardViewMargin.setMargins(LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getMarginHorizontal()), 0, LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getMarginHorizontal()), 0);
			warningBannerCardView.setLayoutParams(cardViewMargin);

			warningBannerTextView.setPadding(LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getPaddingHorizontal()), LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getPaddingVertical()), LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getPaddingHorizontal()), LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getPaddingVertical()));

			GradientDrawable shape = new GradientDrawable();

			// On API 28 and lower a radius of 19 dp or more is held at 18 dp for both card and
			// shape; a theme radius of 24 gives 18 dp on API 28 but 24 dp on API 29.
			if (Build.VERSION.SDK_INT <= 28 && themeModel.getColors().getWarningBanner().getRadius() >= 19)
			{
				warningBannerCardView.setRadius(LorvezaTools.dpToPx(18));
				shape.setCornerRadius(LorvezaTools.dpToPx(18));
			}
			else
			{
				shape.setCornerRadius(LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getRadius()));
				warningBannerCardView.setRadius(LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getRadius()));
			}

			// The text background color set here is replaced further down by transparent and then
			// by the shape, which carries the same color plus the border, so the shape is what
			// shows.
			warningBannerTextView.setBackgroundColor(Color.parseColor(themeModel.getColors().getWarningBanner().getTextBackground()));
			warningBannerTextView.setTextColor(Color.parseColor(themeModel.getColors().getWarningBanner().getTextColor()));
			closeWarningBanner.setImageTintList(ColorStateList.valueOf(Color.parseColor(themeModel.getColors().getWarningBanner().getCloseIconColor())));
			shape.setShape(GradientDrawable.RECTANGLE);
			shape.setStroke(LorvezaTools.dpToPx(themeModel.getColors().getWarningBanner().getBorderSize()), Color.parseColor(themeModel.getColors().getWarningBanner().getBorderColor()));
			shape.setColor(Color.parseColor(themeModel.getColors().getWarningBanner().getTextBackground()));
			warningBannerTextView.setBackgroundColor(Color.TRANSPARENT);
			if (warningBannerTextView != null)
				warningBannerTextView.setBackground(shape);
		}

		return mainView;
	}


	/**
	 * Null in the new layout, like most getters below that return regular-layout views.
	 */
	public ImageView getAttachmentButton()
	{
		return attachmentButton;
	}

	public ImageView getCloseWarningBanner()
	{
		return closeWarningBanner;
	}

	/**
	 * Extra button in the bottom bar
	 *
	 */
	public ImageView getExtraBtn()
	{
		return extraBtn;
	}

	public ImageView getInnerMicBtn()
	{
		return inputMicBtn;
	}

	/**
	 * The background for the editText
	 *
	 */
	public CardView getInputBackground()
	{
		return inputBackground;
	}

	public CustomEditTextNormal getInputEditText()
	{
		return inputEditText;
	}

	/**
	 * inner input layout, if it's null, then the theme is new
	 *
	 */
	public FrameLayout getInputLayout()
	{
		return inputLayout;
	}

	public ImageView getInputMicBtn()
	{
		return inputMicBtn;
	}

	public ImageView getKeyboardBtn()
	{
		return keyboardBtn;
	}


	public ImageView getMicBtn()
	{
		return micBtn;
	}

	public ImageView getMoreBtn()
	{
		return moreBtn;
	}

	public ThemeModel.SwitchableType getSavedSwitchableType()
	{
		return savedSwitchableType;
	}

	public ImageView getSendBtn()
	{
		return sendBtn;
	}

	public BottomViewType getType()
	{
		return type;
	}

	public ConstraintLayout getWarningBanner()
	{
		return warningBanner;
	}

	public CardView getWarningCardView()
	{
		return warningBannerCardView;
	}

	public CustomNormalTextView getWarningTextView()
	{
		return warningBannerTextView;
	}

	public WaveLineView getWaveLineView()
	{
		return waveLineView;
	}

	/**
	 * Makes both visualizers invisible without touching their data; does nothing in the regular
	 * layout.
	 */
	public void hideLineVisualizer()
	{
		if (lineVisualizer == null || lineVisualizer2 == null)
			return;

		lineVisualizer.setAlpha(0f);
		lineVisualizer2.setAlpha(0f);
	}

	public boolean isSavedSwitchableBase()
	{
		return savedSwitchableBase;
	}

	public boolean isSendButtonKeyboard()
	{
		return isSendButtonKeyboard;
	}

	/**
	 * The voice button schedules the stop animation, shrinks micIcon to zero in 100 ms, then
	 * notifies the mic listener; refreshVisualizer scales micIcon back. Attachment clicks go only
	 * to the attachment callback.
	 */
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.voiceListenButton)
		{
			stopTalking();
			if (micIcon != null)
				micIcon.animate().scaleX(0).scaleY(0).setDuration(100).start();
			if (micClickListener != null)
			{
				micClickListener.onMicClick(type, v);
				return;
			}
		}
		else if (v.getId() == R.id.attachmentButton)
		{
			if (attachmentCallback != null)
				attachmentCallback.onAttachmentClick(v);
			return;
		}

	}

	/**
	 * @param isRTL check if the language is support right to left or not
	 */
	 public void refreshTheme(boolean isRTL)
	{
		// Only inputBG (new layout) and iconsLayout (regular layout) react; in both branches the
		// input background gets the same colors and differs only in which of the last two corner
		// arguments is 0, so the shape mirrors with the layout direction.
		Log.i("TestLog", "is RTL = " + isRTL);
		if (inputBG != null)
		{
			if (isRTL)
			{
				inputBG.setBackground(ShapesColorEditor.ChangeUserLayoutCorners("#10000000", "#60000000", 100, 100, 100, 0, false));
				inputBG.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
			}
			else
			{
				inputBG.setBackground(ShapesColorEditor.ChangeUserLayoutCorners("#10000000", "#60000000", 100, 100, 0, 100, false));
				inputBG.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
			}
		}

		if (iconsLayout != null)
		{
			if (isRTL)
			{
				iconsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
			}
			else
			{
				iconsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
			}
		}
	}

	/**
	 * Restores micIcon's size and resets skippedRounds, so the next ten setRms calls are ignored
	 * before levels reach the visualizers again.
	 */
	public void refreshVisualizer()
	{
		if (micIcon != null)
			micIcon.animate().scaleX(1).scaleY(1).setDuration(100).start();
		skippedRounds = 0;
		if (lineVisualizer == null)
			return;
		lineVisualizer.refreshSoundLevel();
		lineVisualizer2.refreshSoundLevel();
	}

	/**
	 * Runs 500 ms after stopTalking unless startedTalking removes it first; hides the container at
	 * once, stops every looping animation and clears isAnimOn so the next startedTalking restarts
	 * them.
	 */
	@Override
	public void run()
	{

		if (animContainer == null)
			return;
		isAnimOn = false;
		animContainer.setAlpha(0f);
		circleBG.clearAnimation();
		bOne.clearAnimation();
		bTwo.clearAnimation();
		bThree.clearAnimation();
	}

	public void setOnAttachmentClickListener(AttachmentCallback attachmentCallback)
	{
		this.attachmentCallback = attachmentCallback;
	}

	public void setOnMicClickListener(MicClickCallback listener)
	{
		this.micClickListener = listener;
	}

	/**
	 * Count of setRms calls ignored since the last refreshVisualizer; skipNumbers is the limit of
	 * 10.
	 */
	private int skippedRounds = 0;
	private int skipNumbers = 10;

	/**
	 * The first skipNumbers calls only increment the counter; after that 3 is subtracted from each
	 * level, with anything below 3 becoming 0. For example 2.5 becomes 0 and 7 becomes 4. The
	 * counter keeps increasing even in the regular layout, where nothing is drawn.
	 */
	public void setRms(float rms)
	{
		if (skippedRounds >= skipNumbers)
		{
			if (rms < 3)
				rms = 0;
			else if (rms >= 3)
				rms -= 3;

			if (lineVisualizer == null)
				return;
			lineVisualizer.setSoundLevel(rms);
			lineVisualizer2.setSoundLevel(rms);
		}
		else
		{
			skippedRounds++;
		}
	}

	public void setSavedSwitchableBase(boolean savedSwitchableBase)
	{
		this.savedSwitchableBase = savedSwitchableBase;
	}

	public void setSavedSwitchableType(ThemeModel.SwitchableType savedSwitchableType)
	{
		this.savedSwitchableType = savedSwitchableType;
	}

	public void setSendButtonKeyboard(boolean sendButtonKeyboard)
	{
		isSendButtonKeyboard = sendButtonKeyboard;
	}

	/**
	 * Shows both visualizers fully; does nothing in the regular layout.
	 */
	public void showLineVisualizer()
	{
		if (lineVisualizer == null || lineVisualizer2 == null)
			return;

		lineVisualizer.setAlpha(1f);
		lineVisualizer2.setAlpha(1f);
	}

	/**
	 * Removing pending run() callbacks first means that if talking resumes within 500 ms of
	 * stopTalking, the animations keep running instead of being cleared.
	 */
	public void startedTalking()
	{
		if (animContainer == null)
			return;

		if (stopAnimHandler != null)
			stopAnimHandler.removeCallbacks(this);
		if (!isAnimOn)
		{
			isAnimOn = true;
			circleBG.startAnimation(backgroundAnim());
			bOne.startAnimation(bubbleAnim(11000));
			bTwo.startAnimation(bubbleAnim(10500));
			bThree.startAnimation(bubbleAnim(12500));

			// The container fades in over 400 ms only if it isn't already fully visible.
			if (animContainer.getAlpha() != 1f)
				animContainer.animate().alpha(1f).setDuration(400).start();
		}
	}


	/**
	 * Each call posts another delayed run(); startedTalking removes every pending one.
	 */
	public void stopTalking()
	{
		if (stopAnimHandler != null)
		stopAnimHandler.postDelayed(this, 500);
	}

	/**
	 * Set through setOnAttachmentClickListener and called from onClick with the clicked view.
	 */
	public interface AttachmentCallback
	{
		public void onAttachmentClick(View v);
	}

	/**
	 * Receives the layout type together with the clicked mic view.
	 */
	public interface MicClickCallback
	{
		public void onMicClick(BottomViewType type, View v);
	}

	/**
	 * regular inflates bottom_views_layout and newDesign inflates bottom_view_new_layout.
	 */
	@Keep
	public enum BottomViewType
	{
		regular, newDesign
	}

}
