/*
 * Binds two captured objects into a one-argument function that forwards them, with the call
 * argument, to one of five static helpers picked by the mode field. Modes 0 to 3 each name one
 * target, and every other value, including negatives, falls through to FocusableNode.b.
 */
package androidx.compose.foundation;

import android.content.Context;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public b_2(Object first, Object second, int mode) {
        this.a = mode;
        this.b = first;
        this.c = second;
    }

    /**
     * Each case casts b, c and the argument to its target's parameter types. If the mode does not
     * match what was stored, the call fails here with ClassCastException, not at construction.
     */
    @Override
    public final Object invoke(Object second) {
        switch(this.a) {
            case 0:
                return AndroidExternalSurface_androidKt.a((Function1)this.b, (AndroidExternalSurfaceState)this.c, (Context)second);
            case 1:
                return MarqueeModifierNode.b((Placeable)this.b, (MarqueeModifierNode)this.c, (Placeable.PlacementScope)second);
            case 2:
                return BorderModifierNode.d((Path)this.b, (Brush)this.c, (ContentDrawScope)second);
            case 3:
                return BorderModifierNode.b((Outline.Generic)this.b, (Brush)this.c, (ContentDrawScope)second);
            default:
                return FocusableNode.b((MutableInteractionSource)this.b, (Interaction)this.c, (Throwable)second);
        }
    }
}
