package app.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.like.likecard.likecard.activities.AddressesMainActivity;
import com.like.likecard.likecard.models.AddressItem;
import com.like.likecard.shooot.data.model.requests.AddressRequest;

import app.network.ApiProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The address of a won prize: 1 opens the store account's addresses to choose one; 2 takes the
 * chosen one (result 12, "selected_address"), sends it for the gift and shows the gift again.
 */
public final class AddressButtonListener implements View.OnClickListener, ActivityResultCallback<ActivityResult> {
    public final GiftDetailsFragment fragment;
    public final int action;

    public AddressButtonListener(GiftDetailsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        fragment.launcher.launch(new Intent(fragment.requireContext(), AddressesMainActivity.class).putExtra("select", true));
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != 12 || result.getData() == null || result.getData().getSerializableExtra("selected_address") == null) return;
        AddressItem a = (AddressItem) result.getData().getSerializableExtra("selected_address");
        AddressRequest request = new AddressRequest(a.country(), a.city(), a.area(), a.street(), a.building(), a.flat(), a.map_lat(), a.map_long(), a.id());
        ApiProvider.getInstance(fragment.activity).api.addAddress(fragment.orderId, request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> fragment.viewModel.loadGiftOrder(fragment.activity, fragment.orderId),
                        error -> fragment.activity.showErrorDialog(error.getMessage()));
    }
}
