/*
 * Wraps a single non-null AddressItem in a FileUtils subtype with value equality.
 */
package app.address

import app.form.AddressItem

data class Initialize(val address: AddressItem): FileUtils()
