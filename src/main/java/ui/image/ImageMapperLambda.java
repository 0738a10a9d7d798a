/*
 * Adapts a ComposableLambda to the two-argument function interface. invoke takes a Composer and an
 * int and passes them, together with the stored content, to one of two image mappers chosen by
 * switching_field.
 */
package ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import com.garvatro.frames.mapper.ImageStyleToClickableComposableImageMapper;
import com.garvatro.frames.mapper.ImageStyleToDynamicComposableImageMapper;

import functions.TwoArgFunction;

public final class ImageMapperLambda implements TwoArgFunction {
    public final int switching_field;
    public final TwoArgFunction content;

    public ImageMapperLambda(final ComposableLambda composableLambda, final int switching_field) {
        this.switching_field = switching_field;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (switching_field) {
            default:
                // Any value other than 0 picks the dynamic mapper; o2 must be a boxed Integer, or
                // the unboxing cast throws.
                return ImageStyleToDynamicComposableImageMapper.a((Composer) o, (int) o2, this.content);
            case 0:
                return ImageStyleToClickableComposableImageMapper.a((Composer) o, (int) o2, this.content);
        }
    }
}
