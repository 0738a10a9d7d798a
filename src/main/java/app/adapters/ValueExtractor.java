/*
 * Gathers many small stateless conversions behind one Function, with the case picked by a kind
 * code fixed at construction. A single class can thus serve as the mapper in stream pipelines over
 * images, reflection, text building and HTML nodes. Each call casts the input to the type its case
 * expects and returns one derived value, and nothing is kept between calls.
 */
package app.adapters;

import com.oppwa.mobile.connect.payment.ImageDetail;
import com.oppwa.mobile.connect.provider.model.response.Image;
import com.oppwa.mobile.connect.provider.parser.ImagesResponseParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.concurrent.UncheckedFuture;
import org.apache.commons.lang3.reflect.MethodUtils;
import org.apache.commons.lang3.text.StrBuilder;
import org.apache.commons.lang3.tuple.Pair;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TokenQueue;

public final class ValueExtractor implements Function {
   private final int kind;

   public ValueExtractor(final int kind) {
      super();
      this.kind = kind;
   }

   public final Object apply(Object value) {
      // Cases 4, 9, 20 and 21 read a key or value from an entry or pair and cast it again, to
      // String or CharSequence. That second cast throws if the stored object has another type.
      switch(this.kind) {
         case 0:
            return ((Image)value).getUrl();
         case 1:
            return ((Image)value).getType();
         case 2:
            return ((ImageDetail)value).getUrl();
         case 3:
            return ImagesResponseParser.q((String)value);
         case 4:
            return (String)((Map.Entry)value).getKey();
         case 5:
            return ((Field)value).getName();
         case 6:
            // Objects.toString yields the text "null" for a null input instead of throwing, unlike
            // the method calls in the neighbouring cases.
            return Objects.toString(value);
         case 7:
            return UncheckedFuture.on((Future)value);
         case 8:
            return ((Pair)value).getValue();
         case 9:
            return (String)((Pair)value).getKey();
         case 10:
            return String.valueOf((Class<?>)value);
         case 11:
            return ((Method)value).toString();
         case 12:
            return ClassUtils.getName((Class<?>)value);
         case 13:
            return MethodUtils.i((Integer)value);
         case 14:
            return ((Class<?>)value).getDeclaredMethods();
         case 15:
            return Stream.of((Method[])value);
         case 16:
            return ((StringBuilder)value).toString();
         case 17:
            return ((StringJoiner)value).toString();
         case 18:
            return StrBuilder.b((Integer)value);
         case 19:
            return StrBuilder.d((Integer)value);
         case 20:
            return (CharSequence)((Map.Entry)value).getValue();
         case 21:
            return (CharSequence)((Map.Entry)value).getKey();
         case 22:
            // Returns a read-only view rather than a copy, so later changes to the backing list
            // still show through it.
            return Collections.unmodifiableList((List)value);
         case 23:
            return Element.d((Node)value);
         // Any kind above 23 or below 0 falls through to CSS identifier escaping, which needs a
         // String.
         default:
            return TokenQueue.escapeCssIdentifier((String)value);
      }
   }
}
