/*
 * Carries an optional selected AddressItem, null when absent, as a FrameMeta subtype.
 */
package app.address

import app.form.AddressItem

data class Form(val selectedAddress: AddressItem?) : FrameMeta() {
}
