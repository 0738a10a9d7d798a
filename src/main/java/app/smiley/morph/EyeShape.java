/*
 * Describes one eye as an arc drawn in a square box of the given radius around a center set by
 * side: x is 0.33 for the left side and 0.67 otherwise, and y is 0.35. For the right side, setSide
 * also mirrors the start angle. interpolate adopts another eye's side and angles and scales that
 * eye's radius by a fraction. drawArc adds the arc to a Path, passing each angle pair through
 * b_2.a.
 */
package app.smiley.morph;

import android.graphics.Path;
import android.graphics.RectF;

import com.algolia.instantsearch.searcher.internal.b_2;
import com.hsalf.smileyrating.smileys.base.Smiley;

import geometry.Point;

public final class EyeShape{
    public Smiley.Eye.Side side;
    public float radius = 0.08f;
    public final Point center=new Point();
    public final RectF bounds;
    public float startAngle;
    public float sweepAngle;
    public EyeShape(final Smiley.Eye.Side eyeSide, final float startAngle, final float sweepAngle) {
        bounds=new RectF();
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        setSide(eyeSide);
        this.bounds.set(this.center.x - this.radius, this.center.y - this.radius, this.center.x + this.radius, this.center.y + this.radius);
    }

    public final void drawArc(final Path path, final EyeShape eyeState, final float fraction) {
        path.addArc(this.bounds, b_2.a(eyeState.startAngle, SmileyMorpher.EVALUATOR, fraction, this.startAngle), b_2.a(eyeState.sweepAngle, SmileyMorpher.EVALUATOR, fraction, this.sweepAngle));
    }

    public final void interpolate(final EyeShape eyeState, final float fraction) {
        // setSide runs before the angles are copied, so its mirroring acts on the old start angle
        // and is then overwritten; the copied angles are used unchanged.
        setSide(eyeState.side);
        startAngle = eyeState.startAngle;
        sweepAngle = eyeState.sweepAngle;
        // At fraction 0 the radius is 0 and the bounds collapse onto the center; at fraction 1 the
        // radius equals the other eye's radius.
        radius = eyeState.radius * fraction;
        center.lerp(fraction, eyeState.center);
        final float x = center.x;
        final float radius = this.radius;
        final float y = center.y;
        bounds.set(x - radius, y - radius, x + radius, y + radius);
    }

    // The right eye mirrors the left eye's arc around the vertical axis.
    public final void setSide(final Smiley.Eye.Side side) {
        this.side = side;
        if (Smiley.Eye.Side.LEFT == side) {
            center.x = 0.33f;
        } else {
            center.x = 0.67f;
            // Example: start 0 with sweep 90 gives start 90, an arc from 90 to 180 degrees. A
            // second right-side call mirrors the angle back.
            startAngle = -(startAngle + sweepAngle - 180.0f);
        }
        center.y = 0.35f;
    }
}
