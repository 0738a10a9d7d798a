/*
 * Turns two ImagesResponseParser checks into a Predicate bound to one parser instance, for use as
 * a stream filter. The kind chosen at construction fixes which check runs.
 */
package app.adapters;

import com.oppwa.mobile.connect.provider.model.response.Image;
import com.oppwa.mobile.connect.provider.parser.ImagesResponseParser;

import java.util.Map;
import java.util.function.Predicate;

public final class ImageFilter implements Predicate {
   private final int kind;

   private final ImagesResponseParser parser;

   public ImageFilter(final ImagesResponseParser parser, final int kind) {
      this.kind = kind;
      this.parser = parser;
   }

   public final boolean test(Object value) {
      // Kind 0 tests an Image, and every other kind tests a Map.Entry, so the input type depends
      // entirely on the kind.
      switch(this.kind) {
         case 0:
            return ImagesResponseParser.v(this.parser, (Image)value);
         default:
            return ImagesResponseParser.p(this.parser, (Map.Entry)value);
      }
   }
}
