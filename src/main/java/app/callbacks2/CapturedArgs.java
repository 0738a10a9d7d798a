package app.callbacks2;

/** The values a callback captured: the activity it acts on and up to four arguments. */
public final class CapturedArgs {
    public final Object activity;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CapturedArgs(Object activity, Object first, Object second, Object third, Object fourth) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
