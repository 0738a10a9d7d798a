package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.ApiResponseHandler;
import com.like.likecard.likecard.activities.PaymentRequest;
import com.like.likecard.likecard.models.FavCartItem;

import java.util.ArrayList;

/**
 * The list of saved carts. The answer is read by ApiResponseHandler (its default type), which
 * fills favCartItems and the list of the shown fragment (instance).
 */
public class FavouritesFragment extends Fragment {
    public static FavouritesFragment instance;
    public static ArrayList<FavCartItem> favCartItems = new ArrayList<>();
    public View noDataView;
    public ListView listAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lc_favourites, container, false);
        noDataView = view.findViewById(R.id.no_data_view);
        listAll = view.findViewById(R.id.list_all);
        instance = this;
        reload((LCActivity) requireActivity());
        return view;
    }

    /** Asks the server for the saved carts again. */
    public static void reload(LCActivity activity) {
        favCartItems.clear();
        KProgressHUD hud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(hud);
        BaseRequest request = new BaseRequest(activity, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/shopping_cart/savedCarts"), new ApiResponseHandler(8, hud, activity), new PaymentRequest(5, hud, activity));
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }
}
