/*
 * One two-argument function whose constructor int picks among thirty unrelated operations. Cases 0
 * to 5 run a saver's save on a scope and a value, case 6 configures an HttpURLConnection from a
 * request and writes its body, and the rest are small helpers for customer permissions, payment
 * form specs and field values. Every call runs inside one try block, and any Throwable, checked or
 * not, is rethrown unchanged through sneakyThrow. Arguments are cast per case, so a wrong type
 * throws ClassCastException at invoke time, and no state is kept beyond the selector.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.TextMotion;

import com.stripe.android.common.model.PaymentMethodRemovePermission;
import com.stripe.android.core.networking.StripeRequest$Method;
import com.stripe.android.core.networking.q;
import com.stripe.android.core.networking.u0_2;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.ui.core.elements.CashAppPayMandateTextSpec;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.ui.core.elements.MandateTextSpec;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.a3_2;
import com.stripe.android.uicore.elements.a4_2;
import com.stripe.android.uicore.elements.l1_2;
import com.stripe.android.uicore.elements.l3_2;
import com.stripe.android.uicore.elements.n1_2;
import com.stripe.android.uicore.elements.w3_2;
import com.stripe.android.uicore.elements.y4_2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.a1_2;
import kotlin.collections.f0_2;
import kotlin.collections.i0_2;
import kotlin.collections.z_2;

import functions.TwoArgFunction;
import id.FieldValueEntry;

public final class d implements TwoArgFunction {
    /**
     * Selector. Values from 29 up, and negative values, all land in the default case.
     */
    public final int a;

    public d(int i) {
        this.a = i;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // result is assigned on every path before the return, and arrayList is scratch space used
        // only by case 15.
        Object result;
        List arrayList;
        try {
            int i = this.a;
            switch (i) {
                case 0:
                    // Cases 0 to 5 each fetch a saver and call save with the scope and the value,
                    // returning whatever the saver produces, which may be null.
                    result = SaversKt.getSpanStyleSaver().save((SaverScope) obj, (SpanStyle) obj2);
                    break;
                case 1:
                    result = SaversKt.getTextLinkStylesSaver().save((SaverScope) obj, (TextLinkStyles) obj2);
                    break;
                case 2:
                    result = Savers_androidKt.getSaver(PlatformParagraphStyle.Companion).save((SaverScope) obj, (PlatformParagraphStyle) obj2);
                    break;
                case 3:
                    result = Savers_androidKt.getSaver(LineBreak.Companion).save((SaverScope) obj, (LineBreak) obj2);
                    break;
                case 4:
                    result = Savers_androidKt.getSaver(TextMotion.Companion).save((SaverScope) obj, (TextMotion) obj2);
                    break;
                case 5:
                    result = TextFieldValue.Companion.getSaver().save((SaverScope) obj, (TextFieldValue) obj2);
                    break;
                case 6: {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                    u0_2 request = (u0_2) obj2;
                    // getClass() acts as a null check here and in later cases: a null argument
                    // throws NullPointerException before anything else runs.
                    httpURLConnection.getClass();
                    request.getClass();
                    // The connect and read timeouts come from the static fields q.a and q.b, and
                    // they are set before the connection opens.
                    httpURLConnection.setConnectTimeout(q.a);
                    httpURLConnection.setReadTimeout(q.b);
                    httpURLConnection.setUseCaches(request.e());
                    // The method name comes from the request method's getCode(). setRequestMethod
                    // throws ProtocolException for a name HttpURLConnection does not accept, and
                    // the outer catch rethrows it.
                    httpURLConnection.setRequestMethod(request.b().getCode());
                    // Every entry of request.a() becomes a request property. A later entry with
                    // the same key replaces an earlier one because setRequestProperty overwrites.
                    Iterator it = request.a().entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    // Only POST requests send a body, and other methods skip straight to returning
                    // Unit.
                    if (StripeRequest$Method.POST == request.b()) {
                        // doOutput must be true before getOutputStream is called, or the
                        // connection throws ProtocolException.
                        httpURLConnection.setDoOutput(true);
                        // Headers from request.c() are set after the base ones, so they win on a
                        // shared key, and a null map adds nothing. They must come before
                        // getOutputStream, which connects, after which setRequestProperty throws
                        // IllegalStateException.
                        Map extraHeaders = request.c();
                        if (extraHeaders != null) {
                            Iterator it2 = extraHeaders.entrySet().iterator();
                            while (it2.hasNext()) {
                                Map.Entry entry2 = (Map.Entry) it2.next();
                                httpURLConnection.setRequestProperty((String) entry2.getKey(), (String) entry2.getValue());
                            }
                        }
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            outputStream.getClass();
                            request.g(outputStream);
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                streams.Closeables.closeFinally(outputStream, th2);
                            }
                        }
                        outputStream.close();
                    }
                    result = Unit.INSTANCE;
                    break;
                }
                case 7: {
                    CustomerState customerState = (CustomerState) obj;
                    CustomerMetadata.Permissions permissions = (CustomerMetadata.Permissions) obj2;
                    // The result depends only on the permissions: their c flag, or false when
                    // permissions is null.
                    result = Boolean.valueOf(permissions != null ? permissions.c : false);
                    break;
                }
                case 8: {
                    List list = (List) obj;
                    CustomerMetadata.Permissions permissions = (CustomerMetadata.Permissions) obj2;
                    list.getClass();
                    boolean canRemove = false;
                    // Case 8 decides removal from the list size: 0 items gives false, exactly 1
                    // item needs both the b flag and a Full or Partial remove permission, and 2 or
                    // more items need only Full or Partial. For example, two items with Partial
                    // and b false give true, while one item with the same permissions gives false.
                    if (permissions != null) {
                        PaymentMethodRemovePermission removePermission = permissions.a;
                        boolean hasRemovePermission = removePermission == PaymentMethodRemovePermission.Full
                                || removePermission == PaymentMethodRemovePermission.Partial;
                        boolean canRemoveLast = permissions.b;
                        int size = list.size();
                        if (size != 0) {
                            if (size != 1) {
                                canRemove = hasRemovePermission;
                            } else if (canRemoveLast && hasRemovePermission) {
                                canRemove = true;
                            }
                        }
                    }
                    result = Boolean.valueOf(canRemove);
                    break;
                }
                case 9: {
                    CustomerState state = (CustomerState) obj;
                    PaymentMethodMetadata metadata = (PaymentMethodMetadata) obj2;
                    result = null;
                    // Case 9 returns the state's b field only when the metadata, its p field and
                    // the state are all non-null and p.d is true. Any missing link gives null.
                    if (metadata != null) {
                        CustomerMetadata customerMetadata = metadata.p;
                        if (customerMetadata != null && customerMetadata.d && state != null) {
                            result = state.b;
                        }
                    }
                    break;
                }
                case 10: {
                    Set other = (Set) obj;
                    Set elements = (Set) obj2;
                    other.getClass();
                    elements.getClass();
                    // The second set is passed as the first argument to a1_2.f, and the first set
                    // as the second.
                    result = a1_2.f(elements, other);
                    break;
                }
                case 11: {
                    Set identifierSet = (Set) obj;
                    List identifierList = (List) obj2;
                    identifierSet.getClass();
                    identifierList.getClass();
                    // Last identifier of the list that is not in the set, or null.
                    ListIterator iterator = identifierList.listIterator(identifierList.size());
                    // Walks backwards from the end: list [A, B, C] with set {C} yields B, and an
                    // empty list, or one whose items are all in the set, yields null.
                    Object previous;
                    while (true) {
                        if (iterator.hasPrevious()) {
                            previous = iterator.previous();
                            if (identifierSet.contains((IdentifierSpec) previous)) {
                                continue;
                            }
                        } else {
                            previous = null;
                        }
                        break;
                    }
                    result = (IdentifierSpec) previous;
                    break;
                }
                case 12: {
                    // Case 12 compares two specs: it gives 1 when the first is either kind of
                    // mandate text, else -1 when only the second is, else 0. For example, (text
                    // field, CashAppPayMandateTextSpec) gives -1 and two non-mandate specs give 0.
                    FormItemSpec spec = (FormItemSpec) obj;
                    FormItemSpec spec2 = (FormItemSpec) obj2;
                    // Mandate texts sort after every other spec.
                    result = Integer.valueOf(!(spec instanceof MandateTextSpec) && !(spec instanceof CashAppPayMandateTextSpec)
                            ? !(spec2 instanceof MandateTextSpec) && !(spec2 instanceof CashAppPayMandateTextSpec)
                            ? 0 : -1 : 1);
                    break;
                }
                case 13: {
                    String str = (String) obj;
                    String str2 = (String) obj2;
                    // Case 13 returns the first string and never reads the second.
                    result = str;
                    break;
                }
                case 14: {
                    boolean b = ((Boolean) obj).booleanValue();
                    boolean b2 = ((Boolean) obj2).booleanValue();
                    // True only when both flags are false, so (false, false) gives true and any
                    // true gives false.
                    result = Boolean.valueOf(!b && !b2);
                    break;
                }
                case 15: {
                    List elementList = (List) obj;
                    Set hiddenIdentifiers = (Set) obj2;
                    elementList.getClass();
                    hiddenIdentifiers.getClass();
                    // Case 15 walks the elements in order. An l3_2 element contributes those of
                    // its children (field b) whose identifiers are not in the hidden set, and any
                    // other element contributes z_2.b(element) unless its own identifier is
                    // hidden. Each contribution is passed with destination to f0_2.t.
                    ArrayList destination = new ArrayList();
                    Iterator it3 = elementList.iterator();
                    while (it3.hasNext()) {
                        w3_2 element = (w3_2) it3.next();
                        if (element instanceof l3_2) {
                            // For an l3_2 element only the children are checked, and the element's
                            // own identifier is never looked up in the set.
                            Iterable children = ((l3_2) element).b;
                            ArrayList destination2 = new ArrayList();
                            for (Object child : children) {
                                if (!hiddenIdentifiers.contains(((a4_2) child).getIdentifier())) {
                                    destination2.add(child);
                                }
                            }
                            arrayList = destination2;
                        } else {
                            arrayList = z_2.b(element);
                            if (hiddenIdentifiers.contains(element.getIdentifier())) {
                                arrayList = null;
                            }
                            // A hidden element yields EmptyList rather than null, so f0_2.t always
                            // receives a list.
                            if (arrayList == null) {
                                arrayList = EmptyList.INSTANCE;
                            }
                        }
                        f0_2.t(destination, arrayList);
                    }
                    result = destination;
                    break;
                }
                case 16: {
                    boolean enabled = ((Boolean) obj).booleanValue();
                    y4_2 field = (y4_2) obj2;
                    field.getClass();
                    // Cases 16, 19 and the default share this rule: they return the field's g()
                    // value when enabled is true and that value is non-null, and null otherwise.
                    n1_2 rawValue = field.g();
                    result = rawValue == null || !enabled ? null : rawValue;
                    break;
                }
                case 17: {
                    boolean complete = ((Boolean) obj).booleanValue();
                    String value = (String) obj2;
                    value.getClass();
                    // Cases 17, 20 to 23, 26 and 28 all build a FieldValueEntry of (value,
                    // complete). Cases 21, 22 and 26 skip the null check on value, and case 28
                    // takes the string as its first argument instead of its second.
                    result = new FieldValueEntry(value, complete);
                    break;
                }
                case 18: {
                    List brands = (List) obj;
                    CardBrand fallback = (CardBrand) obj2;
                    brands.getClass();
                    fallback.getClass();
                    // Case 18 returns the given fallback brand when i0_2.p0 yields null for the
                    // list.
                    CardBrand found = (CardBrand) i0_2.p0(brands);
                    result = found != null ? found : fallback;
                    break;
                }
                case 19: {
                    boolean enabled = ((Boolean) obj).booleanValue();
                    y4_2 field2 = (y4_2) obj2;
                    field2.getClass();
                    n1_2 rawValue2 = field2.g();
                    result = rawValue2 == null || !enabled ? null : rawValue2;
                    break;
                }
                case 20: {
                    boolean complete = ((Boolean) obj).booleanValue();
                    String value = (String) obj2;
                    value.getClass();
                    result = new FieldValueEntry(value, complete);
                    break;
                }
                case 21: {
                    boolean complete = ((Boolean) obj).booleanValue();
                    String value = (String) obj2;
                    result = new FieldValueEntry(value, complete);
                    break;
                }
                case 22: {
                    boolean complete = ((Boolean) obj).booleanValue();
                    String value = (String) obj2;
                    result = new FieldValueEntry(value, complete);
                    break;
                }
                case 23: {
                    boolean complete = ((Boolean) obj).booleanValue();
                    String value = (String) obj2;
                    value.getClass();
                    result = new FieldValueEntry(value, complete);
                    break;
                }
                case 24: {
                    com.stripe.android.uicore.elements.c_2 textField = (com.stripe.android.uicore.elements.c_2) obj;
                    boolean b = ((Boolean) obj2).booleanValue();
                    textField.getClass();
                    // Case 24 updates the text field in place through b(...) and returns the same
                    // instance, not a copy.
                    textField.b(b);
                    result = textField;
                    break;
                }
                case 25: {
                    boolean required = ((Boolean) obj).booleanValue();
                    Integer value = (Integer) obj2;
                    // Case 25 reports an error only for a required field whose value is null. For
                    // example, (true, null) gives the blank-and-required message, while (true, 3)
                    // or (false, null) give null.
                    result = required && value == null
                            ? new l1_2(com.like.likecard.R.string.stripe_blank_and_required, null) : null;
                    break;
                }
                case 26: {
                    boolean complete = ((Boolean) obj).booleanValue();
                    String value = (String) obj2;
                    result = new FieldValueEntry(value, complete);
                    break;
                }
                case 27: {
                    String text = (String) obj;
                    a3_2 element = (a3_2) obj2;
                    text.getClass();
                    element.getClass();
                    // Case 27 delegates to the element's e method with the text and returns its
                    // result as is.
                    result = element.e(text);
                    break;
                }
                case 28: {
                    String value = (String) obj;
                    boolean complete = ((Boolean) obj2).booleanValue();
                    value.getClass();
                    result = new FieldValueEntry(value, complete);
                    break;
                }
                default: {
                    boolean enabled = ((Boolean) obj).booleanValue();
                    y4_2 field3 = (y4_2) obj2;
                    field3.getClass();
                    n1_2 rawValue3 = field3.g();
                    result = rawValue3 == null || !enabled ? null : rawValue3;
                    break;
                }
            }
            return result;
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw statement only meets Java's rule that this
            // catch must end abruptly.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the connection without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException is raised and the
        // original throwable propagates with its type and stack trace intact.
        throw (T) thrown;
    }
}
