/* Stand-in: the base of a 3-D Secure SDK's SIM parameters (renamed; not in the first commit): the
 * phone service, if the device has one, and the parameter's value. */
package deviceinfo.telephony

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

abstract class TelephonyParameter(private val application: Application) {
    abstract val value: DeviceParameterResult

    val telephonyManager: TelephonyManager?
        get() = application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
