package app.cart;

/** Told when what it watches has changed. */
public interface ChangeListener {
    void onChanged();
}
