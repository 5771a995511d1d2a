/*
 * A LinearLayout that clips everything it draws to a rounded rectangle with a separate radius per
 * corner, pulled in from the view edges by an inset. The constructor reads the radii and inset
 * from XML into the shared RadiusState, onSizeChanged turns them into the radii array and the two
 * rectangles, and draw paints the children into an offscreen layer, then erases everything outside
 * the rounded shape. draw depends on onSizeChanged having filled the rectangles first.
 */
package com.cloud.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import radius.RadiusState;

import styles.RadiusStyleable;

public class RadiusLinearLayout extends LinearLayout {

    public final RadiusState radiusState = new RadiusState();

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Giving the view a background keeps it from being marked as not drawing, so the
        // overridden draw below is actually called.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        radiusState.radii = new float[8];
        radiusState.paint = new Paint();
        radiusState.innerRect = new RectF();
        radiusState.boundsRect = new RectF();
        radiusState.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        radiusState.roundPath = new Path();
        radiusState.maskPath = new Path();
        // Values are read by index into RadiusStyleable.attrs: 3 and 4 are the top corners, 0 and
        // 1 the bottom corners, and 2 the inset; a missing attribute gives 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, RadiusStyleable.attrs);
        radiusState.topLeftRadius = ta.getDimension(3, 0);
        radiusState.topRightRadius = ta.getDimension(4, 0);
        radiusState.bottomLeftRadius = ta.getDimension(0, 0);
        radiusState.bottomRightRadius = ta.getDimension(1, 0);
        radiusState.inset = ta.getDimension(2, 0);
        // The TypedArray must be recycled once all values have been read.
        ta.recycle();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Path.addRoundRect expects x/y pairs in this order: top-left, top-right, bottom-right,
        // bottom-left. Each radius is reduced by the inset, so a 16 top-left radius with an inset
        // of 4 becomes 12.
        radiusState.radii[0] = radiusState.radii[1] = radiusState.topLeftRadius - radiusState.inset;
        radiusState.radii[2] = radiusState.radii[3] = radiusState.topRightRadius - radiusState.inset;
        radiusState.radii[4] = radiusState.radii[5] = radiusState.bottomRightRadius - radiusState.inset;
        radiusState.radii[6] = radiusState.radii[7] = radiusState.bottomLeftRadius - radiusState.inset;
        // Shrinks the view bounds by the inset on every side, so w=100, h=50 and inset=4 give (4,
        // 4, 96, 46).
        if (radiusState.innerRect != null)
            radiusState.innerRect.set(radiusState.inset, radiusState.inset, (float) w - radiusState.inset, (float) h - radiusState.inset);
        if (radiusState.boundsRect != null)
            radiusState.boundsRect.set(0, 0, w, h);
    }

    /**
     * Draws the children, then clears everything outside the rounded rectangle.
     */
    @Override
    public final void draw(Canvas canvas) {
        RadiusState state = radiusState;

        // The layer covers only innerRect, and 31 is the all-save flag. This lets the DST_OUT pass
        // below erase pixels inside the layer rather than on the parent's canvas.
        canvas.saveLayer(state.innerRect, (Paint) null, 31);
        super.draw(canvas);

        // The paint and paths are reused on every frame, so they are reset before each use.
        state.paint.reset();

        state.roundPath.reset();

        state.paint.setAntiAlias(true);

        state.paint.setStyle(Paint.Style.FILL);

        // DST_OUT removes destination pixels wherever this paint draws, which turns the mask fill
        // into an eraser.
        state.paint.setXfermode(state.xfermode);

        state.roundPath
                .addRoundRect(state.innerRect, state.radii, Path.Direction.CCW);

        state.maskPath.reset();

        state.maskPath.addRect(state.boundsRect, Path.Direction.CCW);

        // Full bounds minus the rounded shape leaves the four corners plus the inset band, and
        // those are the pixels erased.
        state.maskPath.op(state.roundPath, Path.Op.DIFFERENCE);

        canvas.drawPath(state.maskPath, state.paint);
        // Restoring merges the trimmed layer back onto the canvas.
        canvas.restore();
    }
}
