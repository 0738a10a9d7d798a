/*
 * Recolors and reshapes Android drawables for chat bubbles. Most methods change an existing
 * GradientDrawable in place: a view's background, a passed drawable, or a layer found by id in a
 * layer-list resource. One method tints any drawable, and two build a new LayerDrawable bubble,
 * optionally with an overlay layer behind it. Colors arrive as strings for Color.parseColor, which
 * throws IllegalArgumentException on an unrecognized format. Every cast to GradientDrawable or
 * LayerDrawable throws ClassCastException when the drawable has another type. Corner radii follow
 * GradientDrawable's order: top-left, top-right, bottom-right, bottom-left, each written as an x/y
 * pair.
 */
package com.lorveza.bot.Util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lorveza.bot.R;

public class ShapesColorEditor {

    /**
     * Parses all three colors before touching the view, so a bad string leaves the background
     * unchanged. The colors are used in argument order along the drawable's current orientation.
     */
    public static void ChangeShapeGradientColor(View view, String centerColor, String ScondColor, String EdgeColor) {

        int[] color = new int[]{
                Color.parseColor(centerColor),
                Color.parseColor(ScondColor),
                Color.parseColor(EdgeColor)
        };
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColors(color);

    }

    public static void ChangeShapeGradientColor(View view, int[] colors) {

        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColors(colors);

    }

    /**
     * Same as the View overload, but for a drawable held directly rather than taken from a view's
     * background.
     */
    public static void ChangeShapeGradientColor(Drawable mDraw, int[] colors) {

        GradientDrawable gradientDrawable = (GradientDrawable) mDraw;
        gradientDrawable.setColors(colors);

    }

    public static void ChangeShapeGradientColor(Drawable mDraw, int[] colors, GradientDrawable.Orientation orientation) {

        GradientDrawable gradientDrawable = (GradientDrawable) mDraw;
        gradientDrawable.setColors(colors);
        // Orientation is set after the colors, and both take effect on the next draw.
        gradientDrawable.setOrientation(orientation);

    }

    public static void ChangeDrawableTint(Drawable mDraw, String color) {
        // A null drawable is ignored, but a malformed color string still throws from parseColor.
        if (mDraw != null) {

            String myColorString = color;
            DrawableCompat.setTint(mDraw, Color.parseColor(myColorString));
        }
    }

    public static void ChangeDrawableTint(View mView, String color, String stokeColor) {

        GradientDrawable myGrad = (GradientDrawable) mView.getBackground();
        // Uses a fixed 2-pixel stroke width, while the fill comes from the color argument.
        myGrad.setStroke(2, Color.parseColor(stokeColor));
        myGrad.setColor(Color.parseColor(color));
    }

    /**
     * Edits the layers of the bot bubble layer-list in place and returns nothing. Because mutate()
     * is not called, the edits act through the state this drawable shares with other drawables of
     * the same resource.
     */
    public static void ChangeBotLayoutCorners(Context mContext, String startColor, String endColor, int topRight, int topLeft, int bottomRight, int bottomLeft) {

        LayerDrawable mLayersDrawable = (LayerDrawable) ContextCompat.getDrawable((mContext), R.drawable.text_chat_background_bot);

        GradientDrawable mShapeDrawable1 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.bot_background_mainlayer1);
        GradientDrawable mShapeDrawable2 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.bot_background_mainlayer2);
        GradientDrawable mShapeDrawable3 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.bot_background_mainlayer3);
        GradientDrawable mShapeDrawable4 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.bot_background_mainlayer4);
        GradientDrawable mShapeDrawable5 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.bot_background_mainlayer5);

        // Note that topRight comes before topLeft in the parameters. With topLeft 20, topRight 4,
        // bottomRight 4 and bottomLeft 20, each array is {20,20,4,4,4,4,20,20}.
        mShapeDrawable1.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        mShapeDrawable2.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        mShapeDrawable3.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        mShapeDrawable4.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        int[] colors = null;
        // Layer five changes only when startColor is non-null and endColor is non-empty; otherwise
        // it keeps its resource radii and colors. A null endColor with a non-null startColor
        // throws NullPointerException.
        if (startColor != null && !endColor.equals("")) {
            colors = new int[]{
                    Color.parseColor(startColor),
                    Color.parseColor(endColor)
            };
            mShapeDrawable5.setGradientCenter(0.5f, 0.0f);
            mShapeDrawable5.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
            mShapeDrawable5.setColors(colors);
        }
    }

    /**
     * Applies the same steps as ChangeBotLayoutCorners to the user bubble resource and its layer
     * ids.
     */
    public static void ChangeUserLayoutCorners(Context mContext, String startColor, String endColor, int topRight, int topLeft, int bottomRight, int bottomLeft) {

        LayerDrawable mLayersDrawable = (LayerDrawable) ContextCompat.getDrawable((mContext), R.drawable.text_chat_background_user);

        GradientDrawable mShapeDrawable1 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.user_background_mainlayer1);
        GradientDrawable mShapeDrawable2 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.user_background_mainlayer2);
        GradientDrawable mShapeDrawable3 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.user_background_mainlayer3);
        GradientDrawable mShapeDrawable4 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.user_background_mainlayer4);
        GradientDrawable mShapeDrawable5 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(R.id.user_background_mainlayer5);

        mShapeDrawable1.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        mShapeDrawable2.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        mShapeDrawable3.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        mShapeDrawable4.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        int[] colors = null;
        if (startColor != null && !endColor.equals("")) {
            colors = new int[]{
                    Color.parseColor(startColor),
                    Color.parseColor(endColor)
            };
            mShapeDrawable5.setGradientCenter(0.5f, 0.0f);
            mShapeDrawable5.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
            mShapeDrawable5.setColors(colors);
        }
    }

    /**
     * Builds a new bubble instead of editing a resource. With isGrad, the overlay is layer 0 and
     * is drawn below the bubble. The overlay is inset 2 px from the left and offset px from the
     * top, while the bubble is inset 2 px from the right and offset px from the bottom. If dpToPx
     * returns 10, the overlay shows as a 10 px band under the bubble and a 2 px strip on its
     * right.
     */
    public static LayerDrawable ChangeBotLayoutCorners(String startColor, String endColor, int topRight, int topLeft, int bottomRight, int bottomLeft, boolean isGrad) {
        int[] colors = null;
        float[] radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        GradientDrawable mShapeDrawable5 = new GradientDrawable();
        // When this condition fails, the bubble is an empty GradientDrawable with no color and no
        // radii, though the overlay still gets the radii.
        if (startColor != null && !endColor.equals("")) {
            colors = new int[]{
                    Color.parseColor(startColor),
                    Color.parseColor(endColor)
            };
            mShapeDrawable5.setGradientCenter(0.5f, 0.0f);
            mShapeDrawable5.setCornerRadii(radii);
            mShapeDrawable5.setColors(colors);
        }
        if (isGrad) {
            RoundRectShape rr = new RoundRectShape(radii, null, null);
            ShapeDrawable overlayDrawable = new ShapeDrawable(rr);
            overlayDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    // The gradient spans the shape's full height. With stops at 0.80, 0.95 and 1,
                    // the first color fills the top 80%, and the other two blend over the bottom
                    // 20%.
                    LinearGradient lg = new LinearGradient(0, 0, 0, height,
                            new int[]{
                                    Color.parseColor("#50e5e5e5"),
                                    Color.parseColor("#40e5e5e5"),
                                    Color.parseColor("#10e5e5e5")
                            },
                            new float[]{0.80f, 0.95f, 1f},
                            Shader.TileMode.REPEAT);
                    return lg;
                }
            });
            int offset = LorvezaTools.dpToPx(5);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{overlayDrawable, mShapeDrawable5});
            layerDrawable.setLayerInset(0, 2, offset, 0, 0); // overlay: start, top
            layerDrawable.setLayerInset(1, 0, 0, 2, offset);
            return layerDrawable;
        } else {
            return new LayerDrawable(new Drawable[]{mShapeDrawable5});
        }

    }

    /**
     * Differs from the bot variant only in setting LEFT_RIGHT orientation, so the two colors run
     * horizontally instead of in GradientDrawable's default top-to-bottom direction.
     */
    public static LayerDrawable ChangeUserLayoutCorners(String startColor, String endColor, int topRight, int topLeft, int bottomRight, int bottomLeft, boolean isGrad) {
        int[] colors = null;
        float[] radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        GradientDrawable mShapeDrawable5 = new GradientDrawable();
        if (startColor != null && !endColor.equals("")) {
            colors = new int[]{
                    Color.parseColor(startColor),
                    Color.parseColor(endColor)
            };
            mShapeDrawable5.setGradientCenter(0.5f, 0.0f);
            mShapeDrawable5.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            mShapeDrawable5.setCornerRadii(radii);
            mShapeDrawable5.setColors(colors);
        }
        if (isGrad) {
            RoundRectShape rr = new RoundRectShape(radii, null, null);
            ShapeDrawable overlayDrawable = new ShapeDrawable(rr);
            overlayDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int width, int height) {
                    LinearGradient lg = new LinearGradient(0, 0, 0, height,
                            new int[]{
                                    Color.parseColor("#50e5e5e5"),
                                    Color.parseColor("#40e5e5e5"),
                                    Color.parseColor("#10e5e5e5")
                            },
                            new float[]{0.80f, 0.95f, 1f},
                            Shader.TileMode.REPEAT);
                    return lg;
                }
            });
            int offset = LorvezaTools.dpToPx(5);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{overlayDrawable, mShapeDrawable5});
            layerDrawable.setLayerInset(0, 2, offset, 0, 0); // overlay: start, top
            layerDrawable.setLayerInset(1, 0, 0, 2, offset);
            return layerDrawable;
        } else {
            return new LayerDrawable(new Drawable[]{mShapeDrawable5});
        }

    }

    /**
     * Recolors one layer of any layer-list resource, given its layer id. Colors are parsed before
     * the drawable loads, so a bad string fails before the lookup. An unknown layer id gives null
     * from findDrawableByLayerId and then a NullPointerException at setColors.
     */
    public static void ChangeShapeGradientColor(Context mContext, int drawable_id, int main_layer, String centerColor, String edgeColor) {

        int[] color = new int[]{
                Color.parseColor(centerColor),
                Color.parseColor(edgeColor)
        };
        Drawable mDraw = ContextCompat.getDrawable((mContext), drawable_id);
        LayerDrawable mLayersDrawable = (LayerDrawable) mDraw;
        GradientDrawable mShapeDrawable1 = (GradientDrawable) mLayersDrawable.findDrawableByLayerId(main_layer);
        mShapeDrawable1.setColors(color);


    }
}
