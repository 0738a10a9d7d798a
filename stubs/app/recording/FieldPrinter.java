/* Stand-in: the session recorder's box describer (SDK class, renamed; not in the first commit):
 * appends "name=value" for each named field the object has, skipping names it lacks. */
package app.recording;

import java.lang.reflect.Field;

public final class FieldPrinter {
    private FieldPrinter() {
    }

    public static void appendFields(Object owner, StringBuilder builder, String... names) {
        String separator = "";
        for (String name : names) {
            try {
                Field field = owner.getClass().getField(name);
                builder.append(separator).append(name).append('=').append(field.get(owner));
                separator = ", ";
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
                // a name the box does not have is left out
            }
        }
    }
}
