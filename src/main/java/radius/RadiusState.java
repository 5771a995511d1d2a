package radius;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * Drawing state of a RadiusLinearLayout: the four corner radii and the inset read from XML, the
 * radii array handed to Path.addRoundRect, and the paint, rects and paths reused on every draw.
 */
public final class RadiusState {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float inset;
    public float[] radii;
    public Paint paint;
    public RectF innerRect;
    public RectF boundsRect;
    public PorterDuffXfermode xfermode;
    public Path roundPath;
    public Path maskPath;
}
