package com.like.likecard.common.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.like.likecard.common.utilities.LikeCardUtilities

/**
 * Base of the eSIM store's screens: the store is opened by its deep link, whose app LikeActivity
 * takes from the app list; buying a plan goes through the store's
 * payment screen, whose result (code 14 with the order number) opens the new plan.
 */
abstract class YHActivity : LikeActivity() {

    private lateinit var paymentLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), paymentResult())
        super.onCreate(savedInstanceState)
    }

    override fun onSetupHook() {
    }

    /** Runs task once the session (preferences, the opened app) is set up. */
    fun ensureInitialized(task: Runnable) {
        task.run()
    }

    /**
     * Pays for an eSIM plan (a new eSIM, or a top-up of iccid) on the store's payment screen, with
     * the promo code that was checked, if any.
     */
    fun launchPayment(bundleID: String, serviceName: String, price: String, iccid: String?, couponCode: String?) {
        if (LikeCardUtilities.getCurrentUser() == null) {
            showLogin(false)
            return
        }
        val intent = Intent().setClassName(this, PAYMENT_SCREEN)
            .putExtra("payment_case", 2)
            .putExtra("singleProductId", bundleID)
            .putExtra("external_payment_app_id", currentApp?.appId ?: "")
            .putExtra("external_payment_icc_id", iccid)
            .putExtra("discountCoupon", couponCode)
            .putExtra("total_final_with_vat_value", price)
            .putExtra("total_final", price)
            .putExtra("service_name", serviceName)
        paymentLauncher.launch(intent)
    }

    /** The payment screen's result goes to the app's result handler (its eSIM case). */
    @Suppress("UNCHECKED_CAST")
    private fun paymentResult(): ActivityResultCallback<ActivityResult> = try {
        Class.forName(RESULT_HANDLER).getConstructor(Any::class.java, Int::class.javaPrimitiveType)
            .newInstance(this, 5) as ActivityResultCallback<ActivityResult>
    } catch (e: ReflectiveOperationException) {
        ActivityResultCallback { }
    }

    companion object {
        const val PAYMENT_SCREEN = "com.like.likecard.likecard.activities.PaymentMethodsActivity"
        const val RESULT_HANDLER = "app.payments.results.ActivityResultHandler"
    }
}
