/*
 * Holds the two navigation arguments for the eSIM product details screen, a required product and a
 * nullable iccid, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "product" and "iccid". The to-methods write both keys and the from-methods read them back, so
 * the key strings must match on both sides. When reading, both keys must be present: a missing key
 * or a null product throws IllegalArgumentException, while iccid may be present with a null value.
 */
package com.like.likecard.yahala.fragment.product.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.like.likecard.yahala.model.product_details.EsimProductDetails
import java.io.Serializable

data class EsimProductDetailsArgs(
	val product: EsimProductDetails,
	val iccid: String?
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		// Parcelable is checked first, so a class implementing both interfaces is stored as
		// Parcelable; a class implementing neither throws UnsupportedOperationException before
		// anything is returned.
		if (Parcelable::class.java.isAssignableFrom(EsimProductDetails::class.java)) {
			result.putParcelable("product", this.product as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(EsimProductDetails::class.java)) {
			result.putSerializable("product", this.product as Serializable)
		} else {
			throw UnsupportedOperationException(EsimProductDetails::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		// iccid is written even when null, so the key exists and fromBundle accepts it as a null
		// value instead of throwing.
		result.putString("iccid", this.iccid)
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(EsimProductDetails::class.java)) {
			result.set("product", this.product as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(EsimProductDetails::class.java)) {
			result.set("product", this.product as Serializable)
		} else {
			throw UnsupportedOperationException(EsimProductDetails::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		result.set("iccid", this.iccid)
		return result
	}

	/**
	 * Combines the two hashes as (product hash + 31) * 31 + iccid hash, using 0 for a null iccid;
	 * for example, a product hash of 1 and a null iccid give 32 * 31 = 992.
	 */
	override fun hashCode(): Int =
		(product.hashCode() + 31) * 31 + (iccid?.hashCode() ?: 0)

	override fun toString(): String =
		"CheckOutBottomSheetArgs{product=" + product + ", iccid=" + iccid + "}"

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): EsimProductDetailsArgs {
			// Points the bundle at this class's class loader so that the stored product object can
			// be unmarshalled when it is read.
			bundle.classLoader = EsimProductDetailsArgs::class.java.classLoader
			val __product : EsimProductDetails?
			if (bundle.containsKey("product")) {
				if (Parcelable::class.java.isAssignableFrom(EsimProductDetails::class.java) ||
						Serializable::class.java.isAssignableFrom(EsimProductDetails::class.java)) {
					// A stored value of some other type fails this cast with ClassCastException.
					__product = bundle.get("product") as EsimProductDetails?
				} else {
					throw UnsupportedOperationException(EsimProductDetails::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__product == null) {
					throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
			}
			val __iccid : String?
			if (bundle.containsKey("iccid")) {
				// getString returns null both for a stored null and for a value that is not a
				// String, so iccid can come back null even though the key exists.
				__iccid = bundle.getString("iccid")
			} else {
				throw IllegalArgumentException("Required argument \"iccid\" is missing and does not have an android:defaultValue")
			}
			return EsimProductDetailsArgs(__product, __iccid
			)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EsimProductDetailsArgs {
			val __product : EsimProductDetails?
			if (savedStateHandle.contains("product")) {
				// Unlike fromBundle, this read skips the Parcelable or Serializable check and
				// relies only on the typed get.
				__product = savedStateHandle["product"]
				if (__product == null) {
					throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
			}
			val __iccid : String?
			if (savedStateHandle.contains("iccid")) {
				__iccid = savedStateHandle["iccid"]
			} else {
				throw IllegalArgumentException("Required argument \"iccid\" is missing and does not have an android:defaultValue")
			}
			return EsimProductDetailsArgs(__product, __iccid
			)
		}
	}
}
