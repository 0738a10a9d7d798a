/*
 * Bundles the seven address field states with the country and state option lists, an optional flag
 * and a country display name, and reports whether the address is complete. The constructor
 * arguments are stored as read-only properties. equals, hashCode and toString are written out over
 * all eleven values, so two instances with equal contents compare and hash alike, as a data class
 * would.
 */
package app.address

import app.form.FilledValue
import app.form.FormField

class AddressOutputData(
    postalCode: FormField,
    street: FormField,
    stateOrProvince: FormField,
    houseNumberOrName: FormField,
    apartmentSuite: FormField,
    city: FormField,
    country: FormField,
    val isOptional: Boolean,
    val countryOptions: List<Any>,
    val stateOptions: List<Any>,
    val countryDisplayName: String
) {
    val postalCode = postalCode
    val street = street
    val stateOrProvince = stateOrProvince
    val houseNumberOrName = houseNumberOrName
    val apartmentSuite = apartmentSuite
    val city = city
    val country = country

    /**
     * Returns true only when each of the seven fields, apartmentSuite included, holds a
     * FilledValue; isOptional and the option lists have no effect on the result.
     */
    fun isValid(): Boolean { return this.postalCode.value is FilledValue && this.street.value is FilledValue && this.stateOrProvince.value is FilledValue && this.houseNumberOrName.value is FilledValue && this.apartmentSuite.value is FilledValue && this.city.value is FilledValue && this.country.value is FilledValue }

    /**
     * Checks the eleven values in declaration order and returns false at the first mismatch; field
     * and list comparisons rely on their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressOutputData) return false

        if (postalCode != other.postalCode) return false
        if (street != other.street) return false
        if (stateOrProvince != other.stateOrProvince) return false
        if (houseNumberOrName != other.houseNumberOrName) return false
        if (apartmentSuite != other.apartmentSuite) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (isOptional != other.isOptional) return false
        if (countryOptions != other.countryOptions) return false
        if (stateOptions != other.stateOptions) return false
        if (countryDisplayName != other.countryDisplayName) return false

        return true
    }

    /**
     * Combines the same eleven values with the usual multiply-by-31 scheme, so instances that are
     * equal under equals get matching hashes.
     */
    override fun hashCode(): Int {
        var result = postalCode.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + stateOrProvince.hashCode()
        result = 31 * result + houseNumberOrName.hashCode()
        result = 31 * result + apartmentSuite.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + isOptional.hashCode()
        result = 31 * result + countryOptions.hashCode()
        result = 31 * result + stateOptions.hashCode()
        result = 31 * result + countryDisplayName.hashCode()
        return result
    }

    /**
     * Lists every value by name, using each field's own toString.
     */
    override fun toString(): String {
        return "AddressOutputData(" +
            "postalCode=$postalCode, " +
            "street=$street, " +
            "stateOrProvince=$stateOrProvince, " +
            "houseNumberOrName=$houseNumberOrName, " +
            "apartmentSuite=$apartmentSuite, " +
            "city=$city, " +
            "country=$country, " +
            "isOptional=$isOptional, " +
            "countryOptions=$countryOptions, " +
            "stateOptions=$stateOptions, " +
            "countryDisplayName=$countryDisplayName" +
            ")"
    }
}
