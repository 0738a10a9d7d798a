/*
 * Serves as one callback object whose constructor picks a kind code and fills six untyped slots,
 * which every method reads back by casting to the layout of that kind. Kinds 0, 1 and 2 answer
 * network requests: onSuccess and onError first act on the f_2 held in primary, then continue
 * through LikeUtils, or refresh the session when the status is 422. Kind 6 holds one ArrayList,
 * two CopyOnWriteArrayLists and two JSONArrays; getLastScreenName and countEvents read its list.
 * mergeAndClear, called on a kind 5 instance, appends upload queues into UploadBuckets and then
 * empties a kind 6 parent.
 */
package app.callbacks2

import actions.RetryAction
import actions.SuccessAction
import android.util.Log
import auth.LoginAction
import com.algolia.client.configuration.CompressionType
import com.android.volley.VolleyError
import com.kaopiz.kprogresshud.f_2
import com.like.likecard.R
import com.like.likecard.common.activities.LCActivity
import com.like.likecard.common.activities.LikeActivity
import com.like.likecard.common.utilities.CommonUtils
import com.like.likecard.common.utilities.ConnectionUtils
import com.like.likecard.likecard.Utilities.LikeUtils
import com.like.likecard.likecard.activities.ActivityTracker
import com.like.likecard.likecard.activities.LogAction
import com.like.likecard.likecard.models.ProductWinner
import com.like.likecard.superapp.activities.EmailLoginActivity
import com.uxcam.datamodel.d
import core.ReloginAction
import core.SessionOptions
import core.SessionRecorder
import core.SessionUploader
import core.TrackerRegistry
import core.TrackerState
import core.UploadBuckets
import events.TrackedEvent
import io.ktor.client.plugins.logging.LogLevel
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.c_2
import kotlinx.serialization.json.Json
import network.RequestListener
import network.ResponseCallback
import org.json.JSONArray
import org.json.JSONObject
import session.EventHolder
import ui.MessageHelper

/**
 * Kind is fixed at construction, and each method assumes one slot layout, so calling a method on a
 * kind it was not written for fails at the first cast that does not match, or at a cast of a null
 * slot.
 */
class EventBatch: ResponseCallback {
    // Fields are nullable; kind determines which are set
    @JvmField val kind: Int
    /**
     * Holds the f_2 for kinds 0, 1 and 2, the first time for kind 3, the parent batch for kind 5
     * and an ArrayList of d entries for kind 6.
     */
    @JvmField var primary: Any? = null
    /**
     * Holds the phone for kinds 0 and 2, the signature for kind 1, the log level for kind 3, the
     * tracker for kind 5 and a CopyOnWriteArrayList for kind 6.
     */
    @JvmField var secondary: Any? = null
    /**
     * Holds the password for kinds 0 and 2, the LCActivity for kind 1, a LogAction for kind 3, the
     * recorder for kind 5 and a CopyOnWriteArrayList for kind 6.
     */
    @JvmField var tertiary: Any? = null
    /**
     * Holds the token for kind 0, the winner for kind 1, the LikeActivity for kind 2,
     * CompressionType.NONE for kind 3, the options for kind 5 and a JSONArray for kind 6.
     */
    @JvmField var payload: Any? = null
    /**
     * Holds the EmailLoginActivity for kind 0, the flag for kind 1, the listener for kind 2, a
     * Json instance for kind 3, the uploader for kind 5 and a JSONArray for kind 6.
     */
    @JvmField var extra: Any? = null
    /**
     * Holds the email for kinds 0 and 2, the pin for kind 1, the second time for kind 3 and the
     * holder for kind 5; kind 6 leaves it null.
     */
    @JvmField var context: Any? = null

    // Two optional times, a log level and a mask telling which arguments take their defaults
    constructor(firstTime: c_2?, secondTime: c_2?, logLevel: LogLevel?, defaultsMask: Int) {
        this.kind = 3
        // With mask 6, bits 2 and 4 are set, so both times become null and the level is kept; mask
        // 8 alone keeps both times and forces LogLevel.NONE; bit 1 is never tested.
        var first = firstTime
        var second = secondTime
        var level = logLevel
        // bits 2, 4 and 8 of the mask fall back to the defaults
        if ((defaultsMask and 2) != 0) {
            first = null
        }
        if ((defaultsMask and 4) != 0) {
            second = null
        }
        if ((defaultsMask and 8) != 0) {
            level = LogLevel.NONE
        }
        io.ktor.client.plugins.logging.e.a
        val logger = LogAction(22)
        this.primary = first
        // The second time goes to context, not secondary, which receives the level instead.
        this.context = second
        this.secondary = level
        this.tertiary = logger
        this.payload = CompressionType.NONE
        this.extra = Json(builderAction = com.algolia.client.configuration.internal.a_2(3))
    }

    // Parent batch, holder, tracker, recorder, options and uploader
    constructor(batch: EventBatch?, holder: EventHolder, tracker: ActivityTracker, recorder: SessionRecorder, options: SessionOptions?, uploader: SessionUploader?) {
        // mergeAndClear reads primary as a kind 6 parent, extra as the uploader and context as the
        // holder, so a null uploader passed here makes that method throw.
        this.kind = 5
        this.primary = batch
        this.context = holder
        this.secondary = tracker
        this.tertiary = recorder
        this.payload = options
        this.extra = uploader
    }

    constructor ( kind: Int) {
        this.kind = kind
        // Only 6 fills the slots; any other value leaves all six null.
        when (kind) {
            6 -> {
                this.primary = ArrayList<Object>()
                this.secondary = CopyOnWriteArrayList<Object>()
                this.tertiary = CopyOnWriteArrayList<Object>()
                this.payload = JSONArray()
                this.extra = JSONArray()
            }

        }

    }

    // EmailLoginActivity + KProgressHUD
    constructor(activity: EmailLoginActivity?, hud: f_2?, email: String?, phone: String?, password: String?, token: String?) {
        this.kind = 0
        this.primary = hud
        this.context = email
        this.secondary = phone
        this.tertiary = password
        this.payload = token
        this.extra = activity
    }

    // LCActivity + KProgressHUD
    constructor(hud: f_2?, activity: LCActivity?, winner: ProductWinner?, pin: String?, signature: String?, flag: Boolean?) {
        // The activity slot differs between the request kinds: extra for kind 0, tertiary for kind
        // 1 and payload for kind 2.
        this.kind = 1
        this.primary = hud
        this.context = pin
        this.tertiary = activity
        this.payload = winner
        this.secondary = signature
        this.extra = flag
    }

    // LikeActivity + KProgressHUD
    constructor(hud: f_2?, activity: LikeActivity?, email: String?, phone: String?, password: String?, callback: RequestListener?) {
        this.kind = 2
        this.primary = hud
        this.context = email
        this.secondary = phone
        this.tertiary = password
        this.payload = activity
        this.extra = callback
    }

    override fun onSuccess() {
        when (kind) {
            0 -> {
                // EmailLoginActivity + KProgressHUD
                try {
                    (primary as f_2).a()
                } catch (e: Exception) {
                    Log.d(EventBatch::class.java.simpleName, "Unexpected error", e)
                }
                val activity = extra as EmailLoginActivity
                LikeUtils.completeRequest(activity, LoginAction(this, 7))
            }
            1 -> {
                // LCActivity + KProgressHUD
                val hud = primary as f_2
                CommonUtils.dismissHud(hud)
                val activity = tertiary as LCActivity
                LikeUtils.completeRequest(activity, SuccessAction(this, 5))
            }
            else -> {
                // LikeActivity + KProgressHUD
                val hud = primary as f_2
                CommonUtils.dismissHud(hud)
                val activity = payload as LikeActivity
                LikeUtils.completeRequest(activity, SuccessAction(this, 6))
            }
        }

    }

    override fun onError(volleyError: VolleyError) {
        when (kind) {
            0 -> {
                // EmailLoginActivity + KProgressHUD
                val activity = extra as EmailLoginActivity
                try {
                    (primary as f_2).a()
                } catch (e: Exception) {
                    Log.d(EventBatch::class.java.simpleName, "Unexpected error", e)
                }
                // Volley leaves networkResponse null when no HTTP response arrived, so such
                // failures show the message instead of refreshing the session.
                val response = volleyError.networkResponse
                if (response != null && response.statusCode == 422) {
                    activity.refreshSession(ReloginAction(this, 6))
                } else {
                    // The message is the error string, a newline, then the VolleyError's text.
                    CommonUtils.showMessage(activity, 2, activity.getString(R.string.error) + "\n" + volleyError, null)
                }
            }
            1 -> {
                // LCActivity + KProgressHUD
                val activity = tertiary as LCActivity
                val hud = primary as f_2
                CommonUtils.dismissHud(hud)
                val response = volleyError.networkResponse
                if (response != null && response.statusCode == 422) {
                    // With a stored user whose token is null, the user is logged out and the login
                    // screen opened, yet submitWinner still runs afterwards with the stored
                    // winner, flag, pin and signature.
                    if (ConnectionUtils.isConnected(activity)) {
                        val user = CommonUtils.getUser()
                        if (user != null && user.token == null) {
                            CommonUtils.clearUser()
                            CommonUtils.isLoggedIn = false
                            LikeUtils.sessionCounter = 0
                            ConnectionUtils.openLogin(activity)
                        }
                        LikeUtils.submitWinner(activity, payload as ProductWinner?, extra as Boolean?, context as String?, secondary as String?)
                    } else {
                        // Offline, only a no_connection message is shown and nothing is
                        // resubmitted.
                        MessageHelper.showText(activity, R.string.no_connection, activity, 1)
                    }
                } else {
                    CommonUtils.showMessage(activity, 2, com.lorveza.bot.Activities.Splashs.SplashHelpersFacade.requestErrorText(activity, R.string.error, StringBuilder(), "\n", volleyError), null)
                }
            }
            else -> {
                // LikeActivity + KProgressHUD
                val activity = payload as LikeActivity
                val hud = primary as f_2
                CommonUtils.dismissHud(hud)
                val response = volleyError.networkResponse
                if (response != null && response.statusCode == 422) {
                    // Kind 2 refreshes with a RetryAction, where kind 0 uses a ReloginAction.
                    activity.refreshSession(RetryAction(this, 7))
                } else {
                    CommonUtils.showMessage(activity, 2, activity.getString(R.string.error) + "\n" + volleyError, null)
                }
            }
        }

    }

    fun getLastScreenName (): String {
        // For a list of three d entries the a of the third is returned; an empty list gives an
        // empty string rather than an exception.
        val list = primary as ArrayList<*>
        return if (list.isNotEmpty()) {
            val last = list[list.size - 1] as d
            last.a
        } else {
            ""
        }
    }

    fun countEvents (): Int {
        var count = 0
        // The casts are unchecked, so an element of another type fails only when it is read in the
        // loop.
        val batches = primary as ArrayList<d>
        for (batch in batches) {
            val events = batch.c as ArrayList<TrackedEvent>
            for (event in events) {
                val type = event.type
                // events of types 2, 3, 4, 5 and 10 are not counted
                if (type != 10 && type != 3 && type != 4 && type != 5 && type != 2) {
                    count++
                }
            }
        }
        return count

    }

    companion object {
        @JvmStatic
        fun appendEventsJson(events: CopyOnWriteArrayList<*>, sink: JSONArray) {
            // The outer try only catches failures of the iteration itself.
            try {
                for (event in events) {
                    try {
                        // A failed cast falls to the middle catch, which prints and breaks,
                        // dropping every remaining event, whereas a failure while building one
                        // event is counted and the loop goes on.
                        val event = event as com.uxcam.datamodel.a_2
                        val params = event.a

                        try {
                            // An event without a name is skipped without counting an error.
                            val eventName = event.b ?: continue
                            val eventObj = JSONObject()
                            eventObj.put("name", eventName)
                            // Example: c of 1.23456 formats to "1.235" and is stored as the Float
                            // 1.235; Locale.ENGLISH keeps a decimal point so Float.valueOf can
                            // parse the text.
                            eventObj.put(
                                "time",
                                java.lang.Float.valueOf(
                                    String.format(
                                        Locale.ENGLISH,
                                        "%.3f",
                                        *arrayOf<Any>(java.lang.Float.valueOf(event.c))
                                    )
                                )
                            )
                            eventObj.put("screen", event.d)
                            if (event.e) {
                                eventObj.put("internal", true)
                            }
                            eventObj.put("params", JSONObject(params))
                            // The object is added only after every put succeeded, so a failing
                            // event leaves no partial entry in sink.
                            sink.put(eventObj)
                        } catch (e: Exception) {
                            // a failed event is counted and skipped
                            e.message
                            TrackerRegistry.instance
                            // Failures add to the error counter held by the TrackerState instance.
                            TrackerState.getInstance().errorCount.incrementAndGet()
                        }
                    } catch (e: Exception) {
                        e.message
                        e.printStackTrace()
                        break
                    }
                }

            } catch (e: Exception) {
                e.message
                e.printStackTrace()
            }

        }
    }

    /**
     * Must run on a kind 5 instance whose primary is a kind 6 batch and whose context holds an
     * EventHolder with a batch.
     */
    fun mergeAndClear () {
        val batch = this.primary as EventBatch
        val state = (this.extra as SessionUploader).queue
        val timestamps = state.b as UploadBuckets
        val outgoing = state.d as ArrayList<Any>
        // The queue lists d, c and e are appended to the second, first and third buckets, so
        // earlier bucket contents remain.
        timestamps.secondBucket.addAll(outgoing)
        val bucketA = state.c as ArrayList<Any>
        val memBucketA = timestamps.firstBucket
        memBucketA.addAll(bucketA)
        val bucketB = state.e as ArrayList<Any>
        val memBucketB = timestamps.thirdBucket
        memBucketB.addAll(bucketB)
        val allLastRequest = timestamps.lastRequests
        // Only with pending last requests are sentItems and lastRequests cleared and the buckets,
        // first, second, third, passed to f as one new list; with first [x], second [y, z] and
        // third empty, f gets [x, y, z], and the buckets keep their items.
        if (allLastRequest.isNotEmpty()) {
            timestamps.sentItems.clear()
            allLastRequest.clear()
            val drained = ArrayList<Any>()
            drained.addAll(memBucketA)
            drained.addAll(timestamps.secondBucket)
            drained.addAll(memBucketB)
            state.f(drained)
        }

        (batch.secondary as CopyOnWriteArrayList<out Any>).clear()
        (batch.tertiary as CopyOnWriteArrayList<out Any>).clear()
        // New JSONArrays replace the parent's arrays instead of emptying them, so other holders of
        // the old arrays keep their contents; the holder batch's list is cleared next.
        batch.payload = JSONArray()
        batch.extra = JSONArray()
        (((this.context as EventHolder).batch as EventBatch).primary as ArrayList<Any>).clear()

    }
}
