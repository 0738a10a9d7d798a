package org.apache.commons.lang3;

import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.models.AppItem;

import java.util.function.Consumer;

/** The app's item handlers, one per case: 25 opens the app tapped in the super-app grid. */
public final class x_2 implements Consumer<Object> {

    private final Object target;
    private final int caseIndex;

    public x_2(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void accept(Object item) {
        switch (caseIndex) {
            case 25:
                ((MainActivity) target).openApp((AppItem) item);
                return;
            default:
        }
    }
}
