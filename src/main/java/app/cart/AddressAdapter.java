package app.cart;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.R;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.BaseRequest;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.AddressesMainActivity;
import com.like.likecard.likecard.activities.ResponseHandler;
import com.like.likecard.likecard.activities.UpsertAddressActivity;
import com.like.likecard.likecard.models.AddressItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.home.TaskDispatcher;

/**
 * The saved addresses: title, text and phone, with edit and delete. In select mode a tap marks
 * the address that AddressesMainActivity hands back.
 */
public final class AddressAdapter extends BaseAdapter {
    public final LikeActivity activity;
    public final ArrayList items;

    public AddressAdapter(LikeActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(activity).inflate(R.layout.item_lc_address, parent, false);
        AddressItem address = (AddressItem) items.get(position);
        ((TextView) view.findViewById(R.id.title)).setText(address.title().isEmpty() ? address.city() : address.title());
        ((TextView) view.findViewById(R.id.text)).setText(address.country() + ", " + address.city() + ", " + address.area() + ", " + address.street() + " " + address.building());
        ((TextView) view.findViewById(R.id.phone)).setText(address.phone());
        ImageView selectedTag = view.findViewById(R.id.selected_tag);
        AddressItem selected = AddressesMainActivity.selectedAddress;
        selectedTag.setVisibility(selected != null && selected.id().equals(address.id()) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.layout).setOnClickListener(v -> {
            if (Boolean.TRUE.equals(AddressesMainActivity.selectMode)) {
                AddressesMainActivity.selectedAddress = address;
                notifyDataSetChanged();
            }
        });
        ((ImageButton) view.findViewById(R.id.edit)).setOnClickListener(v ->
                activity.startActivity(new Intent(activity, UpsertAddressActivity.class).putExtra("address", address)));
        ((ImageButton) view.findViewById(R.id.delete)).setOnClickListener(v ->
                LikeCardUtilities.showConfirmDialog(activity, activity.getString(R.string.confirm_delete_address), R.string.ok, R.string.cancel,
                        () -> new TaskDispatcher(new AddressRequestHolder(this, address), 22).onSuccess(new String[0])));
        return view;
    }

    /** Deletes the address on the server; the answer (ResponseHandler case 16) loads the list again. */
    public static void removeAddress(AddressAdapter adapter, AddressItem address) {
        LikeActivity activity = adapter.activity;
        f_2 progressHud = LikeCardUtilities.createProgressHud(activity);
        LikeCardUtilities.showProgress(progressHud);
        Request request = new BaseRequest(activity, Request.Method.POST, ApiConfig.baseUrl.concat("/api2/addresses/delete"),
                new ResponseHandler(adapter, progressHud, 16), new SessionUploader(activity, progressHud, address, null, 26)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                try {
                    params.put("id", address.id());
                    params.put("userBodyParam", AppUtilities.generateRequestHash(params));
                } catch (Exception e) {
                    Log.d(AddressAdapter.class.getSimpleName(), "Unexpected error", e);
                }
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(request);
    }
}
