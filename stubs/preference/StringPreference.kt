/* Stand-in: an SDK's string-preference delegate (renamed; not in the first commit). Reads and writes
 * the property's value in the receiving SharedPreferences, under the key given or the property's name. */
package preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPreference(private val key: String?, private val flags: Int) : ReadWriteProperty<SharedPreferences, String?> {
    override fun getValue(thisRef: SharedPreferences, property: KProperty<*>): String? =
        thisRef.getString(key ?: property.name, null)

    override fun setValue(thisRef: SharedPreferences, property: KProperty<*>, value: String?) {
        thisRef.edit().putString(key ?: property.name, value).apply()
    }
}
