/* Stand-in for an Adyen UI list item under its obfuscated name (not served under this name):
 * app/address/AddressListItem extends it with its name. */
package com.adyen.checkout.ui.core.internal.ui;

public class v {
    public final String name;

    public v(String name) {
        this.name = name;
    }
}
