package app.data;

import com.like.likecard.likecard.activities.TabAndTokenCallback;
import com.like.likecard.common.activities.SHActivity;

/**
 * Signs in to the game again and hands the new game token to the callback (SessionUploadHandler
 * case 9, after the store session is renewed).
 */
public interface FirestoreRepository {
    void fetch(SHActivity activity, TabAndTokenCallback callback);
}
