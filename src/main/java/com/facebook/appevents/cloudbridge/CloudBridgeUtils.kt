/*
 * Static helpers with no shared state beyond one public flag: a clock read routed through a result
 * wrapper, an in-place RenderScript blur, a conversion of a version requirement table, the
 * building of a Glide Registry full of decoders, loaders, encoders and transcoders, single-element
 * coroutine context operations, JSON value sanitizing, saving of credentials to shared
 * preferences, conversion of org.json trees to kotlinx.serialization elements, and compiling a
 * grammar tree into a regex. sanitizeMap and sanitizeValue call each other to walk nested maps and
 * lists. toJsonObject and toJsonElement call each other to walk nested objects and arrays.
 * buildRegistry depends on the order of its calls, since each registration lands on the same
 * registry in sequence.
 */
package com.facebook.appevents.cloudbridge

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import animated.AnimatedDecoderSupport
import animated.AnimatedDrawableDecoder
import animated.UriDrawableDecoder
import app.AppComponents
import assetloaders.AssetLoaderFactory
import app.cart.ActionCallback
import callbacks.ResourceCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.data.k
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.load.resource.bitmap.a_2
import com.bumptech.glide.load.resource.bitmap.e
import com.bumptech.glide.load.resource.bitmap.f_2
import com.facebook.LoggingBehavior
import com.like.likecard.common.utilities.PassThroughDecoder
import com.like.likecard.likecard.activities.FollowUpCallback
import com.like.likecard.likecard.activities.AddressRetryCallback
import com.like.likecard.likecard.activities.AddressUpsertRequest
import com.like.likecard.likecard.activities.BitmapDrawableWriter
import com.stripe.android.core.exception.StripeException
import com.stripe.android.customersheet.data.h
import com.stripe.android.customersheet.data.i
import com.stripe.android.customersheet.data.j
import com.stripe.android.customersheet.q
import com.stripe.android.uicore.elements.i4_2
import descriptors.AssetDescriptorFactory
import diagnostics.DiagnosticLogger
import encoders.PoolEncoder
import errors.DefaultErrorReporter
import errors.ErrorEvent
import errors.ErrorReporter
import fileloaders.UriFileFactory
import gif.GifBufferDecoder
import gif.GifResource
import gif.GifStreamDecoder
import gifdecoder.GifFrameSource
import grammar.ChoiceElement
import grammar.DigitElement
import grammar.GrammarElement
import grammar.GroupElement
import grammar.LiteralElement
import grammar.OneOrMoreElement
import grammar.RangeElement
import app.recording.MultiModeHandler
import initializers.BufferInitializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import loaders.ContentResolverFactory
import loaders.ContextAssetFactory
import loaders.ContextStreamFactory
import loaders.DelegatingLoaderFactory
import loaders.LoaderFactory
import loaders.UrlModel
import logging.LogHelper
import logutil.LoggerExtensions
import mediastore.MediaLoaderFactory
import mediastore.TypedMediaLoaderFactory
import org.json.JSONArray
import org.json.JSONObject
import regex.PatternPart
import resloaders.ResourceLoaderFactory
import results.ResultValues
import rewinders.RewinderFactory
import sdk.SdkContext
import transcode.DataTranscoder
import versioning.VersionRequirements
import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.k0_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.storage.l
import kotlin.reflect.x_2

object CloudBridgeUtils {
  @JvmField
  var enabled = false

  @JvmStatic
  fun currentTimeMillis(): Long? {
    // The try expression yields either the Long from the clock or whatever StringJoins.g builds
    // from the caught Throwable, and both go through the same wrapping below.
    val result: Any? = try {
      System.currentTimeMillis()
    } catch (t: Throwable) {
      app.util.StringJoins.g(t)
    }
    // The cast to Long? throws ClassCastException if the unwrapped value is neither null nor a
    // Long.
    return AppComponents.unwrap(ResultValues.fromResult(result)) as Long?
  }

  /**
   * Overwrites the caller's bitmap with its blurred copy, because the same bitmap is both the
   * source of the input allocation and the target of the final copyTo; setRadius accepts only
   * values above 0 up to 25.
   */
  @JvmStatic
  fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float) {
    // These are nullable vars declared outside the try so the finally block can destroy whatever
    // got created before a failure.
    var rs: RenderScript? = null
    var inAllocation: Allocation? = null
    var outAllocation: Allocation? = null
    var inAllocationBlur: ScriptIntrinsicBlur? = null
    try {
      rs = RenderScript.create(context)
      // Create allocation from Bitmap
      inAllocation = Allocation.createFromBitmap(
        rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
        Allocation.USAGE_SCRIPT
      )
      // The output takes the input's Type (same dimensions and element), which is what lets copyTo
      // write it back into the same bitmap.
      outAllocation = Allocation.createTyped(rs, inAllocation.type)
      // Intrinsic Gaussian blur filter
      inAllocationBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
      inAllocationBlur.setRadius(radius)
      inAllocationBlur.setInput(inAllocation)
      // The blur reads only from the input allocation and writes into the output, so the bitmap
      // stays unchanged until copyTo runs.
      inAllocationBlur.forEach(outAllocation)
      //Copy script result into bitmap
      outAllocation.copyTo(bitmap)
    } finally {
      // The safe calls skip objects that were never created when an earlier step threw; the
      // RenderScript context is destroyed last because the script and the allocations were created
      // from it.
      inAllocationBlur?.destroy()
      inAllocation?.destroy()
      outAllocation?.destroy()
      rs?.destroy()
    }
  }

  /**
   * An empty table maps to the shared EMPTY instance instead of a new object. For example,
   * requirementCount 0 gives EMPTY, while a count of 2 wraps that two-entry requirementList.
   */
  @JvmStatic
  fun getVersionRequirements(table: ProtoBuf.VersionRequirementTable): VersionRequirements {
    return if (table.requirementCount == 0) {
      VersionRequirements.EMPTY
    } else VersionRequirements(table.requirementList)
  }

  /**
   * Builds one Registry step by step, and the call order decides the order of entries for the same
   * source and result types. App-supplied components are added only after every default entry.
   */
  @JvmStatic
  fun buildRegistry(
    glide: Glide,
    modules: List<*>,
    appComponents: AppComponents?
  ): Registry {
    val bitmapPool = glide.a
    val arrayPool = glide.d_2
    val glideContext = glide.c
    val context = glideContext.applicationContext
    val experiments = glideContext.h
    val registry = Registry()
    val defaultParser = DefaultImageHeaderParser()
    val defaultParserRegistry = registry.g_2
    // The parser list is changed while holding the lock of its owning object. The default parser
    // is added first, and the exif parser, when present, comes after it.
    synchronized(defaultParserRegistry) {
      (defaultParserRegistry.parsers as ArrayList<Any?>).add(defaultParser)
    }
    // The exif-based header parser is added only on API 27 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      val exifParser = ExifInterfaceImageHeaderParser()
      val exifParserRegistry = registry.g_2
      synchronized(exifParserRegistry) {
        (exifParserRegistry.parsers as ArrayList<Any?>).add(exifParser)
      }
    }
    val resources = context.resources
    val parsers = registry.e()
    val byteBufferGifDecoder =
      GifBufferDecoder(context, parsers, bitmapPool, arrayPool)
    val parcelFileDescriptorVideoDecoder = VideoDecoder(bitmapPool, LogHelper(5))

    val downsampler =
      Downsampler(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)

    // Image decoder based decoders are used when the experiment is enabled, Downsampler based ones otherwise.
    val (streamBitmapDecoder, byteBufferBitmapDecoder) =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
        (experiments.flags as Map<*, *>).containsKey(com.bumptech.glide.c_2::class.java)
      ) {
        // Destructuring binds the first element to the stream decoder, so f_2(1) is registered for
        // InputStream and f_2(0) for ByteBuffer below.
        val streamDecoder = f_2(1)
        Pair(streamDecoder, f_2(0))
      } else {
        // In this branch the buffer decoder is built first but placed second in the pair, keeping
        // the (stream, buffer) order that the destructuring expects.
        val bufferDecoder = e(downsampler, 0)
        Pair(a_2(downsampler, arrayPool, 2), bufferDecoder)
      }
    // The animated Drawable decoders for InputStream and ByteBuffer exist only on API 28 and
    // above, and they are added before any Bitmap entry.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      registry.d(
        "Animation",
        InputStream::class.java,
        Drawable::class.java,
        AnimatedDrawableDecoder(AnimatedDecoderSupport(parsers, arrayPool), 1)
      )
      registry.d(
        "Animation",
        ByteBuffer::class.java,
        Drawable::class.java,
        AnimatedDrawableDecoder(AnimatedDecoderSupport(parsers, arrayPool), 0)
      )
    }
    val resourceDrawableDecoder = UriDrawableDecoder(context)
    val bitmapEncoder = BitmapEncoder(arrayPool)
    val bitmapBytesTranscoder = ActionCallback()
    val gifBytesTranscoder = DataTranscoder(1)
    val contentResolver = context.contentResolver
    registry.b(ByteBuffer::class.java, LoaderFactory(5))
    registry.b(InputStream::class.java, PoolEncoder(arrayPool, 9))
    registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
    registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
    // Under Robolectric the device fingerprint reads "robolectric", so this downsampler-based
    // ParcelFileDescriptor decoder is left out in that test environment.
    if (Build.FINGERPRINT != "robolectric") {
      registry.d(
        "Bitmap",
        ParcelFileDescriptor::class.java,
        Bitmap::class.java,
        e(downsampler, 1)
      )
    }
    registry.d(
      "Bitmap",
      AssetFileDescriptor::class.java,
      Bitmap::class.java,
      VideoDecoder(bitmapPool, com.stripe.android.lpmfoundations.luxe.c_2(5))
    )
    // This video decoder is added after the one above for the same source and result, and it is
    // the only ParcelFileDescriptor-to-Bitmap decoder when the fingerprint check fails.
    registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelFileDescriptorVideoDecoder)
    registry.a(Bitmap::class.java, Bitmap::class.java, LoaderFactory.IDENTITY)
    registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, PassThroughDecoder(1))
    registry.c(Bitmap::class.java, bitmapEncoder)
    // The BitmapDrawable entries wrap the same decoders chosen for Bitmap, so changing that
    // earlier choice changes these paths too.
    registry.d(
      "BitmapDrawable",
      ByteBuffer::class.java,
      BitmapDrawable::class.java,
      a_2(resources, byteBufferBitmapDecoder)
    )
    registry.d(
      "BitmapDrawable",
      InputStream::class.java,
      BitmapDrawable::class.java,
      a_2(resources, streamBitmapDecoder)
    )
    registry.d(
      "BitmapDrawable",
      ParcelFileDescriptor::class.java,
      BitmapDrawable::class.java,
      a_2(resources, parcelFileDescriptorVideoDecoder)
    )
    registry.c(BitmapDrawable::class.java, BitmapDrawableWriter(bitmapPool, bitmapEncoder))
    // The stream GIF decoder is handed the same byteBufferGifDecoder instance that is registered
    // directly for ByteBuffer just after it.
    registry.d(
      "Animation",
      InputStream::class.java,
      GifResource::class.java,
      GifStreamDecoder(parsers, byteBufferGifDecoder, arrayPool)
    )
    registry.d("Animation", ByteBuffer::class.java, GifResource::class.java, byteBufferGifDecoder)
    registry.c(GifResource::class.java, LogHelper(10))
    registry.a(GifFrameSource::class.java, GifFrameSource::class.java, LoaderFactory.IDENTITY)
    registry.d(
      "Bitmap",
      GifFrameSource::class.java,
      Bitmap::class.java,
      e(bitmapPool, 2)
    )
    registry.d(
      "legacy_append",
      Uri::class.java,
      Drawable::class.java,
      resourceDrawableDecoder
    )
    registry.d(
      "legacy_append",
      Uri::class.java,
      Bitmap::class.java,
      a_2(
        resourceDrawableDecoder,
        bitmapPool, 1
      )
    )
    registry.h(RewinderFactory(0))
    registry.a(File::class.java, ByteBuffer::class.java, LoaderFactory(6))
    registry.a(File::class.java, InputStream::class.java, DelegatingLoaderFactory(LoaderFactory(9), 9))
    registry.d("legacy_append", File::class.java, File::class.java, PassThroughDecoder(3))
    registry.a(File::class.java, ParcelFileDescriptor::class.java, DelegatingLoaderFactory(LoaderFactory(8), 9))
    registry.a(File::class.java, File::class.java, LoaderFactory.IDENTITY)
    registry.h(k(arrayPool))
    // Like the ParcelFileDescriptor decoder above, this RewinderFactory is added only outside
    // Robolectric.
    if (Build.FINGERPRINT != "robolectric") {
      registry.h(RewinderFactory(2))
    }
    val intStreamFactory = ContextStreamFactory(context, 0)
    val intAssetFactory = MultiModeHandler(context as Any, 4)
    val intDrawableFactory = ContextAssetFactory(context, 0)
    // Each Int factory is added twice, under both the primitive int class and the boxed Integer
    // class, so a model reaches it whichever Class object it arrives with.
    registry.a(Int::class.javaPrimitiveType, InputStream::class.java, intStreamFactory)
    registry.a(Int::class.javaObjectType, InputStream::class.java, intStreamFactory)
    registry.a(
      Int::class.javaPrimitiveType,
      AssetFileDescriptor::class.java,
      intAssetFactory
    )
    registry.a(
      Int::class.javaObjectType,
      AssetFileDescriptor::class.java,
      intAssetFactory
    )
    registry.a(Int::class.javaPrimitiveType, Drawable::class.java, intDrawableFactory)
    registry.a(Int::class.javaObjectType, Drawable::class.java, intDrawableFactory)
    registry.a(Uri::class.java, InputStream::class.java, ContextStreamFactory(context, 1))
    registry.a(Uri::class.java, AssetFileDescriptor::class.java, ContextAssetFactory(context, 1))
    // A second set of Int factories built from resources goes in after the context-based ones for
    // the same source and result pairs.
    val resourceLoaderUriFactory = MultiModeHandler(resources, 5)
    val resourceLoaderAssetFileDescriptorFactory = AssetLoaderFactory(resources, 11)
    val resourceLoaderStreamFactory = ResourceLoaderFactory(resources, 6)
    registry.a(Int::class.javaObjectType, Uri::class.java, resourceLoaderUriFactory)
    registry.a(
      Int::class.javaPrimitiveType,
      Uri::class.java,
      resourceLoaderUriFactory
    )
    registry.a(
      Int::class.javaObjectType,
      AssetFileDescriptor::class.java,
      resourceLoaderAssetFileDescriptorFactory
    )
    registry.a(
      Int::class.javaPrimitiveType,
      AssetFileDescriptor::class.java,
      resourceLoaderAssetFileDescriptorFactory
    )
    registry.a(Int::class.javaObjectType, InputStream::class.java, resourceLoaderStreamFactory)
    registry.a(Int::class.javaPrimitiveType, InputStream::class.java, resourceLoaderStreamFactory)
    registry.a(String::class.java, InputStream::class.java, ResourceLoaderFactory(5))
    registry.a(Uri::class.java, InputStream::class.java, ResourceLoaderFactory(5))
    // A String model gets entries for three result types here: InputStream, ParcelFileDescriptor
    // and AssetFileDescriptor.
    registry.a(String::class.java, InputStream::class.java, LoaderFactory(12))
    registry.a(String::class.java, ParcelFileDescriptor::class.java, LoaderFactory(11))
    registry.a(String::class.java, AssetFileDescriptor::class.java, LoaderFactory(10))
    registry.a(Uri::class.java, InputStream::class.java, AssetLoaderFactory(context.assets, 10))
    registry.a(Uri::class.java, AssetFileDescriptor::class.java, AssetDescriptorFactory(context.assets))
    registry.a(Uri::class.java, InputStream::class.java, AddressRetryCallback(context, 1))
    registry.a(Uri::class.java, InputStream::class.java, MediaLoaderFactory(context))

    // The typed media loaders are added only on API 29 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      registry.a(Uri::class.java, InputStream::class.java, TypedMediaLoaderFactory(context, InputStream::class.java))
      registry.a(
        Uri::class.java,
        ParcelFileDescriptor::class.java,
        TypedMediaLoaderFactory(context, ParcelFileDescriptor::class.java)
      )
    }
    // The flags value is cast to a Map and checked for the q class key. The single Boolean that
    // results is passed to all three content resolver factories, so they always agree.
    val experimentEnabled = (experiments.flags as Map<*, *>).containsKey(q::class.java)

    registry.a(
      Uri::class.java,
      InputStream::class.java,
      ContentResolverFactory(contentResolver, experimentEnabled, 2)
    )
    registry.a(
      Uri::class.java,
      ParcelFileDescriptor::class.java,
      ContentResolverFactory(contentResolver, experimentEnabled, 1)
    )
    registry.a(
      Uri::class.java,
      AssetFileDescriptor::class.java,
      ContentResolverFactory(contentResolver, experimentEnabled, 0)
    )
    registry.a(Uri::class.java, InputStream::class.java, LoaderFactory(13))
    registry.a(URL::class.java, InputStream::class.java, com.stripe.android.lpmfoundations.luxe.c_2(1))
    registry.a(Uri::class.java, File::class.java, UriFileFactory(context))
    registry.a(UrlModel::class.java, InputStream::class.java, FollowUpCallback(1))
    registry.a(ByteArray::class.java, ByteBuffer::class.java, LoaderFactory(2))
    registry.a(ByteArray::class.java, InputStream::class.java, LoaderFactory(4))
    // Identity entries for Uri and Drawable let a model of that type pass through unchanged as its
    // own data.
    registry.a(Uri::class.java, Uri::class.java, LoaderFactory.IDENTITY)
    registry.a(Drawable::class.java, Drawable::class.java, LoaderFactory.IDENTITY)
    registry.d(
      "legacy_append",
      Drawable::class.java,
      Drawable::class.java,
      PassThroughDecoder(2)
    )
    // bitmapBytesTranscoder is shared by the Bitmap-to-bytes entry and by the Drawable-to-bytes
    // entry. gifBytesTranscoder is shared the same way with the GifResource entry.
    registry.i(Bitmap::class.java, BitmapDrawable::class.java, ResourceCallback(resources, 22))
    registry.i(Bitmap::class.java, ByteArray::class.java, bitmapBytesTranscoder)
    registry.i(
      Drawable::class.java,
      ByteArray::class.java,
      AddressUpsertRequest(bitmapPool, 3, bitmapBytesTranscoder, gifBytesTranscoder)
    )
    registry.i(GifResource::class.java, ByteArray::class.java, gifBytesTranscoder)
    // One decoder instance serves both the Bitmap and the BitmapDrawable entries from ByteBuffer,
    // and both are added late in the "legacy_append" bucket.
    val toBitmapDecoder = VideoDecoder(bitmapPool, BufferInitializer(5))
    registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, toBitmapDecoder)
    registry.d(
      "legacy_append",
      ByteBuffer::class.java,
      BitmapDrawable::class.java,
      a_2(resources, toBitmapDecoder)
    )
    // Only an empty modules list gets past this check; any element ends the call by throwing
    // whatever b_2.i returns for the iterator.
    val moduleIterator = modules.iterator()
    if (moduleIterator.hasNext()) {
      throw com.algolia.instantsearch.searcher.internal.b_2.i(moduleIterator)
    }
    // When appComponents is null this step is skipped; otherwise its registrations follow every
    // default entry.
    appComponents?.registerComponents(context, glide, registry)
    return registry
  }

  /**
   * Two nulls give true and a single null gives false; otherwise the result comes from obj1's
   * equals. For example, (null, null) is true, ("a", null) is false and ("a", "a") is true.
   */
  @JvmStatic
  fun nullSafeEquals(obj1: Any?, obj2: Any?): Boolean {
    return if (obj1 == null) {
      obj2 == null
    } else obj1 == obj2
  }

  /**
   * Acts as fold over a context holding only this element: operation runs exactly once, with
   * initial as the accumulator.
   */
  @JvmStatic
  fun applyOperation(
    element: CoroutineContext.Element,
    initial: Any?,
    operation: (Any?, CoroutineContext.Element) -> Any?
  ): Any? {
    return operation(initial, element)
  }

  /**
   * Acts as get on a single-element context: the key is compared with equals, and a mismatch
   * yields null.
   */
  @JvmStatic
  fun getElementForKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (element.key == key) element else null
  }

  /**
   * The result is whatever invoking lazyValue returns; property does not affect it.
   */
  @JvmStatic
  fun invokeLazy(lazyValue: l<*>, property: x_2<*>): Any? {
    return lazyValue.invoke()
  }

  /**
   * Returns true exactly when the descriptor's getGetter returns null.
   */
  @JvmStatic
  fun hasNoGetter(descriptor: k0_2): Boolean {
    return descriptor.getGetter() == null
  }

  /**
   * Acts as minusKey on a single-element context: removing its own key leaves
   * EmptyCoroutineContext, and any other key leaves the element unchanged.
   */
  @JvmStatic
  fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
  }

  /**
   * Adding to EmptyCoroutineContext just returns the element. Otherwise the existing context is
   * folded with element as the starting accumulator, using i4_2(20), and the fold result is cast
   * to CoroutineContext.
   */
  @JvmStatic
  fun plusElement(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
    return if (context === EmptyCoroutineContext) element else context.fold<Any?>(element, i4_2(20)) as CoroutineContext
  }

  /**
   * reporter is cast to DefaultErrorReporter, so any other ErrorReporter implementation throws
   * ClassCastException. cause defaults to null and additionalParams defaults to an empty map.
   */
  @JvmStatic
  fun logEvent(
    reporter: ErrorReporter,
    error: ErrorEvent,
    cause: StripeException? = null,
    additionalParams: Map<String, Any?> = emptyMap()
  ) {
    (reporter as DefaultErrorReporter).report(error, cause, additionalParams)
  }

  /**
   * Copies entries into a new LinkedHashMap in the source map's iteration order. An entry whose
   * value sanitizes to null is dropped and logged with its key. For example, {a=1.0, b=NaN,
   * c=null} becomes {a=1.0, c=JsonNull}, with one log line for b.
   */
  @JvmStatic
  fun sanitizeMap(map: Map<*, *>, logger: DiagnosticLogger?): LinkedHashMap<Any?, Any> {
    val sanitized = LinkedHashMap<Any?, Any>()
    for ((key, value) in map) {
      val sanitizedValue = sanitizeValue(value, logger)
      if (sanitizedValue != null) {
        sanitized[key] = sanitizedValue
      } else {
        LoggerExtensions.log(logger, "Removed invalid JSON numeric value (NaN or infinity) for key: $key", null, 6)
      }
    }
    return sanitized
  }

  /**
   * A null return means "drop this value", while a null input becomes JsonNull, which keeps the
   * two apart. Other Double and Float values, maps and lists are checked; anything else, such as
   * Int or String, passes through unchanged.
   */
  @JvmStatic
  fun sanitizeValue(value: Any?, logger: DiagnosticLogger?): Any? {
    return when (value) {
      null -> JsonNull
      is Double -> if (!value.isNaN() && !value.isInfinite()) value else null
      is Float -> if (!value.isNaN() && !value.isInfinite()) value else null
      is Map<*, *> -> sanitizeMap(value as Map<*, *>, logger)
      is List<*> -> {
        // Nested lists go through the same recursion. For example, [1.0, Infinity, [NaN]] becomes
        // [1.0, []] and logs twice, because the inner list shrinks to empty but is itself kept.
        val sanitizedList = mutableListOf<Any>()
        for (element in value as List<Any?>) {
          val sanitizedElement: Any? = sanitizeValue(element, logger)
          if (sanitizedElement == null) {
            LoggerExtensions.log(logger, "Removed invalid JSON numeric value (NaN or infinity)", null, 6)
          }
          if (sanitizedElement != null) {
            sanitizedList.add(
              sanitizedElement)
          }

        }
        sanitizedList
      }

      else -> value
    }
  }

  @JvmStatic
  fun saveCredentials(cloudbridgeCredentials: HashMap<String?, Any?>) {
    // MODE_PRIVATE keeps this preferences file readable only by the app itself.
    val sharedPreferences = SdkContext.getApplicationContext()
      .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
    if (sharedPreferences != null) {
      val datasetID = cloudbridgeCredentials[SettingsAPIFields.DATASETID.rawValue]
      val url = cloudbridgeCredentials[SettingsAPIFields.URL.rawValue]
      val accessKey = cloudbridgeCredentials[SettingsAPIFields.ACCESSKEY.rawValue]
      // Nothing is written unless all three values are present, so a partial set never overwrites
      // what was saved before.
      if (datasetID != null && url != null && accessKey != null) {
        val editor = sharedPreferences.edit()
        // Each value is stored through toString, so whatever type the map held, the preferences
        // hold its string form.
        editor.putString(
          SettingsAPIFields.DATASETID.rawValue,
          datasetID.toString()
        )
        editor.putString(SettingsAPIFields.URL.rawValue, url.toString())
        editor.putString(SettingsAPIFields.ACCESSKEY.rawValue, accessKey.toString())
        // apply() commits to memory at once and writes to disk in the background, without
        // reporting whether the write succeeded.
        editor.apply()
        // The access key itself is never written to the log.
        LogHelper.log(
          LoggingBehavior.APP_EVENTS,
          "com.facebook.appevents.cloudbridge.d",
          " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
          datasetID,
          url,
          "<hidden>"
        )
      }
    }
  }

  @JvmStatic
  fun toJsonObject(json: JSONObject): JsonObject {
    return buildJsonObject {
      // Keys are visited in the JSONObject's own iteration order. opt returns the stored value
      // without throwing, and each value then goes through toJsonElement.
      val keys: Iterator<String> = json.keys()
      while (keys.hasNext()) {
        val key = keys.next()
        val value = json.opt(key)
        put(key, value.toJsonElement())
      }
    }
  }

  /**
   * Returns a pattern string together with a group count; index is the position of the capture
   * group that this element starts from.
   */
  @JvmStatic
  fun toRegexPattern(element: GrammarElement, index: Int, nested: Boolean): PatternPart {
    return when (element) {
      is LiteralElement -> {
        // 转义字面量
        val escaped = Pattern.quote(element.text)
        PatternPart(escaped)
      }
      is DigitElement -> PatternPart("\\d")
      is GroupElement -> {
        // A ChoiceElement is handled by this branch as well, and it differs only by putting "|"
        // between children. For example, a choice of literals a and b gives \Qa\Eb wrapped as
        // \Qa\E|\Qb\E.
        val builder = StringBuilder()
        // When nested, the starting index is moved past one group, and the count below subtracts
        // that 1 again. Either way the reported count equals the sum of the children's counts, and
        // the offset changes only the index each child receives.
        var currentIndex = if (nested) index + 1 else index
        for ((i, child) in element.children().withIndex()) {
          // Children are always compiled as nested, and each child's count advances currentIndex
          // so that the next sibling gets the following index.
          val childPattern = toRegexPattern(child, currentIndex, true)
          if (i != 0 && element is ChoiceElement) {
            builder.append("|")
          }
          builder.append(childPattern.pattern)
          currentIndex += childPattern.groupCount
        }
        PatternPart(
          builder.toString(),
          (currentIndex - index).let { if (nested) it - 1 else it },
          nested)
      }
      is OneOrMoreElement -> {
        // The inner element is compiled as nested at the same index, and its group count is passed
        // through unchanged once "+" is appended.
        val subElement = toRegexPattern(element.inner, index, true)
        val c = "${subElement.pattern}+"
        PatternPart(c, subElement.groupCount)
      }
      is RangeElement -> {
        // The bounds are placed in the brackets as they are, so start 'a' and end 'f' give [a-f].
        val rangePattern = "[${element.start}-${element.end}]"
        PatternPart(rangePattern)
      }
      else -> throw IllegalStateException("Unsupported grammar element: $element")
    }
  }

  @JvmStatic
  fun unwrapResult(result: j): Any? {
    // An i value yields its a field directly; an h value yields what StringJoins.g makes of its a
    // field, the same helper currentTimeMillis applies to a caught Throwable.
    when (result) {
      is i -> {
        return result.a
      }

      is h -> {
        return app.util.StringJoins.g(result.a)
      }

      else -> {
        throw NoWhenBranchMatchedException()
      }
    }
  }

  @JvmStatic
  fun Any?.toJsonElement(): JsonElement {
    // JSONObject and JSONArray are converted recursively, and every other value, including numbers
    // and strings, goes to f_2.c.
    return when (this) {
      null -> JsonNull
      is JSONObject -> toJsonObject(this)
      is JSONArray -> {
        val array = this
        buildJsonArray {
          // Elements are read in index order with opt. For example, an array holding {"k":[]}
          // becomes a JsonArray containing a JsonObject whose k is an empty JsonArray.
          for (i in 0 until array.length()) {
            add(array.opt(i).toJsonElement())
          }
        }
      }
      else -> com.segment.analytics.kotlin.core.utilities.f_2.c(this)
    }
  }
}
