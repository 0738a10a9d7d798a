/*
 * Packages arguments for three navigation actions that leave the eSIM product details screen. Each
 * factory function builds a NavDirections object whose actionId names the action resource and
 * whose arguments property copies stored values into a Bundle under fixed string keys. Each
 * directions class keeps its values in a private HashMap that init fills and chained setters
 * overwrite, and its getters, equals, hashCode and toString all read from that map. The Bundle is
 * rebuilt on every read of arguments, so a setter called after construction shows up in the next
 * bundle. The key strings must match the names the destination screens read back.
 */
package com.like.likecard.yahala.fragment.product.details

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.like.likecard.R
import com.like.likecard.yahala.model.product_details.EsimProductDetails
import java.io.Serializable

object ProductDetailsFragmentDirections {
    /**
     * All four plan values are non-null strings and are passed straight to the constructor, which
     * stores them under snake_case keys.
     */
    @CheckResult
    @JvmStatic
    fun actionLcEsimProductDetailsFragmentToMyEsimsBottomSheetFragment(
      planId: String,
      planData: String,
      planDuration: String,
      planPrice: String,
    ): ActionToMyEsimsBottomSheet2 {
        return ActionToMyEsimsBottomSheet2(planId, planData, planDuration, planPrice)
    }

    /**
     * iccid may be null. The product type is checked only later, when arguments builds the Bundle.
     */
    @CheckResult
    @JvmStatic
    fun actionLcEsimProductDetailsFragmentToCheckOutBottomSheet(
      product: EsimProductDetails,
      iccid: String?,
    ): ActionToCheckOutBottomSheet {
        return ActionToCheckOutBottomSheet(product, iccid)
    }

    /**
     * fromOrder goes into the map as a boxed Boolean and is unboxed again by the getter and by
     * arguments.
     */
    @CheckResult
    @JvmStatic
    fun actionLcEsimProductDetailsFragmentToMyPlanDetailsFragment(
      myPlanId: String,
      fromOrder: Boolean,
    ): ActionToMyPlanDetails {
        return ActionToMyPlanDetails(myPlanId, fromOrder)
    }

    /**
     * Directions to the my-eSIMs bottom sheet, carrying four string plan fields.
     */
    class ActionToMyEsimsBottomSheet2(
        planId: String,
        planData: String,
        planDuration: String,
        planPrice: String,
    ) : NavDirections {
        /**
         * Holds every argument value. init and the setters only ever put keys and never remove
         * them, so all four keys are always present.
         */
        private val argumentMap: HashMap<String, Any?> = HashMap()

        init {
            argumentMap["plan_id"] = planId
            argumentMap["plan_data"] = planData
            argumentMap["plan_duration"] = planDuration
            argumentMap["plan_price"] = planPrice
        }

        /**
         * Builds a new Bundle on each read. With planId "7" and a later setPlanId("8"), the next
         * read holds "8" under plan_id.
         */
        override val arguments: Bundle
            get() {
                val result =Bundle()
                if (argumentMap.containsKey("plan_id")) {
                    result.putString("plan_id", argumentMap.get("plan_id") as String?)
                }
                if (argumentMap.containsKey("plan_data")) {
                    result.putString("plan_data", argumentMap.get("plan_data") as String?)
                }
                if (argumentMap.containsKey("plan_duration")) {
                    result.putString("plan_duration", argumentMap.get("plan_duration") as String?)
                }
                if (argumentMap.containsKey("plan_price")) {
                    result.putString("plan_price", argumentMap.get("plan_price") as String?)
                }
                return result
            }

        /**
         * Fixed per class, so two instances with equal arguments still differ from directions of
         * another action.
         */
        override val actionId: Int
            get() = R.id.action_lcEsimProductDetailsFragment_to_myEsimsBottomSheetFragment

        /**
         * The cast cannot meet null here, because the constructor and setPlanId accept only
         * non-null String.
         */
        val planId: String
            get() = argumentMap.get("plan_id") as String

        val planData: String
            get() = argumentMap.get("plan_data") as String

        val planDuration: String
            get() = argumentMap.get("plan_duration") as String

        val planPrice: String
            get() = argumentMap.get("plan_price") as String

        /**
         * Compares key presence first, then the value, for each argument in turn, and finally
         * actionId. An object of a different class is never equal, even when its keys match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other::class.java) return false
      
            other as ActionToMyEsimsBottomSheet2
      
            if (argumentMap.containsKey("plan_id") != other.argumentMap.containsKey("plan_id")) {
              return false
            }
            if (planId != other.planId) return false
            if (argumentMap.containsKey("plan_data") !=
                other.argumentMap.containsKey("plan_data")) {
              return false
            }
            if (planData != other.planData) return false
            if (argumentMap.containsKey("plan_duration") !=
                other.argumentMap.containsKey("plan_duration")) {
              return false
            }
            if (planDuration != other.planDuration) return false
            if (argumentMap.containsKey("plan_price") !=
                other.argumentMap.containsKey("plan_price")) {
              return false
            }
            if (planPrice != other.planPrice) return false
            if (actionId != other.actionId) return false

            return true
        }

        /**
         * Folds the four string hashes and actionId with multiplier 31 starting from 1, in the
         * same order equals compares them, so equal objects get equal hashes.
         */
        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + (planId.hashCode())
            result = 31 * result + (planData.hashCode())
            result = 31 * result + (planDuration.hashCode())
            result = 31 * result + (planPrice.hashCode())
            result =  31*result + (actionId)
            return result
        }

        /**
         * Uses the full action name rather than the class name, and prints the arguments in the
         * order they are declared.
         */
        override fun toString(): String {
            return "ActionLcEsimProductDetailsFragmentToMyEsimsBottomSheetFragment(actionId=${actionId}){" +
                "planId=${
                planId}" +
                ", " +
                "planData=${planData}" +
                ", " +
                "planDuration=${planDuration}" +
                ", " +
                "planPrice=${planPrice}" +
                "}"
        }

        /**
         * apply returns this same instance. A later setter therefore changes the earlier object's
         * equals and hashCode results too.
         */
        fun setPlanId(planId: String): ActionToMyEsimsBottomSheet2 = apply {
            argumentMap["plan_id"] = planId
        }

        fun setPlanData(planData: String): ActionToMyEsimsBottomSheet2 = apply {
            argumentMap["plan_data"] = planData
        }

        fun setPlanDuration(planDuration: String): ActionToMyEsimsBottomSheet2 = apply {
            argumentMap["plan_duration"] = planDuration
        }

        fun setPlanPrice(planPrice: String): ActionToMyEsimsBottomSheet2 = apply {
            argumentMap["plan_price"] = planPrice
        }
    }

    /**
     * Directions to the checkout bottom sheet, carrying the product object and an optional iccid.
     */
    public class ActionToCheckOutBottomSheet(
        product: EsimProductDetails,
        iccid: String?,
    ) : NavDirections {
        private val argumentMap: HashMap<String, Any?> = HashMap()

        init {
            argumentMap["product"] = product
            // A null iccid is still stored as a key, so arguments calls putString with null rather
            // than leaving the key out.
            argumentMap["iccid"] = iccid
        }

        override val arguments: Bundle
            get() {
                val result =Bundle()
                if (argumentMap.containsKey("product")) {
                    val parcelableProduct = argumentMap.get("product")
                    // The branch is chosen by the declared class EsimProductDetails, not by the
                    // runtime value. A null value always takes the Parcelable branch, whichever
                    // interfaces the class has.
                    if (Parcelable::class.java.isAssignableFrom(EsimProductDetails::class.java) ||
                        parcelableProduct == null) {
                        result.putParcelable("product", parcelableProduct as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(EsimProductDetails::class.java)) {
                        result.putSerializable("product", parcelableProduct as Serializable?)
                    } else {
                        // Reached only when EsimProductDetails is neither Parcelable nor
                        // Serializable. The exception then surfaces on every read of arguments,
                        // not at construction.
                        throw UnsupportedOperationException(EsimProductDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                if (argumentMap.containsKey("iccid")) {
                    result.putString("iccid", argumentMap.get("iccid") as String?)
                }
                return result
            }

        override val actionId: Int
            get() = R.id.action_lcEsimProductDetailsFragment_to_checkOutBottomSheet

        /**
         * The cast is non-null because the constructor and setProduct accept only a non-null
         * EsimProductDetails.
         */
        public val product: EsimProductDetails
            get() = argumentMap.get("product") as EsimProductDetails

        public val iccid: String?
            get() = argumentMap.get("iccid") as String?

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other::class.java) return false
      
            other as ActionToCheckOutBottomSheet
      
            if (argumentMap.containsKey("product") != other.argumentMap.containsKey("product")) {
              return false
            }
            // Relies on EsimProductDetails.equals, so two distinct but equal product objects count
            // as the same directions.
            if (product != other.product) return false
            if (argumentMap.containsKey("iccid") != other.argumentMap.containsKey("iccid")) {
              return false
            }
            if (iccid != other.iccid) return false
            if (actionId != other.actionId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + (product.hashCode())
            // A null iccid adds 0, matching equals, where two null iccids compare equal.
            result = 31 * result + (iccid?.hashCode() ?: 0)
            result =  31*result + (actionId)
            return result
        }

        override fun toString(): String {
            return "ActionLcEsimProductDetailsFragmentToCheckOutBottomSheet(actionId=${actionId}){" +
                    "product=${product}" + ", " + "iccid=${iccid}" + "}"
        }

        public fun setProduct(product: EsimProductDetails): ActionToCheckOutBottomSheet = apply {
          argumentMap["product"] = product
        }

        public fun setIccid(iccid: String?): ActionToCheckOutBottomSheet = apply {
            argumentMap["iccid"] = iccid
        }
    }

    /**
     * Directions to the plan details screen, carrying a plan id and whether navigation came from
     * an order.
     */
    public class ActionToMyPlanDetails(
        myPlanId: String,
        fromOrder: Boolean,
    ) : NavDirections {
        private val argumentMap: HashMap<String, Any?> = HashMap()

        init {
            argumentMap["my_plan_id"] = myPlanId
            argumentMap["fromOrder"] = fromOrder
        }

        override val arguments: Bundle
            get() {
                val result =Bundle()
                if (argumentMap.containsKey("my_plan_id")) {
                    result.putString("my_plan_id", argumentMap.get("my_plan_id") as String?)
                }
                if (argumentMap.containsKey("fromOrder")) {
                    // The cast is to non-null Boolean. That holds because the constructor and
                    // setFromOrder store only non-null booleans.
                    result.putBoolean("fromOrder", argumentMap.get("fromOrder") as Boolean)
                }
                return result
            }

        override val actionId: Int
            get() = R.id.action_lcEsimProductDetailsFragment_to_myPlanDetailsFragment

        public val myPlanId: String
            get() = argumentMap.get("my_plan_id") as String

        public val fromOrder: Boolean
            get() = argumentMap.get("fromOrder") as Boolean

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other::class.java) return false
      
            other as ActionToMyPlanDetails
      
            if (argumentMap.containsKey("my_plan_id") != other.argumentMap.containsKey("my_plan_id")) {
              return false
            }
            if (myPlanId != other.myPlanId) return false
            if (argumentMap.containsKey("fromOrder") != other.argumentMap.containsKey("fromOrder")) {
              return false
            }
            if (fromOrder != other.fromOrder) return false
            if (actionId != other.actionId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + (myPlanId.hashCode())
            // Example: with myPlanId "a" (hash 97) and fromOrder true, the result is 31*1+97=128,
            // then 31*128+1=3969, then 31*3969+actionId, which is 123039 plus actionId.
            result = 31 * result + (if (fromOrder) 1 else 0)
            result =  31*result + (actionId)
            return result
        }

        override fun toString(): String {
            return "ActionLcEsimProductDetailsFragmentToMyPlanDetailsFragment(actionId=${actionId}){" +
                    "myPlanId=${myPlanId}" + ", " + "fromOrder=${fromOrder}" + "}"
        }

        public fun setMyPlanId(myPlanId: String): ActionToMyPlanDetails = apply {
          argumentMap["my_plan_id"] = myPlanId
        }

        /**
         * Overwrites the stored flag in place. arguments, equals and hashCode then see the new
         * value on their next call.
         */
        public fun setFromOrder(fromOrder: Boolean): ActionToMyPlanDetails = apply {
          argumentMap["fromOrder"] = fromOrder
        }
    }
}
