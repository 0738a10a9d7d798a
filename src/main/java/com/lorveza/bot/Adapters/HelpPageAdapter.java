/*
 * Shows a help page in a RecyclerView as two kinds of row: an optional message row holding the
 * page title and HTML description, followed by one collapsible row per expandable item. setModel
 * flattens a HelpPageModel into HelpModel rows tagged with a view type, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder all dispatch on that tag. For collapsible rows, the
 * description's full height is measured at bind time and stored as the text view's tag. Tapping
 * the row runs a 200 ms height animation toward that height, and a plus or minus icon shows the
 * state.
 */
package com.lorveza.bot.Adapters;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.R;

import java.util.ArrayList;
import java.util.List;

public class HelpPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type keys returned by getItemViewType; any type other than EXPANDABLE_LAYOUT is created
     * and bound as a message row.
     */
    private final static int EXPANDABLE_LAYOUT = 111111;
    private final static int MESSAGE_LAYOUT = 222222;

    private HelpPageModel dataModel;
    /**
     * Flattened rows in display order, filled only by setModel.
     */
    private List<HelpModel> list = new ArrayList<>();

    /**
     * Sets the HTML text on the given view and measures it with a width limit of screen width
     * minus horizontalPadding and no height limit, returning the height in pixels. An empty string
     * returns 0 and leaves the view untouched. Example: on a 1080-pixel-wide screen at density 2,
     * a padding of dpToPx(20) = 40 lets the text wrap within 1040 pixels.
     */
    public static int calculateHeight(TextView textView, String text, int horizontalPadding) {
        int result = 0;
        if (!text.isEmpty()) {
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            textView.measure(View.MeasureSpec.makeMeasureSpec(getScreenWidth() - horizontalPadding, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            result = textView.getMeasuredHeight();
        }
        return result;
    }

    /**
     * Uses the system display density and truncates toward zero, so at density 2.75, 20 dp gives
     * 55 pixels and 3 dp gives 8 rather than 8.25.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type key stored on the row by setModel.
        return list.get(position).type;
    }

    public HelpPageModel getModel() {
        return dataModel;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every bind starts the row collapsed: the details container is forced to height 0 and the
        // icon reset to plus, so a recycled holder that was expanded does not stay open.
        if (holder.getItemViewType() == EXPANDABLE_LAYOUT) {
            final HelpExpandableViewHolder expandableHolder = (HelpExpandableViewHolder) holder;
            expandableHolder.category.setText(list.get(position).getTitle());
            // calculateHeight also writes the description into the details text view, so this call
            // is what fills the hidden text. The measured height is kept as a string tag because
            // the click listener reads it later.
            int detailsHeight = calculateHeight(expandableHolder.details, list.get(position).getDescription(), dpToPx(20));
            expandableHolder.details.setTag(String.valueOf(detailsHeight));
            expandableHolder.helpDetailsLayout.getLayoutParams().height = 0;
            expandableHolder.helpDetailsLayout.requestLayout();
            Glide.with(expandableHolder.itemView.getContext()).a(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.c)).load(R.drawable.lorveza_plus_icon).into(expandableHolder.icon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any nonzero current height counts as open, so a tap during an opening
                    // animation starts a collapse from the full measured height, not from the
                    // partial height.
                    if (expandableHolder.helpDetailsLayout.getHeight() == 0) {
                        Glide.with(expandableHolder.itemView.getContext()).a(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.c)).load(R.drawable.lorveza_minus_icon).into(expandableHolder.icon);
                        // Expanding animates from 0 to the height stored in bind; Integer.parseInt
                        // reads the tag back.
                        expandableHolder.animateLayout(expandableHolder.helpDetailsLayout, 0, Integer.parseInt(String.valueOf(expandableHolder.details.getTag())));
                    } else {
                        Glide.with(holder.itemView.getContext()).a(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.c)).load(R.drawable.lorveza_plus_icon).into(expandableHolder.icon);
                        expandableHolder.animateLayout(expandableHolder.helpDetailsLayout, Integer.parseInt(String.valueOf(expandableHolder.details.getTag())), 0);
                    }
                }
            });
        } else {
            HelpMessageViewHolder messageHolder = (HelpMessageViewHolder) holder;
            messageHolder.title.setText(list.get(messageHolder.getAdapterPosition()).getTitle());
            String messageText = list.get(messageHolder.getAdapterPosition()).getDescription();
            // Uses the same compact HTML mode as calculateHeight, so markup renders alike in both
            // row kinds.
            messageHolder.message.setText(Html.fromHtml(messageText, Html.FROM_HTML_MODE_COMPACT));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EXPANDABLE_LAYOUT) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_page_expandable_item_layout, parent, false);
            return new HelpExpandableViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_page_message_item_layout, parent, false);
            return new HelpMessageViewHolder(v);
        }
    }

    /**
     * Appends rows: first a message row when the model title is non-empty, then one collapsible
     * row per expandable item, in order. Rows already present stay, and this method sends no
     * change notification itself.
     */
    public void setModel(HelpPageModel model) {
        this.dataModel = model;
        if (!dataModel.getTitle().isEmpty())
            list.add(new HelpModel(dataModel.getTitle(), dataModel.getDescription(), MESSAGE_LAYOUT));
        for (int i = 0; i < dataModel.getExpandableItems().size(); i++) {
            list.add(new HelpModel(dataModel.getExpandableItems().get(i).getTitle(), dataModel.getExpandableItems().get(i).getDescription(), EXPANDABLE_LAYOUT));
        }
    }

    /**
     * Holds the views of a collapsible row: helpDetailsLayout is the container whose height is
     * animated, and details is the text inside it that calculateHeight measures.
     */
    public static class HelpExpandableViewHolder extends RecyclerView.ViewHolder {
        public TextView category;
        public TextView details;
        public RelativeLayout helpDetailsLayout;
        public ImageView icon;

        public HelpExpandableViewHolder(@NonNull View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.helpPageCategory);
            details = itemView.findViewById(R.id.hepPageDetailsText);
            helpDetailsLayout = itemView.findViewById(R.id.helpPageDetailsLayout);
            icon = itemView.findViewById(R.id.helpPageIcon);
        }


        /**
         * Steps the view's layout height from start to end over 200 ms, setting
         * LayoutParams.height and requesting layout on each animation frame. The view must already
         * have LayoutParams, which views inflated into a parent do.
         */
        public void animateLayout(final View view, int start, int end) {
            ValueAnimator animation = ValueAnimator.ofInt(start, end);
            animation.setDuration(200);
            animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    view.getLayoutParams().height = val;
                    view.requestLayout();
                }
            });
            animation.start();
        }

        /**
         * Tints the icon with the given color using SRC_ATOP, so the drawable's opaque pixels take
         * that color. A null icon is ignored, and Color.parseColor throws IllegalArgumentException
         * on an unparseable string.
         */
        public void paintIcon(ImageView icon, String color) {
            if (icon != null)
                icon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static class HelpMessageViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView message;

        public HelpMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.helpPageTitle);
            this.message = itemView.findViewById(R.id.helpPageMessage);
        }
    }

    /**
     * One flattened row: the title and description text, plus the view-type key that selects its
     * layout.
     */
    public static class HelpModel {
        private String title;
        private String description;
        private int type;


        public HelpModel(String title, String description, int type) {
            this.title = title;
            this.description = description;
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
