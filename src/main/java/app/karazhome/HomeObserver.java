package app.karazhome;

import android.util.Log;

import com.like.likecard.karaz.data.model.ResponseData;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer of a coupons home request; kind 3 is the sliders, requested after the home sections.
 */
public final class HomeObserver implements SingleObserver {
    public final KarazHomeViewModel viewModel;
    public final int kind;

    public HomeObserver(KarazHomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object result) {
        Object data = ((ResponseData) result).getData();
        viewModel.sliders.setValue(data != null ? data : new ArrayList());
    }

    @Override
    public void onError(Throwable error) {
        Log.d("HomeViewModel", "onError: sliders", error);
        viewModel.sliders.setValue(new ArrayList());
    }
}
