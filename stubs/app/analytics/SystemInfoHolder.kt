/* Stand-in: a device-fingerprint SDK's system services (renamed; not in the first commit): the
 * activity manager and the file-system stats of the data folder that its providers read. */
package app.analytics

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs

class SystemInfoHolder(context: Context) {
    val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val statFs: StatFs get() = StatFs(Environment.getDataDirectory().path)
}
