/*
 * Entry screen for the yahala section. It logs an analytics event and keeps deep-link ids from the
 * launching intent in static fields, then hands setup to ensureInitialized. Because the binding,
 * the recent-country search list and the pending ids are static, they outlive any single instance.
 * setUpViews inflates the layout and wires navigation and the header buttons.
 */
package com.like.likecard.yahala;

import android.os.Bundle;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.DestinationChangeListener;

import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.activities.YHActivity;
import com.like.likecard.common.utilities.AnalyticsHelper;
import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.databinding.ActivityYaEsimBinding;
import com.like.likecard.superapp.models.CountryDataItem;
import com.like.likecard.yahala.model.LocalSearchItem;

import callbacks.ActivityTask;

import java.util.ArrayList;

public class MainActivity extends YHActivity {

    public static ActivityYaEsimBinding binding;
    public static ArrayList<LocalSearchItem> localSearchItems = new ArrayList<>();

    public static final MutableLiveData liveData = new MutableLiveData<>();

    /**
     * Pending ids start empty and are filled from deep links. onCreate writes one only while it is
     * null or empty, so a value already set is kept rather than replaced by a later link.
     */
    public static String pendingCountryId = "";
    public static String pendingCategoryId = "";

    public static String pendingProductId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.logEvent("app_home", "app_home_yahala");
        // A link with path /yahalaCountry and query id=7&categoryId=3 sets pendingCountryId to 7
        // and, in the next block, pendingCategoryId to 3. A missing parameter leaves its field
        // unchanged.
        if (getIntent().getData() != null && getIntent().getData().getPath() != null &&
                getIntent().getData().getPath().equals("/yahalaCountry")) {
            if ((pendingCountryId == null || pendingCountryId.isEmpty()) && getIntent().getData().getQueryParameter("id") != null)
                pendingCountryId = getIntent().getData().getQueryParameter("id");
        }
        if (getIntent().getData() != null && getIntent().getData().getPath() != null &&
                getIntent().getData().getPath().equals("/yahalaCountry")) {
            if ((pendingCategoryId == null || pendingCategoryId.isEmpty()) && getIntent().getData().getQueryParameter("categoryId") != null)
                pendingCategoryId = getIntent().getData().getQueryParameter("categoryId");
        }
        // Here the same id parameter is stored as pendingProductId.
        if (getIntent().getData() != null && getIntent().getData().getPath() != null &&
                getIntent().getData().getPath().equals("/yahalaProduct")) {
            if ((pendingProductId == null || pendingProductId.isEmpty()) && getIntent().getData().getQueryParameter("id") != null)
                pendingProductId = getIntent().getData().getQueryParameter("id");
        }
        ensureInitialized(new ActivityTask(this, 1));
        // Within this class, binding is assigned only by setUpViews. That must have run by this
        // point, or reading blockAppLayout throws NullPointerException.
        LikeActivity.blockLayoutView = binding.blockAppLayout.getRoot();
        LikeActivity.checkBlockState(this);
    }

    public static void populateLocalSearchItems(MainActivity activity) {
        // Clearing first makes repeated calls rebuild the list instead of appending duplicates.
        // Each entry of AppSession.recentItems must be a CountryDataItem, or the cast throws
        // ClassCastException.
        localSearchItems.clear();
        for (int i = 0; i < AppSession.recentItems.size(); i++) {
            // The third argument joins the English and Arabic names with no separator. The last
            // argument is null.
            localSearchItems.add(
                    new LocalSearchItem(((CountryDataItem) AppSession.recentItems.get(i)).name(),
                            ((CountryDataItem) AppSession.recentItems.get(i)).arabic_name(),
                            ((CountryDataItem) AppSession.recentItems.get(i)).name() + ((CountryDataItem) AppSession.recentItems.get(i)).arabic_name(),
                            ((CountryDataItem) AppSession.recentItems.get(i)).isoCode(),
                            ((CountryDataItem) AppSession.recentItems.get(i)).alpha3_code(),
                            ((CountryDataItem) AppSession.recentItems.get(i)).dialCode(),
                            ((CountryDataItem) AppSession.recentItems.get(i)).flag(),
                            null)
            );
        }
    }

    public static void setUpViews(MainActivity activity) {
        binding = ActivityYaEsimBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        Window window = activity.getWindow();
        // With decor fitting off, content draws behind the system bars, and inset handling is left
        // to listeners such as the one set on bottomNav.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNav, new BottomBarInsetsListener());
        // findNavController looks up the e_sim_nav_fragment host inside the content view, so it
        // must come after setContentView. The controller then drives bottomNav selection and
        // reports destination changes.
        NavigationUI.setupWithNavController(binding.bottomNav, Navigation.findNavController(activity, R.id.e_sim_nav_fragment));

        Navigation.findNavController(activity, R.id.e_sim_nav_fragment)
                .addOnDestinationChangedListener(new DestinationChangeListener(activity, 0));

        binding.ivBack.setOnClickListener(new ActionClickListener(activity, 0));
        binding.btnSupport.setOnClickListener(new ActionClickListener(activity, 1));

    }
}
