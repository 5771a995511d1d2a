package geometry;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;

/** Thin alias of Lottie's MiscUtils point helper: add is MiscUtils.addPoints. */
public final class PointUtils {
    private PointUtils() {
    }

    public static PointF add(PointF first, PointF second) {
        return MiscUtils.addPoints(first, second);
    }
}
