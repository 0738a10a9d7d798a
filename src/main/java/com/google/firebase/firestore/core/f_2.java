package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The app's completion callbacks, one per case: 22 keeps the push token. */
public final class f_2 implements OnCompleteListener {

    private final Object target;
    private final int caseIndex;

    public f_2(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onComplete(Task task) {
        switch (caseIndex) {
            case 22:
                if (task.isSuccessful() && task.getResult() != null)
                    LikeCardUtilities.prefs.edit().putString("fcm_token", String.valueOf(task.getResult())).apply();
                return;
            default:
        }
    }
}
