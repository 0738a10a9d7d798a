package ui.competition;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The gifts list of "my gifts" (OrdersViewModel): gifts is its orders.
 */
public class GiftsViewModel extends OrdersViewModel {
    public final MutableLiveData<List> gifts = orders;
}
