/*
 * Gathers unrelated static helpers: search facet text, a timeout runner for background tasks, URL
 * text building, an image size configuration, charset encoding and decoding, HTTP request
 * builders, Kotlin reflection scope and type helpers, and float tensor operations on flat
 * row-major arrays. Each tensor method first returns early (null or nothing) when ApiUtils is
 * listed in CrashGuard.disabledClasses. Each one also catches any Throwable, hands it to
 * CrashGuard.handleThrowable and returns null, so callers must handle a null Tensor. The URL
 * writer calls buildAuthority and buildPath, and denseForward builds on matMul. The charset and
 * URL writers rethrow failures unchanged through sneakyThrow.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;

import androidx.compose.foundation.o;

import charsets.DecoderSupport;

import com.airbnb.lottie.k;
import com.zalmeza.android.fpjs_pro_internal.c1_2;
import com.segment.analytics.kotlin.core.Settings;
import com.segment.analytics.kotlin.core.platform.Plugin$UpdateType;
import com.stripe.android.view.o2;

import concurrency.TimeoutExecutor;
import concurrency.TimeoutState;

import crash.CrashGuard;

import diagnostics.Diagnostics;

import app.helpers.CheckoutHelpers;

import http.UrlBuilder;
import http.UrlPaths;

import imaging.ImageUtils;

import io.ktor.util.s;

import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.b0_2;
import kotlin.collections.f0_2;
import kotlin.collections.i0_2;
import kotlin.collections.s0;
import kotlin.collections.w_2;
import kotlin.collections.z_2;
import kotlin.reflect.jvm.internal.impl.descriptors.v0_2;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.l;
import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.g0_2;
import kotlin.reflect.jvm.internal.impl.types.t0_2;
import kotlin.text.x_2;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import ranges.StepRange;
import ranges.StepRangeIterator;

import search.BooleanValue;
import app.search.Facet;
import search.NumberValue;
import app.search.RawString;

import tasks.ConfirmationRequest;

public abstract class ApiUtils {
    /**
     * Builds one string per facet: the quoted attribute, a colon, then the value text, plus a
     * "<score=N>" suffix only when score is non-null. For example, a RawString value with score 3
     * gives quoteJsonString(attribute) + ":" + quoteJsonString(raw) + "<score=3>". Output order
     * follows input order.
     */
    public static final ArrayList formatEntries(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Facet facet = (Facet) it.next();
            facet.getClass();
            Integer num = facet.score;
            ImageUtils value = facet.value;
            boolean z = facet.isNegated;
            value.getClass();
            String valueText;
            // Only RawString values are quoted; numbers and booleans are written through toString
            // and String.valueOf.
            if (value instanceof RawString) {
                valueText = CheckoutHelpers.quoteJsonString(((RawString) value).raw);
            } else if (value instanceof NumberValue) {
                valueText = ((NumberValue) value).number.toString();
            } else {
                // Any other value type goes to throwNoWhenBranchMatched, and if that returns, the
                // whole method returns null, dropping entries already built.
                if (!(value instanceof BooleanValue)) {
                    com.like.likecard.yahala.BottomBarInsetsListener.throwNoWhenBranchMatched();
                    return null;
                }
                valueText = String.valueOf(((BooleanValue) value).value);
            }
            // For negated facets the value text, not the attribute, is passed to StringJoins.l
            // together with "-".
            if (z) {
                valueText = StringJoins.l("-", valueText);
            }
            f0_2.t(arrayList2, z_2.b(CheckoutHelpers.quoteJsonString(facet.attribute) + ":" + valueText + (num != null ? "<score=" + num + ">" : "")));
        }
        return arrayList2;
    }

    /**
     * Expects shape [rows, cols] and returns a new [cols, rows] tensor, leaving the input
     * unchanged. Element (r, c) at r*cols+c moves to c*rows+r. For a 2x3 input, index 2 (row 0,
     * column 2) lands at 2*2+0 = 4.
     */
    public static final Tensor transpose(Tensor tensor) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return null;
        }
        try {
            int[] iArr = tensor.shape;
            int i = iArr[0];
            int i2 = iArr[1];
            Tensor tensor2 = new Tensor(new int[]{i2, i});
            float[] fArr = tensor.data;
            float[] fArr2 = tensor2.data;
            for (int i3 = 0; i3 < i; i3++) {
                for (int i4 = 0; i4 < i2; i4++) {
                    fArr2[(i4 * i) + i3] = fArr[(i3 * i2) + i4];
                }
            }
            return tensor2;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
            return null;
        }
    }

    /**
     * Allocates an output whose first and last dimensions swap places: [a, b, c] becomes [c, b,
     * a]. The source offset i4*i2*i3 is the start of slab i4 in the row-major input, and every
     * (i4, i5, i6) triple is visited once.
     */
    public static final Tensor permuteDims(Tensor tensor) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return null;
        }
        try {
            int[] iArr = tensor.shape;
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            Tensor tensor2 = new Tensor(new int[]{i3, i2, i});
            float[] fArr = tensor.data;
            float[] fArr2 = tensor2.data;
            for (int i4 = 0; i4 < i; i4++) {
                for (int i5 = 0; i5 < i2; i5++) {
                    for (int i6 = 0; i6 < i3; i6++) {
                        fArr2[ConcatHelpers.c(i5, i, i6 * i * i2, i4)] = fArr[ConcatHelpers.c(i5, i3, i4 * i2 * i3, i6)];
                    }
                }
            }
            return tensor2;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
            return null;
        }
    }

    /**
     * Only calls getClass on both arguments, so a null for either one throws NullPointerException.
     * Nothing else happens.
     */
    public static void validateUpdate(Settings settings, Plugin$UpdateType plugin$UpdateType) {
        settings.getClass();
        plugin$UpdateType.getClass();
    }

    public static int hashCombine(int i, int i2) {
        return o.c(i, i2, 31);
    }

    /**
     * j is the wait in milliseconds, z turns on the immediate failure for non-positive waits and
     * the cancel after a failure, and z2 is passed both to the task and to Future.cancel. The
     * return value is a kotlin Result holding either the task's value or its failure.
     */
    public static final Object runWithTimeout(long j, boolean z, boolean z2, ConfirmationRequest confirmationRequest) {
        Object result;
        // With enforcement on and no time left, this fails at once with a c1_2 built from an empty
        // list and a fresh TimeoutException, and no task is submitted.
        if (z && j <= 0) {
            return Result.constructor_impl(new Result.Failure(new c1_2(EmptyList.INSTANCE, new TimeoutException())));
        }
        List list = null;
        // Shared with the task k; it is read back below as the worker Thread, so it stays null
        // until the task stores one.
        AtomicReference atomicReference = new AtomicReference(null);
        Boolean bool = (Boolean) TimeoutState.workerFlag.get();
        try {
            // A failure to submit, such as a rejected execution, is caught here and returned
            // before any waiting.
            Future submit = TimeoutExecutor.executor.submit(new k(z2, atomicReference, confirmationRequest));
            submit.getClass();
            result = Result.constructor_impl(submit);
        } catch (Throwable th) {
            result = StringJoins.g(th);
        }
        Throwable submitError = Result.exceptionOrNull_impl(result);
        if (submitError != null) {
            return StringJoins.g(submitError);
        }
        Future future = (Future) result;
        Object obj2;
        try {
            // Blocks for at most j milliseconds. When z is false a non-positive j still reaches
            // Future.get, which then does not wait for an unfinished task.
            obj2 = Result.constructor_impl(future.get(j, TimeUnit.MILLISECONDS));
        } catch (Throwable th2) {
            obj2 = StringJoins.g(th2);
        }
        Throwable waitError = Result.exceptionOrNull_impl(obj2);
        if (waitError != null) {
            try {
                // Failures other than timeouts, such as an ExecutionException from the task, are
                // rethrown inside this try and so land in obj2 unchanged.
                if (!(waitError instanceof TimeoutException)) {
                    throw waitError;
                }
                // Attach the stack of the worker thread that is still running
                TimeoutException timeoutException = (TimeoutException) waitError;
                // If no worker thread was recorded, list stays null and c1_2 receives null instead
                // of a stack.
                Thread thread = (Thread) atomicReference.get();
                if (thread != null) {
                    StackTraceElement[] stackTrace = thread.getStackTrace();
                    if (stackTrace != null) {
                        list = w_2.E(stackTrace);
                    }
                }
                throw new c1_2(list, timeoutException);
            } catch (Throwable th3) {
                obj2 = StringJoins.g(th3);
            }
        }
        // Only a failed wait with enforcement on cancels the task, interrupting it when z2 is set.
        // The result of cancel, including any exception it throws, is discarded.
        if (Result.exceptionOrNull_impl(obj2) != null && z) {
            try {
                Result.constructor_impl(Boolean.valueOf(future.cancel(z2)));
            } catch (Throwable th4) {
                Result.constructor_impl(new Result.Failure(th4));
            }
        }
        return obj2;
    }

    public static Object runWithDefaultTimeout(ConfirmationRequest confirmationRequest) {
        // Waits one second, fails fast on the zero check and interrupts the worker on failure.
        return runWithTimeout(1000L, true, true, confirmationRequest);
    }

    /**
     * Appends the protocol name and then a scheme-specific tail to builder. Because
     * Appendable.append declares IOException, the body is wrapped and any throwable is rethrown
     * unchanged.
     */
    public static final void _get_hostWithPort_$appendUrlFullPart(UrlBuilder urlBuilder, StringBuilder builder) {
        try {
            ((Appendable) builder).append((CharSequence) urlBuilder.getProtocol().getName());
            switch (urlBuilder.getProtocol().getName()) {
                // Opaque schemes such as about, data and tel get only ":" and the host, with no
                // authority, path or query.
                case "about":
                    String str = urlBuilder.host;
                    ((Appendable) builder).append((CharSequence) ":");
                    ((Appendable) builder).append((CharSequence) str);
                    return;
                case "data":
                    String str2 = urlBuilder.host;
                    ((Appendable) builder).append((CharSequence) ":");
                    ((Appendable) builder).append((CharSequence) str2);
                    return;
                // File URLs write "://", the host and the path, with a '/' inserted before the
                // path whenever z_2.Z returns false for the path and '/'.
                case "file":
                    String str3 = urlBuilder.host;
                    String buildPath = buildPath(urlBuilder);
                    ((Appendable) builder).append((CharSequence) "://");
                    ((Appendable) builder).append((CharSequence) str3);
                    if (!kotlin.text.z_2.Z(buildPath, '/')) {
                        ((Appendable) builder).append('/');
                    }
                    ((Appendable) builder).append((CharSequence) buildPath);
                    return;
                // Builds user[:password]@ the same way buildAuthority does, but places it after
                // ':' and adds no port. A password without a user is dropped.
                case "mailto":
                    StringBuilder sb = new StringBuilder();
                    String str4 = urlBuilder.user;
                    String str5 = urlBuilder.password;
                    if (str4 != null) {
                        sb.append(str4);
                        if (str5 != null) {
                            sb.append(':');
                            sb.append(str5);
                        }
                        sb.append("@");
                    }
                    String sb2 = sb.toString();
                    String str6 = urlBuilder.host;
                    ((Appendable) builder).append((CharSequence) ":");
                    ((Appendable) builder).append((CharSequence) sb2);
                    ((Appendable) builder).append((CharSequence) str6);
                    return;
                case "tel":
                    String str7 = urlBuilder.host;
                    ((Appendable) builder).append((CharSequence) ":");
                    ((Appendable) builder).append((CharSequence) str7);
                    return;
                // Hierarchical schemes write "://", then the authority, path, query and fragment
                // in that order.
                default:
                    ((Appendable) builder).append((CharSequence) "://");
                    ((Appendable) builder).append((CharSequence) buildAuthority(urlBuilder));
                    String buildPath2 = buildPath(urlBuilder);
                    s queryParameters = urlBuilder.parameters;
                    boolean z = urlBuilder.trailingQuery;
                    buildPath2.getClass();
                    queryParameters.getClass();
                    if (!kotlin.text.z_2.I(buildPath2) && !x_2.x(buildPath2, "/", false)) {
                        ((Appendable) builder).append('/');
                    }
                    ((Appendable) builder).append((CharSequence) buildPath2);
                    // A '?' is written when there are parameters or trailingQuery is set, so an
                    // empty query can still leave a trailing '?'.
                    if (!queryParameters.isEmpty() || z) {
                        ((Appendable) builder).append((CharSequence) "?");
                    }
                    Iterable iterable = (Iterable) queryParameters.entries();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String str8 = (String) entry.getKey();
                        List list = (List) entry.getValue();
                        // A key with no values still yields one pair (key, null), and a key with
                        // values yields one pair per value. So {a:[1,2], b:[]} expands to (a,1),
                        // (a,2), (b,null) before the pairs are joined with "&".
                        Iterable pairs = list.isEmpty() ? z_2.b(new Pair(str8, null)) : new ArrayList(b0_2.o(list, 10));
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            ((ArrayList) pairs).add(new Pair(str8, (String) it2.next()));
                        }
                        f0_2.t(arrayList, pairs);
                    }
                    i0_2.W(arrayList, builder, "&", null, null, new io.customer.messaginginapp.gist.presentation.c_2(23), 60);
                    // The fragment and its '#' are left out when the fragment is empty.
                    if (urlBuilder.fragment.length() > 0) {
                        ((Appendable) builder).append('#');
                        ((Appendable) builder).append((CharSequence) urlBuilder.fragment);
                    }
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Adds tensor2's first shape[2] values to every innermost row of a [a, b, c] tensor in place,
     * like a per-channel bias. tensor2 needs at least c values. If the adds fail partway, the ones
     * already done stay.
     */
    public static final void addInPlace(Tensor tensor, Tensor tensor2) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return;
        }
        try {
            tensor.getClass();
            tensor2.getClass();
            int[] iArr = tensor.shape;
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            float[] fArr = tensor.data;
            float[] fArr2 = tensor2.data;
            for (int i4 = 0; i4 < i; i4++) {
                for (int i5 = 0; i5 < i2; i5++) {
                    for (int i6 = 0; i6 < i3; i6++) {
                        fArr[ConcatHelpers.c(i5, i3, i4 * i2 * i3, i6)] += fArr2[i6];
                    }
                }
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
        }
    }

    /**
     * The result depends on screen orientation, which is landscape when the display is wider than
     * it is tall, and d is clamped to [0, 1]. f and f2 end up equal: height plus max(0, rect.top)
     * in landscape, width in portrait. The scale is max(1, round(f2*d)) / f2, capped at 1.
     */
    public static o2 computeImageConfig(Context context, Rect rect, double d) {
        boolean z;
        Point p = ImageUtils.getDisplaySize(context);
        if (p.x > p.y) {
            z = true;
        } else {
            z = false;
        }
        int w = ImageUtils.isLargeScreen(context) ? 720 : 560;
        float f = p.x;
        float max = Math.max(0, rect.top) + p.y;
        float f2 = z ? max : f;
        if (z) {
            f = max;
        }
        // The max(1, ...) keeps at least one pixel, so d = 0 still gives a scale of 1/f2 rather
        // than zero.
        float max2 = Math.max(1, (int) Math.round(f2 * Math.max(0.0d, Math.min(1.0d, d))));
        float max3 = Math.min(max2 / Math.max(1.0f, f2), 1.0f);
        float max4 = Math.min(w / Math.max(1.0f, f), 1.0f);
        float f3 = p.x;
        int i2 = Math.round(f3 * max3);
        int i3 = Math.round(max3 * max);
        Math.round(f3 * max4);
        Math.round(max * max4);
        // After the swap, i2 holds the scaled height and i3 the scaled width in portrait. Example:
        // portrait 1080x2340 with top 0 and d = 0.5 gives scale 0.5, i2 = 1170 and i3 = 540.
        if (!z) {
            int swap = i2;
            i2 = i3;
            i3 = swap;
        }
        // Padding that aligns the width to a multiple of 16
        int i4 = 16 - (i2 % 16);
        // A width already aligned to 16 needs no padding. For the example above, 1170 % 16 = 2, so
        // the padding is 14.
        if (i4 == 16) {
            i4 = 0;
        }
        o2 config = new o2();
        config.a = i3;
        config.b = i2;
        config.c = i4;
        // d records the orientation: 0 for landscape and 1 for portrait.
        config.d = z ? 0 : 1;
        return config;
    }

    /**
     * Joins [rows, ci] tensors side by side into [rows, sum of ci], taking the row count from the
     * first tensor. An empty array fails on tensorArr[0] and returns null.
     */
    public static final Tensor concatColumns(Tensor[] tensorArr) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return null;
        }
        try {
            int i = tensorArr[0].shape[0];
            int length = tensorArr.length;
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                i2 += tensorArr[i3].shape[1];
            }
            Tensor tensor = new Tensor(new int[]{i, i2});
            float[] fArr = tensor.data;
            // For each row, the rows of each input are copied one after another. With A 2x1 and B
            // 2x2, output row 1 occupies indices 3 to 5 as A(1,0), B(1,0), B(1,1).
            for (int i4 = 0; i4 < i; i4++) {
                int i5 = i2 * i4;
                for (Tensor tensor2 : tensorArr) {
                    float[] fArr2 = tensor2.data;
                    int[] iArr = tensor2.shape;
                    int i6 = iArr[1];
                    System.arraycopy(fArr2, i4 * i6, fArr, i5, i6);
                    i5 += iArr[1];
                }
            }
            return tensor;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
            return null;
        }
    }

    /**
     * Slides the kernel over axis 1 of a [batch, length, inCh] input with stride 1 and no padding,
     * so the output length is length - k + 1. For example, length 10 and k 3 give 8 positions. The
     * kernel is read as [k][inCh][outCh], with outCh from its shape[2].
     */
    public static final Tensor conv2d(Tensor tensor, Tensor tensor2) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return null;
        }
        try {
            tensor.getClass();
            tensor2.getClass();
            int[] iArr = tensor.shape;
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int[] iArr2 = tensor2.shape;
            int i4 = iArr2[0];
            int i5 = (i2 - i4) + 1;
            int i6 = iArr2[2];
            Tensor tensor3 = new Tensor(new int[]{i, i5, i6});
            float[] fArr = tensor.data;
            float[] fArr2 = tensor3.data;
            float[] fArr3 = tensor2.data;
            for (int i7 = 0; i7 < i; i7++) {
                for (int i8 = 0; i8 < i6; i8++) {
                    for (int i9 = 0; i9 < i5; i9++) {
                        float f = 0.0f;
                        for (int i10 = 0; i10 < i4; i10++) {
                            for (int i11 = 0; i11 < i3; i11++) {
                                // The input offset (i9+i10)*i3 + i2*i3*i7 + i11 selects batch i7,
                                // position i9+i10 and channel i11. The kernel offset selects tap
                                // i10, input channel i11 and output channel i8.
                                f += fArr[(((i9 + i10) * i3) + (i2 * i3 * i7)) + i11] * fArr3[(((i10 * i3) + i11) * i6) + i8];
                            }
                        }
                        fArr2[ConcatHelpers.c(i9, i6, i5 * i6 * i7, i8)] = f;
                    }
                }
            }
            return tensor3;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
            return null;
        }
    }

    /**
     * Flattens nested a_2 scopes through their c field and drops entries identical to l.b. It then
     * returns l.b when nothing remains, the single scope when one remains, or a new a_2 named str
     * over all of them.
     */
    public static kotlin.reflect.jvm.internal.impl.resolve.scopes.m unionScopes(String str, List list) {
        list.getClass();
        kotlin.reflect.jvm.internal.impl.utils.e scopes = new kotlin.reflect.jvm.internal.impl.utils.e();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            kotlin.reflect.jvm.internal.impl.resolve.scopes.m scope = (kotlin.reflect.jvm.internal.impl.resolve.scopes.m) it.next();
            if (scope != l.b) {
                if (scope instanceof kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2) {
                    f0_2.u(scopes, ((kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2) scope).c);
                } else {
                    scopes.add(scope);
                }
            }
        }
        int i = scopes.a;
        return i != 0 ? i != 1 ? new kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2(str, (kotlin.reflect.jvm.internal.impl.resolve.scopes.m[]) scopes.toArray(new kotlin.reflect.jvm.internal.impl.resolve.scopes.m[0])) : (kotlin.reflect.jvm.internal.impl.resolve.scopes.m) scopes.get(0) : l.b;
    }

    /**
     * Pairs each parameter of the first descriptor, via O(), with a t0_2 wrapping the type of the
     * second descriptor's parameter. Both lists follow each descriptor's k() order before i0_2.K0
     * and s0.n combine them into g0_2's map.
     */
    public static final g0_2 buildTypeSubstitution(kotlin.reflect.jvm.internal.impl.descriptors.f_2 descriptor, kotlin.reflect.jvm.internal.impl.descriptors.f_2 descriptor2) {
        descriptor.getClass();
        descriptor2.getClass();
        descriptor.k().size();
        descriptor2.k().size();
        Iterable parameters = descriptor.k();
        parameters.getClass();
        ArrayList arrayList = new ArrayList(b0_2.o(parameters, 10));
        Iterator it = parameters.iterator();
        while (it.hasNext()) {
            arrayList.add(((v0_2) it.next()).O());
        }
        Iterable parameters2 = descriptor2.k();
        parameters2.getClass();
        ArrayList arrayList2 = new ArrayList(b0_2.o(parameters2, 10));
        Iterator it2 = parameters2.iterator();
        while (it2.hasNext()) {
            a0_2 type = ((v0_2) it2.next()).j();
            type.getClass();
            arrayList2.add(new t0_2(type));
        }
        return new g0_2(s0.n(i0_2.K0(arrayList, arrayList2)), 1);
    }

    /**
     * The builder is sized from the buffered byte count, capped at Integer.MAX_VALUE because
     * StringBuilder takes an int capacity.
     */
    public static final String decodeToString(CharsetDecoder charsetDecoder, kotlinx.io.l source) {
        try {
            charsetDecoder.getClass();
            source.getClass();
            StringBuilder sb = new StringBuilder((int) Math.min(2147483647L, source.getBuffer().c));
            if (charsetDecoder.charset().equals(kotlin.text.c_2.a)) {
                sb.append((CharSequence) kotlinx.io.m.k(source));
            } else {
                // Reads all remaining bytes and decodes them with new String(bytes, charset). That
                // constructor replaces malformed input and uses only the decoder's charset, not
                // the decoder's own settings.
                long size = source.getBuffer().c;
                byte[] bytes = kotlinx.io.m.j(source, -1);
                Object decoderSupport = DecoderSupport.INSTANCE;
                sb.append((CharSequence) new String(bytes, charsetDecoder.charset()));
            }
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Computes x·W + b, where x is [n, in], W is [in, out] and b holds out values taken from
     * tensor3.shape[0]. The bias is added in place to matMul's fresh result. If matMul returns
     * null, reading its data throws, which is caught here and turns into null.
     */
    public static final Tensor denseForward(Tensor tensor, Tensor tensor2, Tensor tensor3) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return null;
        }
        try {
            tensor.getClass();
            tensor2.getClass();
            tensor3.getClass();
            int i = tensor.shape[0];
            int i2 = tensor3.shape[0];
            Tensor matMul = matMul(tensor, tensor2);
            float[] fArr = tensor3.data;
            float[] fArr2 = matMul.data;
            for (int i3 = 0; i3 < i; i3++) {
                for (int i4 = 0; i4 < i2; i4++) {
                    fArr2[(i3 * i2) + i4] = fArr[i4] + fArr2[(i3 * i2) + i4];
                }
            }
            return matMul;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
            return null;
        }
    }

    /**
     * Looks up embedding rows for each string: tensor is [vocab, dim] and the output is [count,
     * 128, dim]. Tokenize must return at least 128 ids that are all below vocab, otherwise the
     * copy throws and the method returns null.
     */
    public static final Tensor embedTokens(String[] strArr, Tensor tensor) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return null;
        }
        try {
            tensor.getClass();
            int length = strArr.length;
            int[] iArr = tensor.shape;
            int i = iArr[1];
            Tensor tensor2 = new Tensor(new int[]{length, 128, i});
            float[] fArr = tensor2.data;
            float[] fArr2 = tensor.data;
            for (int i2 = 0; i2 < length; i2++) {
                int[] tokens = Tokenizer.INSTANCE.tokenize(strArr[i2]);
                for (int i3 = 0; i3 < 128; i3++) {
                    // Token id t copies dim floats from t*dim. For dim 64, string 2 and position
                    // 5, they land at offset 64*128*2 + 5*64 = 16704.
                    System.arraycopy(fArr2, tokens[i3] * i, fArr, (i * 128 * i2) + (i3 * i), i);
                }
            }
            return tensor2;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
            return null;
        }
    }

    public static final void encodeTo(CharsetEncoder charsetEncoder, kotlinx.io.k sink, CharSequence charSequence, int i, int i2) {
        charsetEncoder.getClass();
        sink.getClass();
        charSequence.getClass();
        // Nothing is written when the start index is not below the end index.
        if (i < i2) {
            do {
                byte[] bytes = ImageUtils.encodeChars(charsetEncoder, charSequence, i, i2);
                ((kotlinx.io.a_2) sink).write(bytes, 0, bytes.length);
                int length = bytes.length;
                // A negative chunk length reports "Check failed." through Diagnostics.fail and
                // stops the loop.
                if (length < 0) {
                    Diagnostics.fail("Check failed.");
                    return;
                }
                i += length;
            } while (i < i2);
        }
    }

    /**
     * Reshapes a tensor in place to [shape[0], product of the other dimensions]. For example, [2,
     * 3, 4] becomes [2, 12]. Tensors of rank 0 or 1 are left untouched.
     */
    public static final void flattenToMatrix(Tensor tensor) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return;
        }
        try {
            tensor.getClass();
            if (1 < tensor.shape.length) {
                int length = tensor.shape.length;
                int i = 1;
                for (int i2 = 1; i2 < length; i2++) {
                    i *= tensor.shape[i2];
                }
                tensor.shape = new int[]{tensor.shape[0], i};
                StepRangeIterator it = new StepRange(1, 1, 1).iterator();
                // The new size starts from the row count and is multiplied by each shape entry the
                // StepRange iterator yields. The data array is then reallocated with min(old size,
                // new size) values copied over.
                int i3 = tensor.shape[0];
                while (it.hasNext) {
                    i3 *= tensor.shape[it.nextInt()];
                }
                float[] fArr = new float[i3];
                System.arraycopy(tensor.data, 0, fArr, 0, Math.min(tensor.size, i3));
                tensor.data = fArr;
                tensor.size = i3;
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
        }
    }

    /**
     * Combines api's header map c with an empty map and issues a GET to the URL that e.a builds
     * from the path and query map. The built request and the path then go to e.b. The api must be
     * an e, otherwise the cast throws ClassCastException.
     */
    public static com.adyen.checkout.core.internal.data.api.a_2 getRequest(com.adyen.checkout.core.internal.data.api.b_2 api, String str, Map map) {
        Map emptyMap = s0.c();
        com.adyen.checkout.core.internal.data.api.e eVar = (com.adyen.checkout.core.internal.data.api.e) api;
        eVar.getClass();
        Map headers = s0.i(eVar.c, emptyMap);
        Request.Builder get = new Request.Builder().headers(Headers.Companion.of(headers)).url(eVar.a(str, map)).get();
        return eVar.b(get.build(), str);
    }

    /**
     * Produces [user[:password]@]host[:port]. A password without a user is omitted.
     */
    public static final String buildAuthority(UrlBuilder urlBuilder) {
        urlBuilder.getClass();
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        String str = urlBuilder.user;
        String str2 = urlBuilder.password;
        if (str != null) {
            sb2.append(str);
            if (str2 != null) {
                sb2.append(':');
                sb2.append(str2);
            }
            sb2.append("@");
        }
        sb.append(sb2.toString());
        sb.append(urlBuilder.host);
        int i = urlBuilder.port;
        // The port is printed only when it is non-zero and differs from the protocol's default
        // port, so a port equal to that default is left out.
        if (i != 0 && i != urlBuilder.getProtocol().getDefaultPort()) {
            sb.append(":");
            sb.append(String.valueOf(urlBuilder.port));
        }
        return sb.toString();
    }

    /**
     * An empty list gives "". A lone empty segment gives "/" and a lone non-empty segment is
     * returned as is. Two or more segments are passed to i0_2.X with "/" as the separator.
     */
    public static final String buildPath(UrlBuilder urlBuilder) {
        List list = urlBuilder.pathSegments;
        if (list.isEmpty()) {
            return "";
        }
        if (list.size() != 1) {
            return i0_2.X(list, "/", null, null, null, 62);
        }
        if (((CharSequence) i0_2.P(list)).length() == 0) {
            return "/";
        }
        return (String) i0_2.P(list);
    }

    public static final int getAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references down to the final value. If the attribute is
        // not resolved, data keeps TypedValue's default of 0.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    /**
     * Takes a running maximum over windows of i along axis 1 with stride 1, so the output length
     * is length - i + 1. For length 5 and window 2, output 3 is max(input 3, input 4). Each output
     * starts at negative infinity, so i = 0 leaves every output at negative infinity.
     */
    public static final Tensor maxFilter(Tensor tensor, int i) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return null;
        }
        try {
            tensor.getClass();
            int[] iArr = tensor.shape;
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = (i3 - i) + 1;
            Tensor tensor2 = new Tensor(new int[]{i2, i5, i4});
            float[] fArr = tensor.data;
            float[] fArr2 = tensor2.data;
            for (int i6 = 0; i6 < i2; i6++) {
                for (int i7 = 0; i7 < i4; i7++) {
                    for (int i8 = 0; i8 < i5; i8++) {
                        int i9 = ((i8 * i4) + (i6 * i5 * i4)) + i7;
                        int i10 = ((i8 * i4) + (i6 * i3 * i4)) + i7;
                        fArr2[i9] = Float.NEGATIVE_INFINITY;
                        for (int i11 = 0; i11 < i; i11++) {
                            fArr2[i9] = Math.max(fArr2[i9], fArr[(i11 * i4) + i10]);
                        }
                    }
                }
            }
            return tensor2;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
            return null;
        }
    }

    /**
     * Treats tensor as [n, k] with k taken from tensor2's shape[0], not from tensor's own shape,
     * and tensor2 as [k, m]. The result is a new [n, m] tensor. For 2x3 times 3x4, output (1, 2)
     * is at index 6 and sums a[3+t]*b[t*4+2] for t from 0 to 2.
     */
    public static final Tensor matMul(Tensor tensor, Tensor tensor2) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return null;
        }
        try {
            tensor.getClass();
            tensor2.getClass();
            int i = tensor.shape[0];
            int[] iArr = tensor2.shape;
            int i2 = iArr[0];
            int i3 = iArr[1];
            Tensor tensor3 = new Tensor(new int[]{i, i3});
            float[] fArr = tensor.data;
            float[] fArr2 = tensor2.data;
            float[] fArr3 = tensor3.data;
            for (int i4 = 0; i4 < i; i4++) {
                for (int i5 = 0; i5 < i3; i5++) {
                    int i6 = (i4 * i3) + i5;
                    fArr3[i6] = 0.0f;
                    for (int i7 = 0; i7 < i2; i7++) {
                        fArr3[i6] = (fArr[(i4 * i2) + i7] * fArr2[(i7 * i3) + i5]) + fArr3[i6];
                    }
                }
            }
            return tensor3;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
            return null;
        }
    }

    /**
     * Builds the request like getRequest but as a POST whose body is str2 with media type e.d.
     */
    public static com.adyen.checkout.core.internal.data.api.a_2 postRequest(com.adyen.checkout.core.internal.data.api.b_2 api, String str, String str2, Map map) {
        Map emptyMap = s0.c();
        com.adyen.checkout.core.internal.data.api.e eVar = (com.adyen.checkout.core.internal.data.api.e) api;
        eVar.getClass();
        Map headers = s0.i(eVar.c, emptyMap);
        Request.Builder post = new Request.Builder().headers(Headers.Companion.of(headers)).url(eVar.a(str, map)).post(RequestBody.Companion_2.create(str2, com.adyen.checkout.core.internal.data.api.e.d));
        return eVar.b(post.build(), str);
    }

    public static final void reluInPlace(Tensor tensor) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return;
        }
        try {
            tensor.getClass();
            float[] fArr = tensor.data;
            // Walks the whole data array rather than size. NaN stays NaN because NaN < 0 is false.
            int length = fArr.length;
            for (int i = 0; i < length; i++) {
                if (fArr[i] < 0.0f) {
                    fArr[i] = 0.0f;
                }
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
        }
    }

    public static final void setPath(UrlBuilder urlBuilder, String str) {
        urlBuilder.getClass();
        str.getClass();
        List entries = kotlin.text.z_2.I(str) ? EmptyList.INSTANCE : str.equals("/") ? UrlPaths.ROOT_PATH : new ArrayList(kotlin.text.z_2.W(str, new char[]{'/'}));
        urlBuilder.setPathSegments(entries);
    }

    /**
     * Applies softmax in place to each row of a [rows, cols] tensor.
     */
    public static final void softmaxRows(Tensor tensor) {
        if (CrashGuard.disabledClasses.contains(ApiUtils.class)) {
            return;
        }
        try {
            tensor.getClass();
            int[] iArr = tensor.shape;
            int i = iArr[0];
            int i2 = iArr[1];
            float[] fArr = tensor.data;
            for (int i3 = 0; i3 < i; i3++) {
                int i4 = i3 * i2;
                int i5 = i4 + i2;
                // The row maximum is subtracted before exp so large inputs do not overflow to
                // infinity. A row that is all negative infinity gives exp(NaN), so the whole row
                // becomes NaN.
                float f = Float.NEGATIVE_INFINITY;
                for (int i6 = i4; i6 < i5; i6++) {
                    float f3 = fArr[i6];
                    if (f3 > f) {
                        f = f3;
                    }
                }
                float f2 = 0.0f;
                for (int i7 = i4; i7 < i5; i7++) {
                    float exp = (float) Math.exp(fArr[i7] - f);
                    fArr[i7] = exp;
                    f2 += exp;
                }
                // Example: row [1, 2] has max 2, exps of about 0.368 and 1, and a sum of about
                // 1.368, giving about 0.269 and 0.731.
                while (i4 < i5) {
                    fArr[i4] = fArr[i4] / f2;
                    i4++;
                }
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, ApiUtils.class);
        }
    }

    /**
     * Subclasses supply this. No method of ApiUtils calls it.
     */
    public abstract void onMessage(String str);

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // propagates. The declared return type only lets callers write "throw sneakyThrow(th)",
        // and no value is ever returned.
        throw (T) thrown;
    }
}
