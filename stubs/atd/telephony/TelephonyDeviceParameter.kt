/* Stand-in: the base of a 3-D Secure SDK's telephony device parameters (renamed; not in the first
 * commit): the phone service, if the device has one, and the parameter's read. */
package atd.telephony

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

abstract class TelephonyDeviceParameter(private val application: Application) {
    abstract fun collect(): DeviceParameterResult

    fun getTelephonyManager(): TelephonyManager? =
        application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
