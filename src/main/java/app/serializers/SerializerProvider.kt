/*
 * Produces one value per call to invoke, picked by the integer kind fixed at construction: kinds 0
 * to 28 return an enum serializer or the result of a type's a(), raise an error, or return null,
 * and every other kind falls through to a JSON string of hCaptcha debug info. The file-level
 * suppressions let it call createSimpleEnumSerializer, which kotlinx.serialization keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serializers

import android.util.Log
import com.algolia.client.model.personalization.EventType
import com.algolia.client.model.querysuggestions.LogLevel
import com.algolia.client.model.recommend.AdvancedSyntaxFeatures
import com.algolia.client.model.recommend.AlternativesAsExact
import com.algolia.client.model.recommend.AroundRadiusAll
import com.algolia.client.model.recommend.BooleanString
import com.algolia.client.model.recommend.ExactOnSingleWordQuery
import com.algolia.client.model.recommend.FbtModel
import com.algolia.client.model.recommend.LookingSimilarModel
import com.algolia.client.model.recommend.MatchLevel
import com.algolia.client.model.recommend.QueryType
import com.algolia.client.model.recommend.RecommendModels
import com.algolia.client.model.recommend.RelatedModel
import com.algolia.client.model.recommend.RemoveWordsIfNoResults
import com.algolia.client.model.recommend.SortRemainingBy
import com.algolia.client.model.recommend.SupportedLanguage
import com.algolia.client.model.recommend.TaskStatus
import com.algolia.client.model.recommend.TrendingFacetsModel
import com.algolia.client.model.recommend.TrendingItemsModel
import com.algolia.client.model.recommend.TypoToleranceEnum
import com.stripe.hcaptcha.config.HCaptchaSize
import com.stripe.hcaptcha.config.HCaptchaTheme
import com.stripe.hcaptcha.webview.HCaptchaDebugInfo
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.io.IOException
import json.JsonFormat
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import rh.ConfirmationRequest
import theme.CompositionLocals

/**
 * kind is a val, so an instance takes the same branch of invoke on every call.
 */
class SerializerProvider(val kind: Int) : ConfirmationRequest {
    override fun invoke(): Any? {
        // The when has no else, so a kind outside 0 to 28 skips every case and continues to the
        // JSON encoding below.
        when(kind) {
            0 -> return HCaptchaSize.a()
            1 -> return HCaptchaTheme.a()
            2 -> return EventType.a()
            3 -> {
                // Reads the composition local; this factory itself yields no value.
                CompositionLocals.local
                return null
            }
            // error throws IllegalStateException with this message, so kinds 4, 5, 6 and 8 never
            // return a value.
            4 -> error("No Typography provided")
            5 -> error("No Colors provided")
            6 -> error("No Shapes provided")
            7 -> return LogLevel.a()
            8 -> error("No ImageLoader provided")
            // The serial name is the enum's full class name, and values() supplies the constants
            // in declaration order, which sets each constant's ordinal.
            9 -> return createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            10 -> return createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values())
            11 -> return AdvancedSyntaxFeatures.a()
            12 -> return AlternativesAsExact.a()
            13 -> return AroundRadiusAll.a()
            14 -> return BooleanString.a()
            15 -> return ExactOnSingleWordQuery.a()
            16 -> return FbtModel.a()
            17 -> return LookingSimilarModel.a()
            18 -> return MatchLevel.a()
            19 -> return QueryType.a()
            20 -> return RecommendModels.a()
            21 -> return RelatedModel.a()
            22 -> return RemoveWordsIfNoResults.a()
            23 -> return SortRemainingBy.a()
            24 -> return SupportedLanguage.a()
            25 -> return TaskStatus.a()
            26 -> return TrendingFacetsModel.a()
            27 -> return TrendingItemsModel.a()
            28 -> return TypoToleranceEnum.a()
        }
        return try {
            // The Map<String, String> from HCaptchaDebugInfo.c() is written as a JSON object of
            // string keys to string values by the shared JsonFormat instance.
            JsonFormat.instance.encodeToString(
                MapSerializer(
                    String.serializer(),
                    String.serializer()
                ),
                HCaptchaDebugInfo.c()
            )
        } catch (e: IOException) {
            // Only IOException is caught here: it is logged at debug level and an empty JSON
            // object is returned, while any other exception reaches the caller.
            Log.d("JSDI", "Cannot build sysDebug")
            "{}"
        }
    }

    /**
     * kind is fixed at 29, which no case matches, so invoke takes the debug JSON path.
     */
    constructor(debugInfo: HCaptchaDebugInfo) : this(29)
}
