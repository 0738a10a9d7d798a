/*
 * Binds a list of Cards_Data entries to grid cells. Each cell is inflated from the layout given to
 * the constructor and shows the item's title in the theme's menu title color, with the item's
 * image loaded by Glide. SetImage replaces a fixed set of weather image URLs with drawables
 * bundled in the app, found by resource name, and passes any other URL to Glide unchanged. getView
 * then positions the title according to whether the item has a usable URL.
 */
package com.lorveza.bot.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;

import java.util.ArrayList;

public class GridView_Adapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int layout;
    private SharedPreferences preferences;
    /**
     * Public and read live by getCount, getItem and getView, with no copy taken, so the adapter
     * always reflects the list's current contents.
     */
    public ArrayList<Cards_Data> list;
    private String color;

    public GridView_Adapter(Context context, int layout, ArrayList<Cards_Data> list) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        inflater = LayoutInflater.from(context);
        // Read once at construction from the Lorveza_Colors preferences, with an empty string when
        // the key is missing; this instance does not see later edits to that preference.
        preferences = context.getSharedPreferences("Lorveza_Colors", Context.MODE_PRIVATE);
        color = preferences.getString("Set_Card_Text_Color", "");
    }

    /**
     * Picks the Glide source for a cell image. A URL equal to one of the listed ones is rewritten
     * to a drawable name and resolved with getIdentifier against this app's package, so the image
     * comes from resources. Any other string, including an empty one or the literal "null", goes
     * to Glide as it is.
     */
    private void SetImage(String url, ImageView imageView) {
        boolean is_custom_url = false;
        RequestBuilder builder;
        int resId = 0;
        if (!url.isEmpty() && !url.equals("null")) {
            // known weather icon URLs are replaced by bundled drawables
            if (url.equals("http://media.example/Images/Weather/d01.png")) {
                is_custom_url = true;
                url = "mostly_sunny_icon";
            } else if (url.equals("http://media.example/Images/Weather/d02.png")) {
                is_custom_url = true;
                url = "party_cloudy_icon";
            } else if (url.equals("http://media.example/Images/Weather/d03.png")) {
                is_custom_url = true;
                url = "mostly_cloudy_icon";
            } else if (url.equals("http://media.example/Images/Weather/d04.png")) {
                is_custom_url = true;
                url = "smoke_icon";
            } else if (url.equals("http://media.example/Images/Weather/d09.png")) {
                is_custom_url = true;
                url = "rain_icon";
            } else if (url.equals("http://media.example/Images/Weather/d10.png")) {
                is_custom_url = true;
                url = "rain_2_icon";
            } else if (url.equals("http://media.example/Images/Weather/d11.png")) {
                is_custom_url = true;
                url = "thunderstorm_icon";
            } else if (url.equals("http://media.example/Images/Weather/d13.png")) {
                is_custom_url = true;
                url = "snow_icon";
            } else if (url.equals("http://media.example/Images/Weather/d50.png")) {
                is_custom_url = true;
                url = "haze_icon";
            }

            if (is_custom_url) {
                // getIdentifier returns 0 when no drawable has that name, and Glide is then given
                // 0 as the resource id.
                resId = context.getResources().getIdentifier(url, "drawable", context.getPackageName());
                builder = Glide.with(context).load(resId);
            } else
                builder = Glide.with(context).load(url);
        } else
            builder = Glide.with(context).load(url);
        // Starting a new Glide request on this ImageView clears any earlier request on it, so a
        // reused cell does not keep the previous item's image.
        builder.into(imageView);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Fetched on every call, so a theme change takes effect on the next bind; Color.parseColor
        // below throws IllegalArgumentException if this is not a valid color string.
        String titleColor = Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuTitleColor();
        String title = "";
        String urlString = "";
        final ImageView imageView;
        final TextView textView;
        // A recycled cell is reused when the grid supplies one; its text, image, visibility and
        // text layout are all set again below for the current item.
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
        }
        textView = convertView.findViewById(R.id.cards_layout_text);
        imageView = convertView.findViewById(R.id.cards_layout_image);
        // With an empty list, title and urlString stay empty, so the cell ends up with no text and
        // a hidden image.
        if (list.size() != 0) {
            title = list.get(position).getTitle();
            urlString = list.get(position).getUrl();
        }

        // Only the menu_card2_layout variant hides a blank title, and because of trim, a title
        // made only of spaces also counts as blank.
        if (layout == R.layout.menu_card2_layout) {
            if (title.trim().isEmpty())
                textView.setVisibility(View.GONE);
            else
                textView.setVisibility(View.VISIBLE);
        }

        textView.setTextColor(Color.parseColor(titleColor));
        textView.setText(title);
        SetImage(urlString, imageView);
        RelativeLayout.LayoutParams params;
        // This test decides where the title sits. For example, with url "" the image is hidden and
        // the text fills the cell both ways, centred. With a real URL the image is shown, and the
        // text is full width, wraps its height and is pinned to the bottom centre of the cell.
        if (!urlString.equals("") && !urlString.isEmpty() && !urlString.equals("null")) {
            imageView.setVisibility(View.VISIBLE);
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            imageView.setVisibility(View.GONE);
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        textView.setLayoutParams(params);
        return convertView;
    }
}
