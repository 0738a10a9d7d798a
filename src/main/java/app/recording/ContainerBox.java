/*
 * A box whose payload is the ordered concatenation of its child boxes. write emits each child
 * through that child's own writeTo, and appendTo renders the children inside braces, separated by
 * commas and indented.
 */
package app.recording;

import com.stripe.android.paymentsheet.ui.r3;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;

public class ContainerBox extends Box {

    /**
     * Holds the child boxes in insertion order; write and appendChildren cast each element to Box.
     */
    public final LinkedList children;

    public ContainerBox (r3 type) {
        super(type);
        this.children = new LinkedList();

        int ignored = Config.value;
    }

    @Override
    public void appendTo (StringBuilder builder) {
        super.appendTo(builder);
        builder.append(": {\n");
        appendChildren(builder);
        builder.append("\n}");
    }

    @Override
    public void write (ByteBuffer buffer) {
        Iterator iterator = children.iterator();

        while (iterator.hasNext()) {
            Box child = (Box) iterator.next();
            child.writeTo(buffer);
        }
    }

    public final void appendChildren (StringBuilder builder) {
        StringBuilder childText = new StringBuilder();

        for (Iterator iterator = children.iterator(); iterator.hasNext(); ) {
            Box child = (Box) iterator.next();
            child.appendTo(childText);
            if (iterator.hasNext()) {
                childText.append(",\n");
            }
        }

        // Indent every line of the children's description
        builder.append(childText.toString().replaceAll("([^\n]*)\n", "  $1\n"));
    }
}
