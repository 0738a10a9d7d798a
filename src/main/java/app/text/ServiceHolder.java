/*
 * Groups seven references that are set separately; each is null until a caller assigns it.
 */
package app.text;

public class ServiceHolder {
   public ByteCache first = null;
   public ElementHolder second = null;
   public ExtensionInfo third = null;
   public StateHolder fourth = null;
   public ElementParser fifth = null;
   public ValueHolder sixth = null;
   public OptionHolder seventh = null;

   public ServiceHolder() {
      boolean debug = LineTerminators.debug;
   }
}
