/*
 * Builds and restyles one user text message row in the chat RecyclerView, mirroring the bot row.
 * Here the 100dp gap sits on the start side, and the pointer corner is on the opposite side from
 * the bot bubble. The constructor builds the bubble through refreshColors(true) and sets row and
 * text padding from the Theme singleton. handleTimeView fills the user-name/time label and shows
 * it only after the last of consecutive user messages. refreshColors(false) rebuilds the bubble
 * only when the conversation language differs from the stored one.
 */
package com.lorveza.bot.ViewHolders;

import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;

import java.util.ArrayList;

public class Text_ViewHolder_User extends RecyclerView.ViewHolder {

    public TextView chat_text, timeTV;
    private ImageView timeIcon;
    private LinearLayout mainLayout, timeLayout;
    /**
     * Language the bubble corners were last built for; refreshColors reads it to skip rebuilds
     * when nothing changed.
     */
    private Options.languages language;

    public Text_ViewHolder_User(View itemView) {
        super(itemView);

        chat_text = itemView.findViewById(R.id.user_chat_text);
        timeTV = itemView.findViewById(R.id.userChatTime);
        mainLayout = itemView.findViewById(R.id.userTextBubbleLayout);
        timeLayout = itemView.findViewById(R.id.userChatTimeLayout);
        timeIcon = itemView.findViewById(R.id.userChatTimeIcon);
        Options options = new Options(itemView.getContext());
        language = options.getConversationLanguage();
        // isReset true is required here because language was just set to the current value and
        // would otherwise trigger the early return.
        refreshColors(true);

        //mainLayout Margins
        int sideMargin = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatSideMargin());
        int maxWidth = LorvezaTools.dpToPx(100);
        // Tablets get an extra 10dp on the themed side margin.
        if (LorvezaTools.isTablet(itemView.getContext()))
            sideMargin += LorvezaTools.dpToPx(10);

        int extraPadding = 0;
        //addShadow
        if (Theme.getInstance().getThemeModel().getColors().isShadowAddedToUserBubble()) {
            // 5dp of space for the shadow, added to chat_text's bottom padding below rather than
            // to the row.
            extraPadding = LorvezaTools.dpToPx(5);//5dp shadow
        }
        // Mirror of the bot row: the fixed 100dp gap is on the start side and the themed margin on
        // the end side, both following layout direction.
        mainLayout.setPaddingRelative(maxWidth, 0, sideMargin, 0);

        //Text Bubble
        if (Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_LR() != null ||
                Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_TB() != null) {
            int left = chat_text.getPaddingStart();
            int top = chat_text.getPaddingTop();

            //tablets
            int tabletPaddingMultiplier = 0;
            if (LorvezaTools.isTablet(itemView.getContext())) {
                // Added in dp before conversion, e.g. an LR padding of 10 becomes dpToPx(13) on a
                // tablet.
                tabletPaddingMultiplier = 3;
            }

            if (Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_TB() != null) {
                top = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_TB() + tabletPaddingMultiplier);
            }
            if (Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_LR() != null) {
                left = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getSizesAndMeasures().getTextBubblePadding_LR() + tabletPaddingMultiplier);
            }
            // The same horizontal value is used on both sides, and the bottom is the top value
            // plus the shadow space.
            chat_text.setPadding(left, top, left, extraPadding + top);
        } else
            chat_text.setPadding(chat_text.getPaddingLeft(), chat_text.getPaddingTop(), chat_text.getPaddingRight(), chat_text.getPaddingBottom() + extraPadding);
    }

    /**
     * The label takes the theme's user name, not a per-message name, plus the message time, using
     * Arabic variants in Arabic. It shows for the last item or when the next item is not
     * USER_TEXT, so consecutive user messages are labelled only under the last one. Single-item
     * lists hide it.
     */
    public void handleTimeView(int position, ArrayList<Text_Chat_Data> arrayList) {
        if (timeLayout != null) {

            Options options = new Options(timeTV.getContext());
            String agentName = options.getConversationLanguage() == Options.languages.arabic ?
                    Theme.getInstance().getThemeModel().getColors().getUserNameAr() + " - " + arrayList.get(position).getTimeAr() :
                    Theme.getInstance().getThemeModel().getColors().getUserName() + " - " + arrayList.get(position).getTime();

            timeTV.setText(agentName);

            if (arrayList.size() > 0 && arrayList.size() != 1) {
                if (position == arrayList.size() - 1 || !arrayList.get(position + 1).getLayout().equals("USER_TEXT")) {
                    timeComponentVisibility(View.VISIBLE);
                } else
                    timeComponentVisibility(View.GONE);

            } else
                timeComponentVisibility(View.GONE);

        }
    }

    /**
     * Same early-return and radius rules as the bot bubble, with the pointer on the other side. In
     * Arabic, a bottom pointer goes to bottomEnd and a top pointer to topEnd; otherwise they go to
     * bottomStart and topStart. Example: radius 10, pointer on, top pointer, non-Arabic gives
     * topStart 0 and the rest 10.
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
        String textColor = model.getColors().getUseBubbleTextColor();
        String startColor = model.getColors().getUserBubbleBackgroundColor().getStart();
        String endColor = model.getColors().getUserBubbleBackgroundColor().getEnd();
        int corner = model.getSizesAndMeasures().getUserBubbleCorners().getCornerRadius();
        int pointerRadius = model.getSizesAndMeasures().getUserBubbleCorners().isWithPointer() ? 0 : corner;
        boolean pointerDirection = model.getSizesAndMeasures().getUserBubbleCorners().isBottomPointer();

        int topEnd, topStart, bottomEnd, bottomStart;
        bottomEnd = bottomStart = topEnd = topStart = corner;

        boolean addShadow = Theme.getInstance().getThemeModel().getColors().isShadowAddedToUserBubble();
        if (language == Options.languages.arabic) {
            if (pointerDirection) {//An arab bubble with pointer
                bottomEnd = pointerRadius;
                topStart = topEnd = corner;
                bottomStart = corner;
            } else {
                topEnd = pointerRadius;
            }

        } else {
            if (pointerDirection) {//then its not arabic so reverse pointer direction
                bottomStart = pointerRadius;
                topStart = topEnd = corner;
                bottomEnd = corner;
            } else {
                topStart = pointerRadius;
            }

        }

        LayerDrawable userBackground = ShapesColorEditor.ChangeUserLayoutCorners(startColor, endColor, topStart, topEnd, bottomStart, bottomEnd, addShadow);
        // Only positive values are applied, as the line-spacing multiplier.
        if (Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatTextLinesSpacing() > 0)
            chat_text.setLineSpacing(0, Theme.getInstance().getThemeModel().getSizesAndMeasures().getChatTextLinesSpacing());
        chat_text.setTextColor(Color.parseColor(textColor));
        chat_text.setBackground(null);
        chat_text.setBackground(userBackground);

    }

    /**
     * Only the layout is toggled here; the time icon gets no theme image or separate visibility.
     */
    public void timeComponentVisibility(int visibility) {
        timeLayout.setVisibility(visibility);
    }

}
