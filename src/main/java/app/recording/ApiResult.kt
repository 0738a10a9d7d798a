package app.recording

import com.uxcam.internals.hk
import org.json.JSONObject

/**
 * Stand-in: the answer of a call to the recorder's backend (session-recorder SDK internal, not
 * served): the raw response on success, else the message and the side the failure came from.
 * Only the members app/recording calls.
 */
sealed class ApiResult {
    class Success(val rawResponse: JSONObject?) : ApiResult()

    class Failure(val errorMessage: String?, val errorType: hk) : ApiResult()
}
