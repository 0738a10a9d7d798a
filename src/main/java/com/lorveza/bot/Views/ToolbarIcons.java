/*
 * Builds the toolbar's icon ImageViews from the theme and places them into a start container and
 * an end container. All of this runs from the constructor through prepareIcons. It turns each
 * entry in the theme's icon list into a view, keeping only the types that CheckIfItsAvailable
 * allows. When the theme lists no icons at all, defaultIcons first registers a default set and
 * builds views for it. fillLayouts then adds each view to the start or end container based on its
 * side. setColors applies the theme's toolbar icon color. iconsList is the shared state:
 * fillLayouts, setColors and getIcon all read it, so it must be complete before they run.
 */
package com.lorveza.bot.Views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.Util.ShapesColorEditor;

import java.util.ArrayList;
import java.util.List;

public class ToolbarIcons {

    private ThemeModel themeModel;
    private List<IconsModel> iconsList = new ArrayList<>();
    private Context context;
    /**
     * Inner padding on every icon, except Close icons built in prepareIcons, which get 10dp
     * instead.
     */
    private int padding = LorvezaTools.dpToPx(8);
    /**
     * Tint applied to every new icon in createIconView. setColors later overlays the theme color
     * on most types.
     */
    private String color = "#ffffff";
    private LinearLayout parentStart, parentEnd;

    /**
     * constructor
     */
    public ToolbarIcons(Context context, LinearLayout parentStart, LinearLayout parentEnd) {
        this.context = context;
        this.parentStart = parentStart;
        this.parentEnd = parentEnd;
        themeModel = Theme.getInstance().getThemeModel();
        prepareIcons();
    }

    /**
     * check if this icon should be visible
     *
     * @param iconType type of the icon
     * @return true if it is added based on ui settings
     */
    private boolean CheckIfItsAvailable(ThemeModel.IconType iconType) {
        // Close is always allowed. Settings depends on more than one added language, and the other
        // types depend on theme flags. A type with no case returns false, and a null type throws
        // NullPointerException at the switch.
        switch (iconType) {
            case Close:
                return true;
            case Mute:
                return themeModel.isAddMuteButton();
            case Settings:
                return Theme.getInstance().getSettingsModel().getAddedLanguages().size() > 1;
            case Video:
                return themeModel.isAddVideoButton();
            case Home:
                return themeModel.isAddHomeButton();
            case Info:
                return themeModel.isAddHelpPage();
        }
        return false;
    }


    /**
     * create an imageview for the icon
     *
     * @param icon icon to show
     * @return imageview object
     */
    private ImageView createIconView(Object icon) {
        // The icon is a square of getSize. With 8dp padding on each side, a 40dp phone icon leaves
        // 24dp for the image, and a 60dp tablet icon leaves 44dp.
        int dimension = getSize();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimension, dimension);
        ImageView imageView = new ImageView(context);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setLayoutParams(params);
        // getImage returns either a theme Drawable or a boxed resource id. Any other object makes
        // the int cast throw ClassCastException.
        if (icon instanceof Drawable) {
            imageView.setImageDrawable((Drawable) icon);
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, (int) icon));
        }
        ShapesColorEditor.ChangeDrawableTint(imageView.getDrawable(), color);
        return imageView;
    }


    /**
     * in case there is no enabled icons from user we should show default ones
     */
    private void defaultIcons() {
        // Close, Mute and Video go on the left side; Settings, Home and Info go on the right. Each
        // is added only if available, and in this order, which sets their order in the layouts.
        if (CheckIfItsAvailable(ThemeModel.IconType.Close))
            themeModel.getIcons().addLeftSideIcon(ThemeModel.IconType.Close);
        if (CheckIfItsAvailable(ThemeModel.IconType.Mute))
            themeModel.getIcons().addLeftSideIcon(ThemeModel.IconType.Mute);
        if (CheckIfItsAvailable(ThemeModel.IconType.Video))
            themeModel.getIcons().addLeftSideIcon(ThemeModel.IconType.Video);
        if (CheckIfItsAvailable(ThemeModel.IconType.Settings))
            themeModel.getIcons().addRightSideIcon(ThemeModel.IconType.Settings);
        if (CheckIfItsAvailable(ThemeModel.IconType.Home))
            themeModel.getIcons().addRightSideIcon(ThemeModel.IconType.Home);
        if (CheckIfItsAvailable(ThemeModel.IconType.Info))
            themeModel.getIcons().addRightSideIcon(ThemeModel.IconType.Info);


        // The loop builds views from whatever the icon list holds after the additions above, with
        // no second availability check.
        if (themeModel.getIcons().getIconsList().size() > 0) {
            for (int i = 0; i < themeModel.getIcons().getIconsList().size(); i++) {
                ThemeModel.ToolbarIconsSettings item = themeModel.getIcons().getIconsList().get(i);
                IconsModel iconsModel = new IconsModel();
                iconsModel.setIcon(createIconView(getImage(item.getIconType())));
                iconsModel.setSettings(item);
                iconsList.add(iconsModel);
            }
        }
    }

    /**
     * add the view to the main toolbar
     */
    private void fillLayouts() {
        for (int i = 0; i < iconsList.size(); i++) {
            IconsModel item = iconsList.get(i);
            ViewGroup viewGroup;
            // Only Left goes to parentStart, and any other side goes to parentEnd. When the target
            // container is null, the icon is skipped and never added.
            if (item.getSettings().getSide() == ThemeModel.Sides.Left) {
                viewGroup = parentStart;
                if (viewGroup != null) {
                    viewGroup.addView(item.getIcon());
                }
            } else {
                viewGroup = parentEnd;
                if (viewGroup != null) {
                    viewGroup.addView(item.getIcon());
                }
            }


        }
    }

    /**
     * get icon based on the type
     *
     * @param iconType type of the icon
     * @return drawable object or drawable resource id
     */
    private Object getImage(ThemeModel.IconType iconType) {
        // For each type, the theme's custom icon wins when it is set; otherwise the built-in
        // resource id is returned. An unmatched type returns 0, which is not a valid drawable
        // resource id.
        int img = 0;
        switch (iconType) {
            case Close:
                img = R.drawable.lorveza_close_icon;
                if (themeModel.getIcons().getCloseIcon() != null) {
                    return themeModel.getIcons().getCloseIcon();
                }
                break;
            case Mute:
                img = R.drawable.lorveza_unmute_icon_2;
                if (themeModel.getIcons().getUnMuteIcon() != null) {
                    return themeModel.getIcons().getUnMuteIcon();
                }
                break;
            case Settings:
                img = R.drawable.lorveza_settings_icon;
                if (themeModel.getIcons().getSettingsIcon() != null) {
                    return themeModel.getIcons().getSettingsIcon();
                }
                break;
            case Home:
                img = R.drawable.lorveza_home_icon;
                if (themeModel.getIcons().getHomeIcon() != null) {
                    return themeModel.getIcons().getHomeIcon();
                }
                break;
            case Video:
                img = R.drawable.video_call_icon;
                if (themeModel.getIcons().getVideoCallIcon() != null) {
                    return themeModel.getIcons().getVideoCallIcon();
                }
                break;
            case Info:
                img = R.drawable.lorveza_info_icon;
                if (themeModel.getIcons().getInfoIcon() != null) {
                    return themeModel.getIcons().getInfoIcon();
                }
                break;
        }
        return img;
    }

    /**
     * @return dimension size for the icon
     */
    private int getSize() {
        int size = 40;
        // Tablets get 60dp icons instead of 40dp.
        if (LorvezaTools.isTablet(context)) {
            size = 60;
        }
        return LorvezaTools.dpToPx(size);
    }

    /**
     * prepare the icons and the view
     */
    private void prepareIcons() {
        int size = themeModel.getIcons().getIconsList().size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                ThemeModel.ToolbarIconsSettings item = themeModel.getIcons().getIconsList().get(i);
                IconsModel iconsModel = new IconsModel();
                // A view is built for every entry, but only entries that pass CheckIfItsAvailable
                // are kept in iconsList, so disabled types never reach the layouts.
                ImageView iconView = createIconView(getImage(item.getIconType()));
                if (item.getIconType().equals(ThemeModel.IconType.Close)) {
                    int tenDp = LorvezaTools.dpToPx(10);
                    // Close gets 10dp of padding instead of 8dp, which draws its image smaller
                    // inside the same square.
                    iconView.setPadding(tenDp, tenDp, tenDp, tenDp);
                }
                iconsModel.setIcon(iconView);
                iconsModel.setSettings(item);
                if (CheckIfItsAvailable(item.getIconType())) {
                    iconsList.add(iconsModel);
                }
            }
        } else {
            defaultIcons();
        }
        // fillLayouts and setColors both read iconsList, so they must run after it is fully built.
        fillLayouts();
        setColors();
    }

    private void setColors() {
        ImageView iconView;
        String iconColor = themeModel.getColors().getToolbarIconsColor();

        // getIcon returns only the first view of each type, so a duplicate type keeps the white
        // tint. Info is not listed here, so Info icons keep the white tint as well.
        if (getIcon(ThemeModel.IconType.Video) != null) {
            iconView = getIcon(ThemeModel.IconType.Video);
            // The SRC_ATOP filter paints the theme color over the image's opaque pixels, replacing
            // the tint set in createIconView.
            iconView.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (getIcon(ThemeModel.IconType.Home) != null) {
            iconView = getIcon(ThemeModel.IconType.Home);
            iconView.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (getIcon(ThemeModel.IconType.Settings) != null) {
            iconView = getIcon(ThemeModel.IconType.Settings);
            iconView.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (getIcon(ThemeModel.IconType.Close) != null) {
            iconView = getIcon(ThemeModel.IconType.Close);
            iconView.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (getIcon(ThemeModel.IconType.Mute) != null) {
            iconView = getIcon(ThemeModel.IconType.Mute);
            iconView.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.SRC_ATOP);
        }

    }

    // Getters & Setters
    public String getColor() {
        // Nothing in this class assigns color after its initializer, so this always returns
        // "#ffffff".
        return color;
    }

    /**
     * A linear search by type that returns the first match, or null when no icon of that type was
     * kept.
     */
    public ImageView getIcon(ThemeModel.IconType iconType) {
        for (int i = 0; i < iconsList.size(); i++) {
            if (iconsList.get(i).getSettings().getIconType() == iconType) {
                return iconsList.get(i).getIcon();
            }
        }
        return null;
    }

    public List<IconsModel> getIconsList() {
        // Returns the live list itself, so changes made by the caller affect later getIcon calls.
        return iconsList;
    }

    public void setIconsList(List<IconsModel> iconsList) {
        // Replacing the list changes what getIcon finds, but views already added to the layouts
        // stay in place.
        this.iconsList = iconsList;
    }

    /**
     * Pairs an icon view with the theme settings entry it was built from. The entry's side and
     * type drive placement and lookup.
     */
    public static class IconsModel {
        private ImageView icon;
        private ThemeModel.ToolbarIconsSettings settings;

        public IconsModel() {
        }

        public IconsModel(ImageView icon, ThemeModel.ToolbarIconsSettings settings) {
            this.icon = icon;
            this.settings = settings;
        }

        public ImageView getIcon() {
            return icon;
        }

        public ThemeModel.ToolbarIconsSettings getSettings() {
            return settings;
        }

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public void setSettings(ThemeModel.ToolbarIconsSettings settings) {
            this.settings = settings;
        }
    }
}
