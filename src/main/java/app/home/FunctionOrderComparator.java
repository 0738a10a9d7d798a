package app.home;

import java.util.Comparator;

import functions.TwoArgFunction;

/**
 * The app's merged comparators, one per case. 3: the order a two-argument function gives
 * (TaskDispatcher sorts the payment form's fields with it).
 */
public final class FunctionOrderComparator implements Comparator<Object> {
    private final Object order;
    private final int caseIndex;

    public FunctionOrderComparator(Object order, int caseIndex) {
        this.order = order;
        this.caseIndex = caseIndex;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (caseIndex) {
            case 3:
                return (Integer) ((TwoArgFunction) order).invoke(first, second);
            default:
                return 0;
        }
    }
}
