/*
 * Builds an outline from a center and four three-point cubic curves plus two eyes, stores a
 * snapshot of it, and draws it toward another morpher's snapshot into a Path. Callers set center,
 * thirdCurve[2] and all of fourthCurve. buildCurves derives the other points and then calls
 * inline, which stores everything in currentState. drawMorph reads currentState from both
 * morphers, so inline must have run on each of them first.
 */
package app.smiley.morph;

import android.animation.FloatEvaluator;
import android.graphics.Path;

import com.algolia.instantsearch.searcher.internal.b_2;
import com.hsalf.smileyrating.smileys.base.Smiley;
import com.like.likecard.likecard.activities.SensitiveViewRegistryImpl;

import geometry.Point;

public abstract class SmileyMorpher {
    /**
     * Shared by all instances and by EyeShape.drawArc for every value passed to b_2.a.
     */
    public static final FloatEvaluator EVALUATOR;
    /**
     * Each curve array holds one cubicTo segment as two control points followed by the end point;
     * drawMorph appends the segments in the order first, second, third, fourth.
     */
    public final Point[] firstCurve;
    public final Point[] secondCurve;
    public final Point[] thirdCurve;
    public final EyeShape leftEye;
    public final EyeShape rightEye;
    public final Point[] fourthCurve;
    /**
     * drawMorph moves to this point before the first segment, and close() returns the outline to
     * it.
     */
    public Point center;
    public String name;
    public int index;
    public int size;
    /**
     * Stays null until inline runs; drawMorph throws NullPointerException if either morpher's
     * state is null.
     */
    public SensitiveViewRegistryImpl currentState;

    static {
        EVALUATOR = new FloatEvaluator();
    }

    /**
     * Leaves every curve slot null and builds both eyes from the same angles.
     */
    public SmileyMorpher(final float eyeStartAngle, final float eyeSweepAngle) {
        firstCurve = new Point[3];
        secondCurve = new Point[3];
        thirdCurve = new Point[3];
        fourthCurve = new Point[3];
        leftEye = new EyeShape(Smiley.Eye.Side.LEFT, eyeStartAngle, eyeSweepAngle);
        rightEye = new EyeShape(Smiley.Eye.Side.RIGHT, eyeStartAngle, eyeSweepAngle);
    }
    /**
     * Mirrors both y values around viewY and swaps them: first gets the reflection of second, and
     * second gets the reflection of first. The offset is saved before first.y is overwritten.
     * Example: viewY 1, first 0.2 and second 0.5 give first 1.5 and second 1.8.
     */
    public static void flipY(final float viewY, final Point first, final Point second) {
        final float offset = viewY - first.y;
        first.y = viewY - (second.y - viewY);
        second.y = viewY + offset;
    }
    /**
     * Maps degrees into [0, 360): a negative angle gains 360 per recursive call, and an angle of
     * 360 or more takes the remainder. Example: -450 becomes -90 and then 270; 725 becomes 5.
     */
    public static float normalizeAngle(final float angle) {
        if (angle < 0.0f) {
            return normalizeAngle(angle + 360.0f);
        }
        if (angle >= 360.0f) {
            return angle % 360.0f;
        }
        // Adding 0.0f turns -0.0 into 0.0, because -0.0 fails the negative check.
        return angle + 0.0f;
    }
    /**
     * Returns a new point that lies distance away from point along angle degrees, with x taken
     * from the cosine and y from the sine. Example: angle 90 and distance 1 move y by 1 and x by
     * about zero.
     */
    public static Point rotatePoint(final Point point, final float angle, final float distance) {
        return new Point((float) (point.x + distance * Math.cos(Math.toRadians(angle))), (float) (point.y + distance * Math.sin(Math.toRadians(angle))));
    }
    /**
     * Always allocates its result and never writes to point, so the results stored in the curves
     * are not the same objects as their sources.
     */
    public static Point shiftPoint(final float pivotX, final Point point) {
        final Point point2 = new Point();
        final float y = point.y;

        float direction;
        if ((float) Math.sqrt((point.x - pivotX) * (point.x - pivotX) + (y - y) * (y - y)) < 0.0f) {
            direction = -1.0f;
        }
        else {
            direction = 1.0f;
        }
        point2.x = app.util.StringJoins.b(pivotX, point.x, direction, pivotX);
        point2.y = app.util.StringJoins.b(y, point.y, direction, y);
        return point2;
    }
    // Writes into out the position of point reflected through pivot.
    public static void mirrorPoint(final Point point, final Point pivot, final Point out) {
        float direction;
        if ((float) Math.sqrt((pivot.x - point.x) * (pivot.x - point.x) + (pivot.y - point.y) * (pivot.y - point.y)) < 0.0f) {
            direction = -1.0f;
        }
        else {
            direction = 1.0f;
        }
        // The pivot coordinates are held in locals, and each of point's coordinates is read before
        // the matching field of out is written, so out may be the same object as point or pivot.
        final float pivotX = pivot.x;
        out.x = app.util.StringJoins.b(pivotX, point.x, direction, pivotX);
        final float pivotY = pivot.y;
        out.y = app.util.StringJoins.b(pivotY, point.y, direction, pivotY);
    }
    // Derives the first three curves from the fourth curve and the center, then takes a snapshot.
    public final void buildCurves(final float pivotX) {
        final Point mirrored = new Point();
        mirrorPoint(this.fourthCurve[1], this.center, mirrored);

        // firstCurve[0] keeps the mirrored object itself, while every other entry comes from
        // shiftPoint.
        this.firstCurve[0] = mirrored;
        this.firstCurve[1] = shiftPoint(pivotX, mirrored);
        this.firstCurve[2] = shiftPoint(pivotX, this.center);
        final Point shifted = shiftPoint(pivotX, this.fourthCurve[1]);
        this.secondCurve[0] = shifted;
        this.secondCurve[1] = shiftPoint(pivotX, this.fourthCurve[0]);
        // thirdCurve[2] is only read here, so it must be set beforehand, as must center,
        // fourthCurve[0] and fourthCurve[1]. A null in any of them throws NullPointerException.
        this.secondCurve[2] = shiftPoint(pivotX, this.thirdCurve[2]);

        final Point mirrored2 = new Point();
        mirrorPoint(this.fourthCurve[0], this.thirdCurve[2], mirrored2);
        this.thirdCurve[1] = mirrored2;
        this.thirdCurve[0] = shiftPoint(pivotX, mirrored2);

        // Runs last so that the snapshot holds the points just derived.
        inline();
    }
    // Copies the current points and eyes into a state used as a morph endpoint.
    public final void inline() {
        final SensitiveViewRegistryImpl state = new SensitiveViewRegistryImpl();
        state.occlusionMap = new Point[3];
        state.listenedViews = new Point[3];
        state.groups = new Point[3];
        state.activity = new Point[3];
        // drawMorph reads these fields back under the same names: center goes to attachedViews,
        // firstCurve to occlusionMap, secondCurve to listenedViews, thirdCurve to groups and
        // fourthCurve to activity. They are cast back to Point arrays on read.
        state.attachedViews = new Point(this.center);
        for (int i = 0; i < 3; ++i) {
            ((Point[]) state.activity)[i] = new Point(this.fourthCurve[i]);
            ((Point[]) state.occlusionMap)[i] = new Point(this.firstCurve[i]);
            ((Point[]) state.listenedViews)[i] = new Point(this.secondCurve[i]);
            ((Point[]) state.groups)[i] = new Point(this.thirdCurve[i]);
        }
        state.handler = new EyeShape(this.leftEye.side, this.leftEye.startAngle, this.leftEye.sweepAngle);
        // The left eye goes to handler and the right eye to viewsMap. The right eye is built from
        // the left eye's unmirrored angles because EyeShape mirrors them again for the right side;
        // rightEye's start angle is already mirrored, so passing it would undo the mirroring.
        state.viewsMap = new EyeShape(this.rightEye.side, this.leftEye.startAngle, this.leftEye.sweepAngle);
        this.currentState = state;
    }
    /**
     * Each coordinate passes through b_2.a as the target value, then the shared evaluator, then
     * fraction, then this morpher's value.
     */
    public final void drawMorph(final SmileyMorpher smileyMorpher, final Path path, float fraction) {
        final SensitiveViewRegistryImpl current = this.currentState;
        final SensitiveViewRegistryImpl target = smileyMorpher.currentState;
        final FloatEvaluator evaluator = SmileyMorpher.EVALUATOR;

        // Clearing first lets one Path be reused across calls without contours piling up.
        path.reset();
        path.moveTo(b_2.a(((Point) target.attachedViews).x, evaluator, fraction, ((Point) current.attachedViews).x),
            b_2.a(((Point) target.attachedViews).y, evaluator, fraction, ((Point) current.attachedViews).y));
        // cubicTo takes two control points and an end point, so index 2 of each curve is where the
        // next segment starts.
        path.cubicTo(b_2.a(((Point[]) target.occlusionMap)[0].x, evaluator, fraction, ((Point[]) current.occlusionMap)[0].x), b_2
                .a(((Point[]) target.occlusionMap)[0].y, evaluator, fraction, ((Point[]) current.occlusionMap)[0].y),
            b_2.a(((Point[]) target.occlusionMap)[1].x, evaluator, fraction, ((Point[]) current.occlusionMap)[1].x), b_2
                .a(((Point[]) target.occlusionMap)[1].y, evaluator, fraction, ((Point[]) current.occlusionMap)[1].y), b_2
                .a(((Point[]) target.occlusionMap)[2].x, evaluator, fraction, ((Point[]) current.occlusionMap)[2].x), b_2.a(
                ((Point[]) target.occlusionMap)[2].y, evaluator, fraction, ((Point[]) current.occlusionMap)[2].y));
        path.cubicTo(b_2.a(((Point[]) target.listenedViews)[0].x, evaluator, fraction, ((Point[]) current.listenedViews)[0].x), b_2
                .a(((Point[]) target.listenedViews)[0].y, evaluator, fraction, ((Point[]) current.listenedViews)[0].y),
            b_2.a(((Point[]) target.listenedViews)[1].x, evaluator, fraction, ((Point[]) current.listenedViews)[1].x), b_2
                .a(((Point[]) target.listenedViews)[1].y, evaluator, fraction, ((Point[]) current.listenedViews)[1].y), b_2
                .a(((Point[]) target.listenedViews)[2].x, evaluator, fraction, ((Point[]) current.listenedViews)[2].x), b_2.a(
                ((Point[]) target.listenedViews)[2].y, evaluator, fraction, ((Point[]) current.listenedViews)[2].y));
        path.cubicTo(b_2.a(((Point[]) target.groups)[0].x, evaluator, fraction, ((Point[]) current.groups)[0].x), b_2
                .a(((Point[]) target.groups)[0].y, evaluator, fraction, ((Point[]) current.groups)[0].y),
            b_2.a(((Point[]) target.groups)[1].x, evaluator, fraction, ((Point[]) current.groups)[1].x), b_2
                .a(((Point[]) target.groups)[1].y, evaluator, fraction, ((Point[]) current.groups)[1].y), b_2
                .a(((Point[]) target.groups)[2].x, evaluator, fraction, ((Point[]) current.groups)[2].x), b_2.a(
                ((Point[]) target.groups)[2].y, evaluator, fraction, ((Point[]) current.groups)[2].y));
        path.cubicTo(b_2.a(((Point[]) target.activity)[0].x, evaluator, fraction, ((Point[]) current.activity)[0].x), b_2
                .a(((Point[]) target.activity)[0].y, evaluator, fraction, ((Point[]) current.activity)[0].y),
            b_2.a(((Point[]) target.activity)[1].x, evaluator, fraction, ((Point[]) current.activity)[1].x), b_2
                .a(((Point[]) target.activity)[1].y, evaluator, fraction, ((Point[]) current.activity)[1].y), b_2
                .a(((Point[]) target.activity)[2].x, evaluator, fraction, ((Point[]) current.activity)[2].x), b_2.a(
                ((Point[]) target.activity)[2].y, evaluator, fraction, ((Point[]) current.activity)[2].y));
        // close() joins the last end point to the moved-to center, and each eye is then added by
        // addArc as its own contour.
        path.close();
        ((EyeShape) current.handler).drawArc(path, (EyeShape) target.handler, fraction);
        ((EyeShape) current.viewsMap).drawArc(path, (EyeShape) target.viewsMap, fraction);
    }

}
