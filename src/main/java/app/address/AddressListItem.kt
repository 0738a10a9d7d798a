package app.address

import com.adyen.checkout.ui.core.internal.ui.v

/**
 * Equality includes selected, so toggling selection gives an unequal item.
 */
data class AddressListItem(val name: String, val code: String, val selected: Boolean) : v(name) {
    companion object {
        // Same item with only the selection state changed
        fun withSelected(item : AddressListItem, selected : Boolean)
        : AddressListItem = AddressListItem(item.name, item.code, selected)
    }
}
