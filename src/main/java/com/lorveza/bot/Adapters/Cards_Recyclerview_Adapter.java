/*
 * Shows a list of Cards_Data items as card rows, each with an optional image, a title, a subtitle
 * and a stack of generated button views. The view type picks a square or a wide layout, and the
 * theme's full-image flag picks between full-image and plain layouts, so onCreateViewHolder
 * chooses one of four layouts. Each view holder styles its card once from the theme when it is
 * created. onBindViewHolder then fills in the image, title and text, and calls addButton once per
 * button; addButton appends separator lines and text or image buttons to buttonsContainer. Button
 * clicks go through ContrallClick to the callback set by setOnCardsClickListener. Each bind
 * appends child views without clearing the container, and every holder is marked non-recyclable so
 * those views are never reused for another row.
 */
package com.lorveza.bot.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;
import com.lorveza.bot.Views.CardsBorderView;
import com.lorveza.bot.Views.CustomBoldTextView;
import com.lorveza.bot.Views.CustomNormalTextView;

import java.util.ArrayList;

public class Cards_Recyclerview_Adapter extends RecyclerView.Adapter<Cards_Recyclerview_Adapter.CardsViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Backing list that every bind reads by adapter position. setList only swaps this reference
     * and sends no change notification, so whoever calls it must trigger a refresh.
     */
    public ArrayList<Cards_Data> list;
    /**
     * May stay null. ContrallClick then drops every click.
     */
    private Listeners.onCardsClickCallback onCardsClickCallback;
    /**
     * Largest subtitle line count laid out so far, shared by every holder of this adapter. It only
     * ever grows and setList does not reset it, so later subtitles are padded to the tallest one
     * seen.
     */
    private int lines = 0;


    public Cards_Recyclerview_Adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for a card type exactly equal to "SQUARE" and 0 for anything else.
        // onCreateViewHolder treats 1 as square. A null card type throws here, so every item needs
        // a type.
        return list.get(position).getCardType().equals("SQUARE") ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CardsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the single-button case can attach its click handler to the whole card.
         */
        View itemView;
        ImageView img, fullImg, gradient;
        LinearLayout buttonsContainer;
        LinearLayout titleMainLayout;
        CardView cardView;
        TextView title;
        CardsBorderView cardBorder;
        /**
         * Set by the constructor when the theme defines a gradient start color; onBindViewHolder
         * reads it to decide whether to show the gradient over a full image.
         */
        boolean addGradient = false;

        private CardsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            img = itemView.findViewById(R.ViewIds.cards_images);
            fullImg = itemView.findViewById(R.ViewIds.cardsFullImage);
            gradient = itemView.findViewById(R.ViewIds.cardsGradient);
            buttonsContainer = itemView.findViewById(R.ViewIds.cardDataContainer);
            titleMainLayout = itemView.findViewById(R.ViewIds.cardTitleButtonsLayout);
            cardView = itemView.findViewById(R.ViewIds.card_main_layout);
            title = itemView.findViewById(R.ViewIds.cardTitle);
            cardBorder = itemView.findViewById(R.ViewIds.cardBorder);

            // Theme styling is applied once per holder. A null or empty color string leaves the
            // layout's own default in place, but a non-empty string that Color.parseColor rejects
            // throws out of the constructor.
            ThemeModel therThemeModel = Theme.getInstance().getThemeModel();
            cardView.setRadius(LorvezaTools.dpToPx(therThemeModel.getSizesAndMeasures().getCardsRadius()));
            if (therThemeModel.getColors().getCardColors().getCardButtons().getCarouselButtonsBackground() != null && !therThemeModel.getColors().getCardColors().getCardButtons().getCarouselButtonsBackground().isEmpty()) {
                buttonsContainer.setBackgroundColor(Color.parseColor(therThemeModel.getColors().getCardColors().getCardButtons().getCarouselButtonsBackground()));
            }
            if (therThemeModel.getColors().getCardColors().getCarouselCardBackground() != null && !therThemeModel.getColors().getCardColors().getCarouselCardBackground().isEmpty()) {
                cardView.setCardBackgroundColor(Color.parseColor(therThemeModel.getColors().getCardColors().getCarouselCardBackground()));
            }
            // Only the string's length is checked. An eight-digit "#AARRGGBB" value (length 9)
            // removes the shadow with elevation 0, while a plain "#RRGGBB" (length 7) or no value
            // keeps elevation 10.
            if (therThemeModel.getColors().getCardColors().getCarouselCardBackground() != null && therThemeModel.getColors().getCardColors().getCarouselCardBackground().length() > 7) {
                cardView.setCardElevation(0);
            } else {
                cardView.setCardElevation(10);
            }
            if (therThemeModel.getColors().getCardColors().getCarouselImageBackgroundColor() != null && !therThemeModel.getColors().getCardColors().getCarouselImageBackgroundColor().isEmpty()) {
                img.setBackgroundColor(Color.parseColor(therThemeModel.getColors().getCardColors().getCarouselImageBackgroundColor()));
            }
            // The theme value is in dp and is applied only when it is positive. For example, 8
            // becomes dpToPx(8) on all four sides of the title and buttons area.
            if (therThemeModel.getColors().getCardColors().getCarouselCardInternalPadding() > 0) {
                int padding = LorvezaTools.dpToPx(therThemeModel.getColors().getCardColors().getCarouselCardInternalPadding());
                titleMainLayout.setPadding(padding, padding, padding, padding);
            }




            // A gradient start color switches the gradient on. A null end color reuses the start
            // color, so the gradient becomes a single flat color.
            if (therThemeModel.getColors().getCardColors().getCarouselCardGradientStart()!= null && !therThemeModel.getColors().getCardColors().getCarouselCardGradientStart().isEmpty()) {
                String gradientStart = therThemeModel.getColors().getCardColors().getCarouselCardGradientStart();
                String gradientEnd = therThemeModel.getColors().getCardColors().getCarouselCardGradientEnd();
                addGradient = true;
                if (gradientEnd == null) {
                    gradientEnd = gradientStart;
                }
                // The colors are passed end first and start second into the gradient image's
                // existing drawable. The image itself stays hidden until onBindViewHolder shows
                // it.
                ShapesColorEditor.ChangeShapeGradientColor(this.gradient.getDrawable(), new int[]{Color.parseColor(gradientEnd), Color.parseColor(gradientStart)});
            }

        }

        /**
         * The only path from a button to the listener; normal_text is either the button's title
         * or, for image buttons, the URL used as its title.
         */
        private void ContrallClick(Cards_buttons_Data card_data, String normal_text) {
            if (onCardsClickCallback != null)
                onCardsClickCallback.onClick(card_data, normal_text);
        }

        /**
         * Appends one button, preceded by an optional separator line, for the button at index out
         * of number_of_buttons. A title that is a web URL becomes an image button instead. A
         * single button hands its click to the whole card. Any exception, such as a theme color
         * that cannot be parsed, ends the method early; a separator that addLine has already added
         * stays in place.
         */
        private void addButton(Cards_buttons_Data card_data_response, final int number_of_buttons, int index, int pos, ThemeModel.ColorsBean.CardButtonColors colors) {
            try {
                // The theme's button margin is in dp and is used as the top margin both for the
                // separator line and for the button below it.
                int margin = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getColors().getCardColors().getCardButtons().getCarouselButtonsMargin());
                int textSize = Theme.getInstance().getThemeModel().getColors().getCardColors().getCardButtons().getTextSize();
                addLine(number_of_buttons, margin);
                CustomNormalTextView tv = new CustomNormalTextView(itemView.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.0);
                params.gravity = Gravity.CENTER;
                params.topMargin = margin;

                params.leftMargin = LorvezaTools.dpToPx(10);
                params.rightMargin = LorvezaTools.dpToPx(10);
                tv.setMinimumWidth(LorvezaTools.dpToPx(50));
                tv.setPadding(LorvezaTools.dpToPx(10), 0, LorvezaTools.dpToPx(10), 0);
                // Only the last button in the stack gets the extra 4 dp bottom margin.
                if (index == number_of_buttons - 1)
                    params.bottomMargin = LorvezaTools.dpToPx(4);

                // a button whose title is a URL is shown as an image
                if (Patterns.WEB_URL.matcher(card_data_response.getTitle()).matches()) {
                    // The image button reuses these params and the separator already added. The
                    // early return means the text view built above is never attached.
                    addImageButton(params, card_data_response, number_of_buttons, card_data_response.getTitle());
                    return;
                }
                tv.setLayoutParams(params);
                tv.setGravity(Gravity.CENTER);
                // A lone button whose title equals the card's title is hidden. The card-wide click
                // handler set further down still reports it.
                if(number_of_buttons == 1&& list.get(pos).getTitle().equals(card_data_response.getTitle())){
                    tv.setVisibility(View.GONE);
                }else {
                    tv.setVisibility(View.VISIBLE);
                }
                // Only buttons 0 to 2 receive theme colors from onBindViewHolder. A fourth or
                // later button arrives with null here and falls back to a default
                // CardButtonColors.
                if (colors == null) {
                    colors = new ThemeModel.ColorsBean.CardButtonColors();
                }
                // An exact, case-sensitive match on fully transparent white means no outline. Any
                // other border color turns the button into a rounded pill: choices_background with
                // a 2 px stroke, 10 dp padding, at least 125 dp wide, and 7 dp of bottom padding
                // added to the container.
                if (!colors.getBorderColor().equals("#00ffffff")) {
                    String stork = colors.getBorderColor();
                    String background = colors.getBackgroundColor();
                    tv.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.choices_background));
                    int ver = LorvezaTools.dpToPx(10);
                    int hor = LorvezaTools.dpToPx(10);
                    tv.setPadding(hor, ver, hor, ver);

                    tv.setMinWidth(LorvezaTools.dpToPx(125));
                    // The cast relies on choices_background inflating to a GradientDrawable. Any
                    // other drawable throws, and the catch below discards this button.
                    GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground();

                    gradientDrawable.setStroke(2, Color.parseColor(stork));
                    gradientDrawable.setColor(Color.parseColor(background));
                    // A radius of 100 px is more than half the height of a typical single-line
                    // button, so the ends render fully rounded.
                    gradientDrawable.setCornerRadius(100);

                    buttonsContainer.setPadding(0, 0, 0, LorvezaTools.dpToPx(7));
                }
                tv.setText(card_data_response.getTitle());
                tv.setTextColor(Color.parseColor(colors.getTextColor()));
                // Tablets get 4 sp more; for example, a theme size of 14 becomes 18 sp on a tablet
                // and stays 14 sp on a phone.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, LorvezaTools.isTablet(itemView.getContext()) ? textSize + 4 : textSize);
                // With one button the whole card is clickable. The theme setting can hide the
                // button itself while that card-wide click still works.
                if (number_of_buttons == 1) {
                    if(Theme.getInstance().getThemeModel().getSettings().isHideCardOneButton()){
                        tv.setVisibility(View.GONE);
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ContrallClick(card_data_response, card_data_response.getTitle());
                        }
                    });
                } else
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ContrallClick(card_data_response, card_data_response.getTitle());
                        }
                    });
                // The runnable runs after this method returns, so addView below has already
                // attached tv by the time the relayout is requested.
                buttonsContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        tv.requestLayout();
                    }
                });
                buttonsContainer.addView(tv);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        /**
         * Adds a 2 px line when the theme asks for separators or when the card has more than one
         * button. A single-button card therefore gets a line only if the theme flag is set, while
         * a three-button card gets one above each button.
         */
        private void addLine(int number, int margin) {
            int sidesMargin = LorvezaTools.dpToPx(Theme.getInstance().getThemeModel().getColors().getCardColors().getSeparatorLine().getSidesMargin());
            // The line color is parsed only inside this branch, so an invalid separator color
            // matters only when a line is actually drawn.
            if (Theme.getInstance().getThemeModel().getColors().getCardColors().getSeparatorLine().isSeparateButtonsWithLines() || number > 1) {
                View line = new ImageView(itemView.getContext());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                params.topMargin = margin;
                params.rightMargin = sidesMargin;
                params.leftMargin = sidesMargin;
                line.setLayoutParams(params);
                line.setBackgroundColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getCardColors().getSeparatorLine().getSeparatorLineColor()));
                buttonsContainer.addView(line);
            }

        }

        //on cards
        private void addTitle(String _tittle) {
            // Used only for layouts that have no cardTitle view. It builds a bold, centred title
            // from HTML and appends it to the container before the subtitle and buttons. If the
            // title color fails to parse, the exception is swallowed and no title is added.
            try {
                CustomBoldTextView title = new CustomBoldTextView(itemView.getContext());
                TableLayout.LayoutParams ttparams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.0);
                ttparams.gravity = Gravity.CENTER;
                ttparams.leftMargin = LorvezaTools.dpToPx(10);
                ttparams.rightMargin = LorvezaTools.dpToPx(10);
                ttparams.topMargin = LorvezaTools.dpToPx(4);
                title.setLayoutParams(ttparams);
                title.setGravity(Gravity.CENTER);
                // Fixing the height at two lines makes every title take two lines of space, even a
                // one-word one.
                title.setLines(2);
                title.setMaxLines(2);

                int textSize = Theme.getInstance().getThemeModel().getColors().getCardColors().getCarouselCardTitleSize();
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, LorvezaTools.isTablet(context) ? textSize + 4 : textSize);
                title.setText(Html.fromHtml(_tittle));
                title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getCardColors().getCarouselTitleColor()));

                buttonsContainer.addView(title);
            } catch (Exception e) {
            }
        }

        /**
         * Appends the card text as a centred subtitle of at most two lines, at 15 sp on tablets
         * and 11 sp otherwise, with div blocks separated by line breaks. As with addTitle, a color
         * parsing failure drops the subtitle silently.
         */
        private void addSubtitle(String _subtitle) {
            try {
                CustomNormalTextView subtitle = new CustomNormalTextView(itemView.getContext());
                TableLayout.LayoutParams stparams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.0);
                stparams.gravity = Gravity.CENTER;
                stparams.leftMargin = LorvezaTools.dpToPx(14);
                stparams.rightMargin = LorvezaTools.dpToPx(14);
                stparams.topMargin = LorvezaTools.dpToPx(4);
                stparams.bottomMargin = LorvezaTools.dpToPx(4);
                subtitle.setMaxLines(2);

                subtitle.setLayoutParams(stparams);
                subtitle.setGravity(Gravity.CENTER);
                if (LorvezaTools.isTablet(itemView.getContext())) {
                    subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else
                    subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                subtitle.setText(Html.fromHtml(_subtitle, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | Html.FROM_HTML_MODE_COMPACT));
                subtitle.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getCardColors().getCarouselSubTitleColor()));

                // onBindViewHolder only passes non-empty text, so the GONE branch is reached only
                // by other callers.
                if (_subtitle.isEmpty())
                    subtitle.setVisibility(View.GONE);
                else {
                    // After its first layout each subtitle takes the largest line count seen so
                    // far across the adapter. For example, subtitles of 1 then 2 lines end at 1
                    // and 2, and a later 1-line subtitle is stretched to 2.
                    subtitle.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            // The listener removes itself first, so the layout pass triggered by
                            // setLines does not run it again.
                            v.removeOnLayoutChangeListener(this);
                            int cur = subtitle.getLineCount();
                            if (cur > lines) {
                                lines = cur;
                            }
                            subtitle.setLines(lines);
                        }
                    });
                    subtitle.setVisibility(View.VISIBLE);
                }

                buttonsContainer.addView(subtitle);
            } catch (Exception e) {
            }
        }

        /**
         * Shows the URL title as an image 30 dp high, or 50 dp on tablets, loaded by Glide and
         * tinted with the title color. A click handler is attached only when the button's extra is
         * non-empty; as with text buttons, a lone button makes the whole card clickable.
         */
        private void addImageButton(LinearLayout.LayoutParams params, Cards_buttons_Data card_data_response, int number_of_buttons, final String normal_text) {
            params.height = LorvezaTools.dpToPx(LorvezaTools.isTablet(itemView.getContext()) ? 50 : 30);
            ImageView imageView = new ImageView(itemView.getContext());
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // SRC_ATOP keeps the image's alpha and replaces its visible pixels with the title
            // color, so icons follow the theme.
            imageView.setColorFilter(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getCardColors().getCarouselTitleColor()), PorterDuff.Mode.SRC_ATOP);
            Glide.with(itemView.getContext()).load(card_data_response.getTitle()).into(imageView);
            if (!card_data_response.getExtra().equals("")) {
                if (number_of_buttons == 1) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ContrallClick(card_data_response, normal_text);
                        }
                    });
                } else
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ContrallClick(card_data_response, normal_text);
                        }
                    });
            }

            buttonsContainer.addView(imageView);
        }
    }

    /**
     * The theme's full-image flag is read each time a holder is created, so changing it affects
     * only holders created afterwards.
     */
    @Override
    @NonNull
    public CardsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view;
        boolean isFullImage = Theme.getInstance().getThemeModel().isFullImageCards();
        boolean isSquareCard = i == 1;
        if (isFullImage)
            view = inflater.inflate(isSquareCard ? R.layout.square_full_card_layout : R.layout.wide_full_card_layout, viewGroup, false);
        else
            view = inflater.inflate(isSquareCard ? R.layout.square_cards_row : R.layout.wide_card_row, viewGroup, false);
        return new CardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardsViewHolder holder, int position) {
        // Each bind appends buttons and lines to buttonsContainer without clearing it. Keeping the
        // holder out of the recycling pool stops those views from showing up under another card.
        holder.setIsRecyclable(false);
        // A null URL, the literal text "null" or an empty string hides all three image views,
        // including the gradient.
        if (list.get(holder.getAdapterPosition()).getUrl() == null || list.get(holder.getAdapterPosition()).getUrl().equals("null") || list.get(holder.getAdapterPosition()).getUrl().isEmpty()) {
            holder.img.setVisibility(View.GONE);
            holder.fullImg.setVisibility(View.GONE);
            holder.gradient.setVisibility(View.GONE);
        } else {
            if (Theme.getInstance().getThemeModel().isFullImageCards()) {
                holder.img.setVisibility(View.GONE);
                holder.fullImg.setVisibility(View.VISIBLE);
                // The gradient appears only in full-image mode when the theme defines one.
                // Clearing the container background lets the gradient and image show through
                // behind the buttons.
                if (holder.addGradient) {
                    holder.gradient.setVisibility(View.VISIBLE);
                    holder.buttonsContainer.setBackground(null);
                }
                Glide.with(context).load(list.get(holder.getAdapterPosition()).getUrl()).into(holder.fullImg);
            } else {
                holder.fullImg.setVisibility(View.GONE);
                holder.img.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(holder.getAdapterPosition()).getUrl()).into(holder.img);
            }

        }
        // A null, blank or literal "null" title hides the title view. A non-empty title goes into
        // the layout's cardTitle view, or is built with addTitle when the layout has none.
        if (list.get(holder.getAdapterPosition()).getTitle() == null || list.get(holder.getAdapterPosition()).getTitle().trim().isEmpty() || list.get(holder.getAdapterPosition()).getTitle().trim().equals("null")) {
            if (holder.title != null) {
                holder.title.setVisibility(View.GONE);
            }
        } else {
            if (holder.title != null) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(Html.fromHtml(list.get(holder.getAdapterPosition()).getTitle()));
                holder.title.setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getCardColors().getCarouselTitleColor()));
                int textSize = Theme.getInstance().getThemeModel().getColors().getCardColors().getCarouselCardTitleSize();
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, LorvezaTools.isTablet(context) ? textSize + 4 : textSize);
            } else
                holder.addTitle(list.get(holder.getAdapterPosition()).getTitle());
        }
        // Unlike the title check, the text is not trimmed here, so whitespace-only text still
        // produces a subtitle.
        if (list.get(holder.getAdapterPosition()).getText() != null && !list.get(holder.getAdapterPosition()).getText().isEmpty() && !list.get(holder.getAdapterPosition()).getText().equals("null"))
            holder.addSubtitle(list.get(holder.getAdapterPosition()).getText());
        // getButtons_list must not be null; an empty list simply adds no buttons.
        int numberButtons = list.get(holder.getAdapterPosition()).getButtons_list().size();
        if (numberButtons > 0) {
            ThemeModel themeModel = Theme.getInstance().getThemeModel();
            for (int i = 0; i < list.get(holder.getAdapterPosition()).getButtons_list().size(); i++) {
                ThemeModel.ColorsBean.CardButtonColors buttonColors = null;
                // Only the first three positions map to theme colors; the rest get null, which
                // addButton replaces with defaults.
                if (i == 0)
                    buttonColors = themeModel.getColors().getCardColors().getCardButtons().getButton1();
                else if (i == 1)
                    buttonColors = themeModel.getColors().getCardColors().getCardButtons().getButton2();
                else if (i == 2)
                    buttonColors = themeModel.getColors().getCardColors().getCardButtons().getButton3();

                // Passing the adapter position lets addButton compare a lone button's title
                // against this card's title.
                holder.addButton(list.get(holder.getAdapterPosition()).getButtons_list().get(i), numberButtons, i, holder.getAdapterPosition(), buttonColors);
            }
        }
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up on the next
     * bind.
     */
    public void setList(ArrayList<Cards_Data> list) {
        this.list = list;
    }


    /**
     * The holder reads this field at click time, so a callback set after binding still receives
     * clicks.
     */
    public void setOnCardsClickListener(Listeners.onCardsClickCallback callback) {
        this.onCardsClickCallback = callback;
    }
}
