package prefs

import android.content.SharedPreferences
import preference.StringPreference

/**
 * The properties are member extensions, usable only in this class's scope, e.g. with(sessionPrefs)
 * { preferences.jobId }.
 */
class SessionPrefs(val preferences: SharedPreferences) {
    private val stringPreference = StringPreference(null, 0)

    // Both values are stored in the given preferences through the shared string delegate.
    var SharedPreferences.jobId: String? by stringPreference
    var SharedPreferences.userToken: String? by stringPreference
}
