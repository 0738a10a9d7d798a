package callbacks;

import com.like.likecard.karaz.data.model.home.Store;

/**
 * Told when a store row or cell is tapped.
 */
public interface StoreListener {
    void onStoreClick(Store store);
}
