/*
 * Feeds the country picker interface q with text from the activity's string resources: a() gives
 * choose_country, b() gives no_data and c() gives search1. Each string is looked up on every call,
 * so it follows the activity's current locale.
 */
package app.cart;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.q;
import com.like.likecard.R;

public final class CountryPickerStrings implements q {
    public final AppCompatActivity activity;

    public CountryPickerStrings(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String a() {
        return this.activity.getString(R.string.choose_country);
    }

    @Override
    public final String b() {
        return this.activity.getString(R.string.no_data);
    }

    @Override
    public final String c() {
        return this.activity.getString(R.string.search1);
    }
}
