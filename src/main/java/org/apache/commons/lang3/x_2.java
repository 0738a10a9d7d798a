package org.apache.commons.lang3;

import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.models.AppItem;

import java.util.function.Consumer;

/** The app's item handlers, one per case: 25 opens the app tapped in the super-app grid; 4 holds the gift whose address is chosen (ActivityResultHandler case 4). */
public final class x_2 implements Consumer<Object> {

    public final Object b;
    private final int caseIndex;

    public x_2(Object b, int caseIndex) {
        this.b = b;
        this.caseIndex = caseIndex;
    }

    @Override
    public void accept(Object item) {
        switch (caseIndex) {
            case 25:
                ((MainActivity) b).openApp((AppItem) item);
                return;
            default:
        }
    }
}
