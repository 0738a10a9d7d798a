/*
 * Builds and restyles one bot text message row in the chat RecyclerView from the shared Theme
 * singleton. The constructor looks up the views and builds the bubble background through
 * refreshColors(true). It also shows an optional bot icon and sets the row and text padding once.
 * handleTimeView fills the agent-name/time label for a position and decides whether it shows.
 * refreshColors(false) rebuilds the bubble only when the conversation language differs from the
 * one stored in the language field.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;

import java.util.ArrayList;

public class Text_ViewHolder_Bot extends RecyclerView.ViewHolder {

    public TextView chat_text, timeTV;
    public ImageView bubble, timeIcon;
    private LinearLayout mainLayout, timeLayout;
    /**
     * Conversation language the bubble corners were last built for; refreshColors compares against
     * it to skip redundant rebuilds.
     */
    private Options.languages language;

    public Text_ViewHolder_Bot(View itemView) {
        super(itemView);

        chat_text = itemView.findViewById(R.id.bot_chat_text);
        timeTV = itemView.findViewById(R.id.botChatTime);
        bubble = itemView.findViewById(R.id.chat_bot_text_bubble);
        mainLayout = itemView.findViewById(R.id.botTextBubbleLayout);
        timeLayout = itemView.findViewById(R.id.botChatTimeLayout);
        timeIcon = itemView.findViewById(R.id.botChatTimeIcon);
        Options options = new Options(itemView.getContext());
        language = options.getConversationLanguage();

        //getColors
        Theme theme = Theme.getInstance();
        ThemeModel model = theme.getThemeModel();
        String bubbleIconColor = theme.getThemeModel().getColors().getBotbubbleIconBackground();
        // Only the gradient start color is read here, and only as the fallback tint for the icon
        // background.
        String bubbleBackgroundColor = theme.getThemeModel().getColors().getBotBubbleBackgroundColor().getStart();

        // With no icon background in the theme, the icon circle is tinted with the bubble's start
        // color instead.
        if (bubbleIconColor == null)
            bubbleIconColor = bubbleBackgroundColor;
        // isReset true forces the build, because language was just set to the current value and
        // would otherwise hit the early return.
        refreshColors(true);

        String bubbleIcon = model.getColors().getBotbubbleIcon();

        // The icon view is made visible only when the theme supplies a non-empty icon source;
        // otherwise it keeps the visibility from the layout.
        if (bubbleIcon != null && !model.getColors().getBotbubbleIcon().isEmpty()) {
            bubble.setVisibility(View.VISIBLE);
            DrawableCompat.setTint(bubble.getBackground(), Color.parseColor(bubbleIconColor));
            Glide.with(itemView.getContext()).load(bubbleIcon).into(bubble);
        }

        //mainLayout Margins
        int sideMargin = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());
        // A fixed 100dp, used below as end padding so the bubble never reaches the far edge of the
        // row.
        int maxWidth = LorvezaTools.dpToPx(100);
        int extraPadding = 0;

        // Tablets get 10dp more side margin, e.g. a theme margin of 12 becomes dpToPx(12) +
        // dpToPx(10).
        if (LorvezaTools.isTablet(itemView.getContext()))
            sideMargin += LorvezaTools.dpToPx(10);
        //addShadow
        if (Theme.getInstance().getThemeModel().getColors().isShadowAddedToBotBubble()) {
            // Space for the bubble shadow; it is added to chat_text's bottom padding further down,
            // not to the row.
            extraPadding = LorvezaTools.dpToPx(5);//5dp shadow
        }
        // Relative padding follows layout direction: the themed side margin goes on the start side
        // and the 100dp gap on the end side.
        mainLayout.setPaddingRelative(sideMargin, 0, maxWidth, 0);

        //Text Bubble
        if (Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_LR() != null ||
                Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_TB() != null) {

            // The layout's own paddings stay as defaults for whichever of the two theme values is
            // null.
            int left = chat_text.getPaddingStart();
            int top = chat_text.getPaddingTop();

            //tablets
            int tabletPaddingMultiplier = 0;
            if (LorvezaTools.isTablet(itemView.getContext())) {
                // Added to each theme padding in dp before conversion, e.g. a TB padding of 8
                // becomes dpToPx(11) on a tablet.
                tabletPaddingMultiplier = 3;
            }

            if (Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_TB() != null) {
                top = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_TB() + tabletPaddingMultiplier);
            }
            if (Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_LR() != null) {
                left = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_LR() + tabletPaddingMultiplier);
            }
            // The horizontal value is used for both sides, and only the bottom grows by the shadow
            // space, e.g. top 8dp with shadow gives a 13dp bottom.
            chat_text.setPadding(left, top, left, extraPadding + top);
        } else
            chat_text.setPadding(chat_text.getPaddingLeft(), chat_text.getPaddingTop(), chat_text.getPaddingRight(), chat_text.getPaddingBottom() + extraPadding);


    }

    /**
     * The label reads agent name, " - ", then time, using the Arabic fields when the conversation
     * language is Arabic. It shows for the last item, when the next item is not a BOT_TEXT row, or
     * when the next bot text has a different agent name, so a run from one agent is labelled only
     * under its last message.
     */
    public void handleTimeView(int position, ArrayList<Text_Chat_Data> arrayList) {
        if (timeTV != null) {

            Options options = new Options(timeTV.getContext());
            String agentName = options.getConversationLanguage() == Options.languages.arabic ?
                    arrayList.get(position).getAgentNameAr() + " - " + arrayList.get(position).getTimeAr() :
                    arrayList.get(position).getAgentName() + " - " + arrayList.get(position).getTime();

            timeTV.setText(agentName);

            // Lists with a single item hide the label; position + 1 is only read after the
            // last-position check has failed, so it stays in range.
            if (arrayList.size() > 0 && arrayList.size() != 1) {
                if (position == arrayList.size() - 1 || !arrayList.get(position + 1).getLayout().equals("BOT_TEXT")) {
                    timeComponentVisibility(View.VISIBLE);
                } else {
                    Options opt = new Options(timeTV.getContext());
                    boolean isArabic = opt.getConversationLanguage() == Options.languages.arabic;
                    String currentName = isArabic ? arrayList.get(position).getAgentNameAr() :
                            arrayList.get(position).getAgentName();
                    String agName = isArabic ? arrayList.get(position + 1).getAgentNameAr() :
                            arrayList.get(position + 1).getAgentName();

                    // Names are compared in the same language used for display.
                    int visibility = !agName.equals(currentName) ? View.VISIBLE : View.GONE;
                    timeComponentVisibility(visibility);
                }

            } else
                timeComponentVisibility(View.GONE);

        }
    }

    /**
     * Returns early when the language is unchanged, unless isReset is true. Every corner starts at
     * the theme radius, and the pointer corner then gets pointerRadius: 0, a sharp corner, when
     * withPointer is set, otherwise the normal radius. Arabic puts the pointer on the start side
     * and other languages on the end side, with isBottomPointer choosing bottom or top. Example:
     * radius 12, pointer on, bottom pointer, English gives bottomEnd 0 and the other three 12.
     */
    public void refreshColors(boolean isReset) {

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
        String textColor = model.getColors().getBotBubbleTextColor();
        int corner = model.getSizesAndMeasures().getBotBubbleCorners().getCornerRadius();
        int pointerRadius = model.getSizesAndMeasures().getBotBubbleCorners().isWithPointer() ? 0 : corner;
        boolean pointerDirection = model.getSizesAndMeasures().getBotBubbleCorners().isBottomPointer();

        language = lang;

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
        // Zero means no override; any other value is passed as TextView's line-spacing multiplier
        // with no added spacing.
        if (Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatTextLinesSpacing() != 0)
            chat_text.setLineSpacing(0, Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatTextLinesSpacing());
        chat_text.setTextColor(Color.parseColor(textColor));
        chat_text.setBackground(null);
        chat_text.setBackground(botBackground);
    }

    /**
     * Toggles the name/time row. When showing with a null theme time icon, it returns early and
     * timeIcon keeps its previous visibility. Otherwise the icon goes through the Glide chain into
     * timeIcon, and timeIcon takes the same visibility as the row.
     */
    public void timeComponentVisibility(int visibility) {
        timeLayout.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (Theme.getInstance().getThemeModel().getIcons().getTimeIcon() == null)
                return;
            Glide.with(itemView.getContext()).i(Theme.getInstance().getThemeModel().getIcons().getTimeIcon())
                    .into(timeIcon);
        }
        timeIcon.setVisibility(visibility);
    }
}
