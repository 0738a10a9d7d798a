/*
 * Shows the bot's animated three-dot typing indicator in the chat RecyclerView. The constructor
 * tints the dots with the theme's typing color and builds the bubble background through
 * refreshBackground(true). It then shows the optional bot icon, pads the dots and row, and starts
 * an endlessly repeating scale animation. refreshBackground(false) rebuilds the bubble only when
 * the conversation language changed since the last build, tracked by the language field.
 * refreshTyping re-tints the dots from the current theme.
 */
package com.lorveza.bot.ViewHolders;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;

import java.util.ArrayList;

public class Typing_ViewHolder_Bot extends RecyclerView.ViewHolder {

    public ImageView dot_start, dot_mid, dot_end, bubble;
    public LinearLayout background, mainLayout;
    /**
     * Language the background corners were last built for; compared in refreshBackground to skip
     * unchanged rebuilds.
     */
    private Options.languages language;

    public Typing_ViewHolder_Bot(View itemView) {
        super(itemView);

        dot_start = itemView.findViewById(R.id.dot1_start);
        dot_mid = itemView.findViewById(R.id.dot1_mid);
        dot_end = itemView.findViewById(R.id.dot1_end);
        bubble = itemView.findViewById(R.id.typing_bot_bubble);
        background = itemView.findViewById(R.id.typingBackground);
        mainLayout = itemView.findViewById(R.id.botTypingBubbleLayout);
        Options options = new Options(itemView.getContext());
        language = options.getConversationLanguage();
        //getColors
        Theme theme = Theme.getInstance();
        String bubbleIconColor = theme.getThemeModel().getColors().getBotbubbleIconBackground();
        // The gradient start color is read only as the fallback tint for the icon background.
        String bubbleBackgroundColor = theme.getThemeModel().getColors().getBotBubbleBackgroundColor().getStart();
        //Background
        refreshBackground(true);
        //Dots
        ShapesColorEditor.ChangeDrawableTint(dot_start.getDrawable(), Theme.getInstance().getThemeModel().getColors().getTypingIndicatorColor());
        ShapesColorEditor.ChangeDrawableTint(dot_mid.getDrawable(), Theme.getInstance().getThemeModel().getColors().getTypingIndicatorColor());
        ShapesColorEditor.ChangeDrawableTint(dot_end.getDrawable(), Theme.getInstance().getThemeModel().getColors().getTypingIndicatorColor());

        // The icon background falls back to the bubble's start color when the theme leaves it
        // unset.
        if (bubbleIconColor == null)
            bubbleIconColor = bubbleBackgroundColor;

        String bubbleIcon = Theme.getInstance().getThemeModel().getColors().getBotbubbleIcon();

        // The icon view is shown only for a non-empty icon source; otherwise it keeps the layout's
        // visibility.
        if (bubbleIcon != null && !Theme.getInstance().getThemeModel().getColors().getBotbubbleIcon().isEmpty()) {
            bubble.setVisibility(View.VISIBLE);
            DrawableCompat.setTint(bubble.getBackground(), Color.parseColor(bubbleIconColor));
            Glide.with(itemView.getContext()).load(bubbleIcon).into(bubble);
        }

        //addShadow
        int extraPadding = 0;
        if (Theme.getInstance().getThemeModel().getColors().isShadowAddedToBotBubble()) {
            extraPadding = LorvezaTools.dpToPx(5);//5dp shadow
        }
        // Each dot gets the shadow space as bottom padding; this call also sets the other three
        // sides to zero, and without a shadow the bottom is zero too.
        dot_start.setPadding(0, 0, 0, extraPadding);
        dot_mid.setPadding(0, 0, 0, extraPadding);
        dot_end.setPadding(0, 0, 0, extraPadding);

        //MainLayout
        int sideMargin = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());

        if (LorvezaTools.isTablet(itemView.getContext()))
            sideMargin += LorvezaTools.dpToPx(10);
        // Only start padding is set; unlike the text rows there is no 100dp gap on the end side.
        mainLayout.setPaddingRelative(sideMargin, 0, 0, 0);

        // 500ms is above the 400ms floor in setAnimation, so it is used as given.
        setAnimation(500);
    }

    /**
     * Each dot scales from its current size to 0 and back, forever. dot_mid starts a third of a
     * cycle later and dot_end half a cycle later. With 500ms they start at 0, 166 and 250ms, and
     * each swing lasts 500ms.
     */
    private void setAnimation(int dotAnimationSpeed) {
        // Values below 400 are raised to 400, e.g. 300 becomes 400, giving start delays of 133 and
        // 200ms.
        int delay = dotAnimationSpeed < 400 ? 400 : dotAnimationSpeed;
        ObjectAnimator swell1, swell2, swell3;
        int dur1 = delay / 3;
        int dur2 = delay / 2;

        ArrayList<ObjectAnimator> animationList = new ArrayList<>();

        swell1 = ObjectAnimator.ofPropertyValuesHolder(dot_start, PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f));
        // INFINITE with REVERSE makes each dot shrink and grow back instead of jumping back to
        // full size.
        swell1.setRepeatCount(ValueAnimator.INFINITE);
        swell1.setRepeatMode(ValueAnimator.REVERSE);
        animationList.add(swell1);

        swell2 = ObjectAnimator.ofPropertyValuesHolder(dot_mid, PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f));
        swell2.setRepeatCount(ValueAnimator.INFINITE);
        swell2.setRepeatMode(ValueAnimator.REVERSE);
        swell2.setStartDelay(dur1);
        animationList.add(swell2);

        swell3 = ObjectAnimator.ofPropertyValuesHolder(dot_end, PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f));
        swell3.setRepeatCount(ValueAnimator.INFINITE);
        swell3.setRepeatMode(ValueAnimator.REVERSE);
        swell3.setStartDelay(dur2);
        animationList.add(swell3);

        ObjectAnimator[] objectAnimatorsArray = animationList.toArray(new ObjectAnimator[animationList.size()]);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(objectAnimatorsArray);
        // AnimatorSet.setDuration sets this length on every child animator, so all three dots
        // share one cycle length.
        animatorSet.setDuration(delay);
        // Started from the constructor, so it keeps running for as long as the holder's views
        // animate; nothing in this class stops it.
        animatorSet.start();
    }

    /**
     * Uses the same corner rules as the bot text bubble: the pointer goes on the start side for
     * Arabic and the end side otherwise, bottom or top per isBottomPointer, with radius 0 when
     * withPointer is set. The result is set on the dots' container layout, not on a text view.
     */
    public void refreshBackground(boolean isReset) {

        Options options = new Options(itemView.getContext());
        Options.languages lang = options.getConversationLanguage();
        if (lang == language && !isReset)
            return;
        else
            language = lang;

        Theme theme = Theme.getInstance();
        ThemeModel model = theme.getThemeModel();
        String startColor = model.getColors().getBotBubbleBackgroundColor().getStart();
        String endColor = model.getColors().getBotBubbleBackgroundColor().getEnd();
        int corner = model.getSizesAndMeasures().getBotBubbleCorners().getCornerRadius();
        int pointerRadius = model.getSizesAndMeasures().getBotBubbleCorners().isWithPointer() ? 0 : corner;
        boolean pointerDirection = model.getSizesAndMeasures().getBotBubbleCorners().isBottomPointer();
        int topEnd, topStart, bottomEnd, bottomStart;
        bottomEnd = bottomStart = topEnd = topStart = corner;

        boolean addShadow = Theme.getInstance().getThemeModel().getColors().isShadowAddedToBotBubble();
        if (language == Options.languages.arabic) {
            if (pointerDirection) {//An arab bubble with pointer
                bottomStart = pointerRadius;
                topStart = topEnd = corner;
                bottomEnd = corner;
            } else {
                topStart = pointerRadius;
            }

        } else {
            if (pointerDirection) {//then its not arabic so reverse pointer direction
                bottomEnd = pointerRadius;
                topStart = topEnd = corner;
                bottomStart = corner;
            } else {
                topEnd = pointerRadius;
            }

        }

        LayerDrawable botBackground = ShapesColorEditor.ChangeBotLayoutCorners(startColor, endColor, topStart, topEnd, bottomStart, bottomEnd, addShadow);
        background.setBackground(null);
        background.setBackground(botBackground);
    }

    /**
     * Reads the typing color from Theme again and applies it to all three dot drawables; it does
     * nothing when dot_start is null.
     */
    public void refreshTyping() {
        if (dot_start != null) {
            ShapesColorEditor.ChangeDrawableTint(dot_start.getDrawable(), Theme.getInstance().getThemeModel().getColors().getTypingIndicatorColor());
            ShapesColorEditor.ChangeDrawableTint(dot_mid.getDrawable(), Theme.getInstance().getThemeModel().getColors().getTypingIndicatorColor());
            ShapesColorEditor.ChangeDrawableTint(dot_end.getDrawable(), Theme.getInstance().getThemeModel().getColors().getTypingIndicatorColor());

        }
    }
}
