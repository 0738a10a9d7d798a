package app.cart;

/** An address and the list it is shown in, kept until its deletion is confirmed. */
public final class AddressRequestHolder {
    public final Object adapter;
    public final Object address;

    public AddressRequestHolder(Object adapter, Object address) {
        this.adapter = adapter;
        this.address = address;
    }
}
