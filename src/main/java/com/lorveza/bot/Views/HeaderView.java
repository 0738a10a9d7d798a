/*
 * Builds the chat header inside a given LinearLayout: an optional avatar image, then either a
 * centred title and description or a horizontally scrolling row of tappable help bubbles taken
 * from the theme. Each setContent call empties the parent, picks sizes from the theme (enlarged on
 * tablets), and creates only the views that its inputs and the header type call for. It then fills
 * those views and adds up a pixel height for the header. That height, less a text share and plus
 * 15dp, goes to the registered height callback. The theme model and tablet flag are read once in
 * the constructor and used by every later call.
 */
package com.lorveza.bot.Views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;
import java.util.Collections;

public class HeaderView {
    private LinearLayout parentView;
    /**
     * Subtracted from totalHeight in checkIfOnlyImage, depending on which text views exist.
     */
    private int titleHeight , descriptionHeight ;
    /**
     * Pixel height of the header as summed at the end of the latest setContent; 0 until the first
     * call.
     */
    private int totalHeight = 0 ;
    private Activity activity ;
    private CustomLightTextView description ;
    private TextView title ;
    /**
     * helpParent is the horizontal scroll view that gets added to parentView, and helpContainer is
     * the row inside it that holds the bubbles. Both exist only in help-list mode and are dropped
     * by clearAll.
     */
    private LinearLayout helpContainer ;
    private HorizontalScrollView helpParent ;
    private ImageView avatar ;
    private HeaderHeightCallback headerHeightChangeListener ;
    private boolean isTablet ;
    /**
     * Starts as WithTitle. setContent overwrites it from the theme when the theme has help-list
     * entries; otherwise the value from setHeaderType or this default is kept.
     */
    private HeaderType headerType = HeaderType.WithTitle ;
    private ThemeModel themeModel ;
    public HeaderView(LinearLayout parentView,Activity activity) {
        this.parentView = parentView ;
        this.activity = activity ;
        // Theme and tablet flag are captured once here, so this instance does not see a theme
        // change made after construction.
        themeModel = Theme.getInstance().getThemeModel() ;
        isTablet = LorvezaTools.isTablet(activity) ;
    }

    /**
     * Puts the text on v and measures it with the width capped at width minus padding and an
     * unbounded height, then returns the measured pixel height, which includes the view's own
     * padding. For example, a 1080px screen with 16dp side margins at density 3.0 gives padding 96
     * and a cap of 984px; longer text wraps into more lines and gives a taller result. The view is
     * measured but not laid out, and its text stays set.
     */
    public static int calculateHeight(TextView v, String text  , int padding , int width) {
        v.setText(text);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(width-padding , View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        v.measure(widthSpec, heightSpec);

        return v.getMeasuredHeight();
    }

    /**
     * Rebuilds the header with a drawable avatar. In title mode, title and description must be
     * non-null because isEmpty is called on them; an empty string leaves that view out and zeroes
     * its margins. Views are added to parentView in this order: avatar, title, description, help
     * row.
     */
    public void setContent(String title , String description , Drawable image){
        // Must come first: it removes every child of parentView and nulls the view fields, so the
        // creation checks below find no views and build each one again.
        clearAll();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full window width in pixels; text heights are measured against this width less the two
        // side margins.
        int width = displayMetrics.widthPixels ;

        //region Init Values
        int avatarSize = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getHeaderImageSize()) ;
        int marginBetweenAvatarAndTitle = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getHeaderTopMargine());
        int titleTextSize = themeModel.getSizesAndMeasures().getHeaderTitleTextSize() ;
        int descriptionTextSize = themeModel.getSizesAndMeasures().getHeaderDescriptionTextSize() ;
        int titleTopMarge = LorvezaTools.dpToPx(20) ;
        int descriptionTopMarge = LorvezaTools.dpToPx(10) ;
        int descriptionBottomMarge = LorvezaTools.dpToPx(10) ;
        int blankBottomSpace = LorvezaTools.dpToPx(40) ;
        int helpBubbleHeight = LorvezaTools.dpToPx(50) ;
        int helpBubbleTextSize = 14 ;

        // On tablets the avatar grows by 40dp, text sizes by 7sp, and the title and description
        // margins double. Bubbles get taller with 19sp text, and the bottom space drops from 40dp
        // to 20dp.
        if(isTablet){
            avatarSize += LorvezaTools.dpToPx(40) ;
            titleTextSize = themeModel.getSizesAndMeasures().getHeaderTitleTextSize() + 7  ;
            descriptionTextSize = themeModel.getSizesAndMeasures().getHeaderDescriptionTextSize() + 7  ;
            titleTopMarge = LorvezaTools.dpToPx(40) ;
            descriptionTopMarge = LorvezaTools.dpToPx(20) ;
            descriptionBottomMarge = LorvezaTools.dpToPx(20) ;
            helpBubbleHeight = LorvezaTools.dpToPx(60) ;
            blankBottomSpace = LorvezaTools.dpToPx(20) ;
            helpBubbleTextSize = 19 ;
        }


        // Both side margins together, subtracted from the width when measuring text.
        int sideMargins = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getChatSideMargin())*2;
        //endregion
        int heightTitle = 0 , heightDescription = 0 ;

        //region Init Avatar
        if(avatar == null){
            // Without an image no avatar view is created, and its size and margin count as zero in
            // totalHeight.
            if(image != null){
                createAvatar(avatarSize , marginBetweenAvatarAndTitle);
            }else {
                avatarSize = 0 ;
                marginBetweenAvatarAndTitle = 0 ;
            }
        }
        //endregion

        if(themeModel.getColors().getHelpList() != null && themeModel.getColors().getHelpList().size() > 0){
            // The help list chosen for the conversation language sets the header type; with no
            // help entries the current headerType stays.
            headerType = themeModel.getColors().getHelpList(new Options(activity).getConversationLanguage()).getHeaderType() ;
        }
        // In title mode each text view is created only for a non-empty string. Its height is
        // measured right after creation so that totalHeight can include it.
        if(headerType == HeaderType.WithTitle){
            //region Init Title
            if(this.title == null){
                if(!title.isEmpty()){
                    createTitle(titleTextSize , titleTopMarge);
                    heightTitle = HeaderView.calculateHeight(this.title , title , sideMargins, width);
                }else {
                    // No title view exists, so its top margin must not be counted in totalHeight.
                    titleTopMarge = 0 ;
                }
            }else {
                heightTitle = HeaderView.calculateHeight(this.title , title , sideMargins, width);
            }
            //endregion

            //region Init Description Text View
            if(this.description == null){
                if(!description.isEmpty()){
                    createDescription(descriptionTextSize , descriptionTopMarge , descriptionBottomMarge);
                    heightDescription = HeaderView.calculateHeight(this.description , description , sideMargins, width);
                    // blankBottomSpace is zeroed on every title-mode path, so the extra 40dp (20dp
                    // on tablets) is counted only in help-list mode.
                    blankBottomSpace = 0 ;
                }else {
                    blankBottomSpace = 0 ;
                    descriptionBottomMarge = 0 ;
                    descriptionTopMarge = 0 ;
                }
            }else {
                heightDescription = HeaderView.calculateHeight(this.description , description , sideMargins, width);
                blankBottomSpace = 0 ;
            }
            //endregion
        }else if(headerType == HeaderType.WithHelpList){
            if(this.description != null){
                this.description.setText("");
            }
            if(this.title != null){
                this.title.setText("");
            }
            // Creates the scroll view and its inner row. setHelpList below fills the row and
            // attaches the scroll view, and it does so only when this container is non-null.
            helpContainer = createFavoriteList();
        }
        // The setters run after creation and each skips a view that was not created, so an empty
        // title or a missing image leaves nothing to fill.
        setImage(image);
        setTitle(title);
        setDescription(description);
        setHelpList(helpBubbleTextSize , helpBubbleHeight);
        // Sum of every height and margin chosen above. On a phone with a 60dp theme avatar and a
        // 20dp top margin, title mode with both texts gives 60 + 20 + 20 + 10 + 10 dp plus the two
        // measured text heights, with no bottom space. Help-list mode keeps those margins and the
        // 40dp bottom space: 60 + 20 + 20 + 10 + 10 + 40 dp, with no bubble row height added.
        totalHeight = avatarSize + marginBetweenAvatarAndTitle + (titleTopMarge + descriptionTopMarge + descriptionBottomMarge + heightTitle + heightDescription + blankBottomSpace) ;
        // Runs after totalHeight is updated, so the listener gets the height of this rebuild.
        checkIfOnlyImage();
    }

    /**
     * Same build as the Drawable overload, except the image may be anything Glide can load, such
     * as a URL string, and it is handed to Glide unchanged. A call with a literal null image
     * resolves to the Drawable overload, because Drawable is the more specific type.
     */
    public void setContent(String title , String description , Object image){
        clearAll();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels ;

        //region Init Values
        int avatarSize = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getHeaderImageSize()) ;
        int marginBetweenAvatarAndTitle = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getHeaderTopMargine());
        int titleTextSize = themeModel.getSizesAndMeasures().getHeaderTitleTextSize() ;
        int descriptionTextSize = themeModel.getSizesAndMeasures().getHeaderDescriptionTextSize() ;
        int titleTopMarge = LorvezaTools.dpToPx(20) ;
        int descriptionTopMarge = LorvezaTools.dpToPx(10) ;
        int descriptionBottomMarge = LorvezaTools.dpToPx(10) ;
        int blankBottomSpace = LorvezaTools.dpToPx(40) ;
        int helpBubbleHeight = LorvezaTools.dpToPx(50) ;
        int helpBubbleTextSize = 14 ;

        if(isTablet){
            avatarSize += LorvezaTools.dpToPx(40) ;
            titleTextSize = themeModel.getSizesAndMeasures().getHeaderTitleTextSize() + 7  ;
            descriptionTextSize = themeModel.getSizesAndMeasures().getHeaderDescriptionTextSize() + 7  ;
            titleTopMarge = LorvezaTools.dpToPx(40) ;
            descriptionTopMarge = LorvezaTools.dpToPx(20) ;
            descriptionBottomMarge = LorvezaTools.dpToPx(20) ;
            helpBubbleHeight = LorvezaTools.dpToPx(60) ;
            blankBottomSpace = LorvezaTools.dpToPx(20) ;
            helpBubbleTextSize = 19 ;
        }


        int sideMargins = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getChatSideMargin())*2;
        //endregion
        int heightTitle = 0 , heightDescription = 0 ;

        //region Init Avatar
        if(avatar == null){
            if(image != null){
                createAvatar(avatarSize , marginBetweenAvatarAndTitle);
            }else {
                avatarSize = 0 ;
                marginBetweenAvatarAndTitle = 0 ;
            }
        }
        //endregion

        if(themeModel.getColors().getHelpList() != null && themeModel.getColors().getHelpList().size() > 0){
            // A new Options is created on each call, so the current conversation language is read
            // every time.
            headerType = themeModel.getColors().getHelpList(new Options(activity).getConversationLanguage()).getHeaderType() ;
        }
        if(headerType == HeaderType.WithTitle){
            //region Init Title
            if(this.title == null){
                if(!title.isEmpty()){
                    createTitle(titleTextSize , titleTopMarge);
                    heightTitle = HeaderView.calculateHeight(this.title , title , sideMargins, width);
                }else {
                    titleTopMarge = 0 ;
                }
            }else {
                heightTitle = HeaderView.calculateHeight(this.title , title , sideMargins, width);
            }
            //endregion

            //region Init Description Text View
            if(this.description == null){
                if(!description.isEmpty()){
                    createDescription(descriptionTextSize , descriptionTopMarge , descriptionBottomMarge);
                    heightDescription = HeaderView.calculateHeight(this.description , description , sideMargins, width);
                    blankBottomSpace = 0 ;
                }else {
                    blankBottomSpace = 0 ;
                    descriptionBottomMarge = 0 ;
                    descriptionTopMarge = 0 ;
                }
            }else {
                heightDescription = HeaderView.calculateHeight(this.description , description , sideMargins, width);
                blankBottomSpace = 0 ;
            }
            //endregion
        }else if(headerType == HeaderType.WithHelpList){
            if(this.description != null){
                this.description.setText("");
            }
            if(this.title != null){
                this.title.setText("");
            }
            helpContainer = createFavoriteList();
        }
        setImage(image);
        setTitle(title);
        setDescription(description);
        setHelpList(helpBubbleTextSize , helpBubbleHeight);
        totalHeight = avatarSize + marginBetweenAvatarAndTitle + (titleTopMarge + descriptionTopMarge + descriptionBottomMarge + heightTitle + heightDescription + blankBottomSpace) ;
        checkIfOnlyImage();
    }

    /**
     * Recolours only the text views that exist now. setContent creates new white views, so this
     * must be called again after each rebuild. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    public void setTextColor(String color){
        if(title != null){
            title.setTextColor(Color.parseColor(color));
        }
        if(description != null){
            description.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Like the single-colour version, but title and description get separate colours; each string
     * is parsed only when its matching view exists.
     */
    public void setTextColor(String titleTextColor , String descriptionTextColor){
        if(title != null){
            title.setTextColor(Color.parseColor(titleTextColor));
        }
        if(description != null){
            description.setTextColor(Color.parseColor(descriptionTextColor));
        }
    }

    /**
     * Without a listener, setContent still builds the header but reports no height.
     */
    public void setHeightChangeListener(HeaderHeightCallback headerHeightChangeListener) {
        this.headerHeightChangeListener = headerHeightChangeListener;
    }

    /**
     * Picks a text share to subtract from totalHeight based on which text views exist. It takes
     * both titleHeight and descriptionHeight when neither exists, descriptionHeight when only the
     * title exists, and titleHeight otherwise. The result plus 15dp is passed to the listener in
     * pixels.
     */
    private void checkIfOnlyImage(){
        if(headerHeightChangeListener != null){
            int textHeight = 0 ;
            if(title == null && description == null){
                textHeight = this.titleHeight + this.descriptionHeight ;
            }else {
                if(title != null && description == null){
                    textHeight = this.descriptionHeight ;
                }else {
                    textHeight = this.titleHeight ;
                }
            }
            int netHeight = this.totalHeight - textHeight;
            headerHeightChangeListener.onUpdate(netHeight  + LorvezaTools.dpToPx(15));
        }
    }

    /**
     * Drops the help row, avatar, title and description references and empties parentView. Views
     * are only detached, so a view obtained earlier through a getter no longer belongs to the
     * header.
     */
    private void clearAll(){
        if(helpContainer != null){
            helpContainer.removeAllViews();
            helpContainer = null ;
        }
        if(helpParent != null){
            helpParent.removeAllViews();
            helpParent = null ;
        }
        if(avatar != null){
            avatar = null ;
        }
        if(title != null){
            title.setText("");
            title = null ;
        }
        if(description != null){
            description.setText("");
            description = null ;
        }
        if(parentView != null){
            parentView.removeAllViews();
        }
    }

    /**
     * Square avatar of avatarSize pixels with the theme top margin. It becomes the first child
     * because parentView was just emptied.
     */
    private void createAvatar(int avatarSize , int margin){
        avatar  = new ImageView(activity);
        LinearLayout.LayoutParams headerImageLayoutParams = new LinearLayout.LayoutParams(avatarSize,avatarSize);
        headerImageLayoutParams.topMargin = margin;
        avatar.setLayoutParams(headerImageLayoutParams);
        parentView.addView(avatar);
    }

    /**
     * A bold view replaces the normal one when the theme asks for a bold title, so only one is
     * added. It gets the theme side margins, the given top margin, 4dp of extra vertical padding,
     * and centred white text at textSize sp.
     */
    private void createTitle(int textSize , int topMarge){
        title = new CustomNormalTextView(activity) ;

        if(themeModel.getSizesAndMeasures().isHeaderTitleBold()){
            title = new CustomBoldTextView(activity) ;
        }

        LinearLayout.LayoutParams headerTitleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,ViewGroup.LayoutParams.WRAP_CONTENT) ;
        headerTitleLayoutParams.leftMargin = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getChatSideMargin());
        headerTitleLayoutParams.rightMargin = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getChatSideMargin());
        headerTitleLayoutParams.topMargin = topMarge ;
        title.setPadding(title.getPaddingLeft() , title.getPaddingTop()+ LorvezaTools.dpToPx(4) , title.getPaddingRight() , title.getPaddingBottom()+ LorvezaTools.dpToPx(4));
        title.setLayoutParams(headerTitleLayoutParams);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        title.setTextColor(Color.WHITE);
        parentView.addView(title);
    }

    /**
     * Built like the title, but always in the light text style and with a bottom margin as well,
     * which sets the spacing below the header text.
     */
    private void createDescription(int textSize , int topMarge  , int bottomMarge){
        description = new CustomLightTextView(activity) ;
        LinearLayout.LayoutParams headerTitleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT ,ViewGroup.LayoutParams.WRAP_CONTENT) ;
        headerTitleLayoutParams.leftMargin = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getChatSideMargin());
        headerTitleLayoutParams.rightMargin = LorvezaTools.dpToPx(themeModel.getSizesAndMeasures().getChatSideMargin());
        headerTitleLayoutParams.topMargin = topMarge ;
        headerTitleLayoutParams.bottomMargin = bottomMarge ;
        description.setPadding(description.getPaddingLeft() , description.getPaddingTop()+ LorvezaTools.dpToPx(4) , description.getPaddingRight() , description.getPaddingBottom()+ LorvezaTools.dpToPx(4));
        description.setLayoutParams(headerTitleLayoutParams);
        description.setGravity(Gravity.CENTER);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        description.setTextColor(Color.WHITE);
        parentView.addView(description);
    }

    /**
     * Wraps a horizontal row in a scroll view with the scrollbar hidden; both are full width with
     * a 10dp top margin. The scroll view is kept in helpParent but not yet attached; setHelpList
     * attaches it after filling the row.
     */
    private LinearLayout createFavoriteList(){
        helpParent = new HorizontalScrollView(activity) ;
        LinearLayout globalHelpContainer = new LinearLayout(activity) ;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.WRAP_CONTENT) ;
        layoutParams.topMargin = LorvezaTools.dpToPx(10);
        helpParent.setLayoutParams(layoutParams);
        globalHelpContainer.setLayoutParams(layoutParams);
        globalHelpContainer.setOrientation(LinearLayout.HORIZONTAL);
        helpParent.addView(globalHelpContainer);
        helpParent.setHorizontalScrollBarEnabled(false);
        return globalHelpContainer ;
    }

    /**
     * Builds one rounded bubble: a flat card in a fixed background colour holding a centred row
     * with an optional icon and the label. With an icon, the label gets 10dp start and 15dp end
     * padding, and the 23dp icon sits 15dp from the start. Without one, the label has 15dp on each
     * side, so both forms keep 15dp of outer spacing.
     */
    private CardView createHelpListBubble(int textSize , int height ,  String text , Object imageUrl){
        CardView card = new CardView(activity) ;
        LinearLayout bubbleContainer = new LinearLayout(activity);
        CustomNormalTextView textView = new CustomNormalTextView(activity);
        ImageView helpItemIcon = new ImageView(activity) ;
        // The same params object is given to both the inner row and the card, so the 4dp side
        // margins set after the first assignment apply to both.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT , height) ;
        bubbleContainer.setLayoutParams(layoutParams);
        bubbleContainer.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams.leftMargin = LorvezaTools.dpToPx(4);
        layoutParams.rightMargin = LorvezaTools.dpToPx(4) ;
        card.setLayoutParams(layoutParams);
        card.setCardElevation(0);
        card.setRadius(LorvezaTools.dpToPx(height/2));
        card.setCardBackgroundColor(Color.parseColor("#6793C0"));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP , textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        if(imageUrl != null){
            textView.setPaddingRelative(LorvezaTools.dpToPx(10) , 0, LorvezaTools.dpToPx(15) , 0);
            ViewGroup.MarginLayoutParams imageParam = new LinearLayout.LayoutParams(LorvezaTools.dpToPx(23) , LorvezaTools.dpToPx(23)) ;
            imageParam.setMarginStart(LorvezaTools.dpToPx(15));
            helpItemIcon.setLayoutParams(imageParam);
            Glide.with(activity).load(imageUrl).into(helpItemIcon);
            // Tinting white with SRC_ATOP makes any loaded image show as a white shape on the
            // card.
            helpItemIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            bubbleContainer.addView(helpItemIcon);
        }else {
            textView.setPadding(LorvezaTools.dpToPx(15) , 0, LorvezaTools.dpToPx(15) , 0);
        }
        bubbleContainer.addView(textView);
        bubbleContainer.setGravity(Gravity.CENTER);
        // Only the label is clickable. A tap sends its current text, with the marker characters
        // already stripped, to the shared ProfileData callback, and does nothing when that
        // callback is null.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = textView.getText().toString() ;
                if(ProfileData.getInstance().helpListClickCallback != null)
                    ProfileData.getInstance().helpListClickCallback.onHelpListItemClick(text);
            }
        });
        card.addView(bubbleContainer);
        return card ;
    }

    /**
     * Does anything only when createFavoriteList has set helpContainer, which happens only in
     * help-list mode. The theme's list is copied, so removing and shuffling leave it unchanged. It
     * must hold at least one entry, because the first is taken unconditionally; with exactly one
     * entry no bubbles are added, even when the sticky flag is set.
     */
    private void setHelpList(int textSize , int bubbleHeight){
        if(helpContainer != null){
            Options.languages languages = new Options(activity).getConversationLanguage() ;

            // The first entry is the sticky item and is taken out before the shuffle, so it never
            // lands among the random picks. With fewer than six entries (the sticky one plus five)
            // there are fewer bubbles.
            ArrayList<String> helpListItems = new ArrayList<>(themeModel.getColors().getHelpList(languages).getHelpList());
            boolean isFavoriteItemExist = themeModel.getColors().getHelpList(languages).isStickyItem() ;
            Object stickyIcon = themeModel.getColors().getHelpList(languages).getStickyIcon() ;


            String favoriteListItem = helpListItems.get(0) ;
            // Both marker characters are removed from the sticky text before it is shown.
            favoriteListItem = favoriteListItem.replace("\u226a" , "");
            favoriteListItem = favoriteListItem.replace("\u226b" , "");
            helpListItems.remove(0) ;

            // Each setContent reshuffles, so a rebuild can show a different choice and order of
            // random items.
            Collections.shuffle(helpListItems);

            String item = "";
            // Up to five bubbles are added. When the sticky flag is set, slot 0 shows the sticky
            // item with its icon in place of the first shuffled item, so only four random items
            // appear.
            for (int i = 0 ; i < 5 && i < helpListItems.size() ; i++){
                item = helpListItems.get(i) ;
                item = item.replace("\u226a" , "");
                item = item.replace("\u226b" , "");

                // Example: with seven theme entries and the sticky flag set, six remain after
                // removal. Slot 0 shows the sticky text and icon, and slots 1 to 4 show shuffled
                // items 1 to 4, so shuffled item 0 is not shown. With three entries and no flag,
                // two bubbles appear.
                if(i==0 && isFavoriteItemExist){
                    helpContainer.addView(createHelpListBubble(textSize , bubbleHeight ,  favoriteListItem ,stickyIcon)) ;
                }else {
                    helpContainer.addView(createHelpListBubble(textSize , bubbleHeight ,  item , null)) ;
                }
            }

            // Added last, so the help row sits below the avatar.
            parentView.addView(helpParent);
        }
    }

    /**
     * Fills the text only when the view exists; with no view, the string is dropped.
     */
    private void setDescription(String description){
        if(this.description != null){
            this.description.setText(description);
        }
    }

    private void setTitle(String title){
        if(this.title != null){
            this.title.setText(title);
        }
    }

    /**
     * Glide loads asynchronously and is tied to the activity, so the avatar can stay empty until
     * loading finishes.
     */
    private void setImage(Object image){
        if(avatar != null){
            Glide.with(activity).load(image).into(avatar) ;
        }
    }

    /**
     * Receives the header height in pixels at the end of each setContent.
     */
    public interface HeaderHeightCallback{
        public void onUpdate(int height);
    }

    @Keep
    public enum HeaderType{
        WithTitle,
        WithHelpList
    }

    //region Getters and Setters

    public ImageView getAvatar() {
        return avatar;
    }

    /**
     * Returns null when the last setContent did not create this view; the same holds for getTitle
     * and getAvatar.
     */
    public CustomLightTextView getDescription() {
        return description;
    }

    public HeaderType getHeaderType() {
        return headerType;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Pixel height from the last setContent, before the 15dp and text adjustment that
     * checkIfOnlyImage applies.
     */
    public int getTotalHeight() {
        return totalHeight;
    }

    /**
     * Takes effect only at the next setContent, and is overwritten there when the theme has
     * help-list entries.
     */
    public void setHeaderType(HeaderType headerType) {
        this.headerType = headerType;
    }

    //endregion
}
