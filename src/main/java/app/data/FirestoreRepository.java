package app.data;

import com.google.firebase.firestore.core.f_2;
import com.like.likecard.common.activities.SHActivity;

/**
 * Signs in to the game again and hands the new game token to the callback (SessionUploadHandler
 * case 9, after the store session is renewed).
 */
public interface FirestoreRepository {
    void fetch(SHActivity activity, f_2 callback);
}
