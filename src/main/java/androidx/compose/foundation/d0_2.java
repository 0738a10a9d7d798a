/*
 * Holds two ints and an object and, by mode, forwards them with the argument to a scroll
 * placement, an IME edit command or a path helper. Any mode from 3 up instead reads the argument
 * as a Size, sets the holder's root view height from its aspect ratio at width c, and hands a
 * bitmap of that size to holder.j.i.f.
 */
package androidx.compose.foundation;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import com.rajat.pdfviewer.databinding.ListItemPdfPageBinding;
import com.rajat.pdfviewer.q;
import com.rajat.pdfviewer.util.d;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d0_2 implements Function1 {

    public final int a;
    public final Object d_2;
    public final int b;
    public final int c;

    public d0_2(int first, int second, int mode, Object value) {
        this.a = mode;
        this.d_2 = value;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object invoke(Object arg) {
        int mode = this.a;
        int second = this.c;
        int first = this.b;
        Object value = this.d_2;
        switch (mode) {
            case 0:
                return ScrollNode.b(first, (Placeable) value, second, (Placeable.PlacementScope) arg);
            case 1:
                return ImeEditCommand_androidKt.b((ImeEditCommandScope) value, first, second, (TextFieldBuffer) arg);
            case 2:
                return MultiParagraph.b((Path) value, first, second, (ParagraphInfo) arg);
            default:
                com.rajat.pdfviewer.s holder = (com.rajat.pdfviewer.s) value;
                android.util.Size size = (android.util.Size) arg;
                int pageNumber = first;
                // Acts only while holder.f still equals the captured page number; otherwise
                // nothing changes and Unit is returned.
                if (holder.f == pageNumber) {
                    int width = second;
                    // Height is width divided by the width-to-height ratio, computed in float and
                    // then truncated: width 1080 with a 600x800 size gives a ratio of 0.75 and a
                    // height of 1440.
                    int pageHeight = (int) (width / (size.getWidth()
                            / (float) size.getHeight()));
                    ListItemPdfPageBinding itemView = holder.e;
                    View itemView2 = itemView.getRoot();
                    ViewGroup.LayoutParams params = itemView.getRoot().getLayoutParams();
                    params.height = pageHeight;
                    // Margins from holder.j.k are applied only when the params support margins;
                    // other params get just the new height.
                    ViewGroup.MarginLayoutParams marginLayoutParams = params instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) params : null;
                    if (marginLayoutParams != null) {
                        Rect margins = holder.j.k;
                        marginLayoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
                    }
                    // Reassigning the params makes the view lay out again with the new height.
                    itemView2.setLayoutParams(params);
                    LinkedList bitmapPool = d.a;
                    // Clamped to at least 1, so a zero height, as when size.getHeight() is 0 and
                    // the ratio is infinite, still requests a bitmap one pixel tall.
                    Bitmap bitmap = d.a(width, Math.max(1, pageHeight));
                    holder.j.i.f(pageNumber, bitmap,
                            new q(holder, bitmap, holder.j, width, pageNumber, pageHeight));
                }
                return Unit.INSTANCE;
        }
    }
}
