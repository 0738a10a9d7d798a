/* Stand-in: what a 3-D Secure SDK's device-settings readers implement (renamed; not in the first
 * commit): a setting's value by name. */
package atd.settings

interface SettingsReader {
    fun read(name: String): String?
}
