/*
 * Exposes three ImagesResponseParser conversions as a Function bound to one parser instance, for
 * use as a stream mapper. The kind fixed at construction decides both the expected input type and
 * the helper called.
 */
package app.adapters;

import com.oppwa.mobile.connect.provider.model.response.Image;
import com.oppwa.mobile.connect.provider.parser.ImagesResponseParser;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class ImageMapper implements Function {
   private final int kind;

   private final ImagesResponseParser parser;

   public ImageMapper(final ImagesResponseParser parser, final int kind) {
      super();
      this.kind = kind;
      this.parser = parser;
   }

   public final Object apply(Object value) {
      // Kind 0 maps an Image, kind 1 a List, and any other kind a Map.Entry. Each value must match
      // that cast.
      switch(this.kind) {
         case 0:
            return ImagesResponseParser.t(this.parser, (Image)value);
         case 1:
            return ImagesResponseParser.s(this.parser, (List)value);
         default:
            return ImagesResponseParser.u(this.parser, (Map.Entry)value);
      }
   }
}
