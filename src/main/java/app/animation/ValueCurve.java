/*
 * Holds a sampled curve of int values at float positions and resamples it at new positions,
 * returning a new curve. Exact positions copy the stored value, and positions outside the sampled
 * range clamp to the end values. Positions between two samples are blended from their neighbours.
 * Equality and hashing compare both arrays by content.
 */
package app.animation;

import java.util.Arrays;

public final class ValueCurve {

    public final float[] xs;
    public final int[] ys;

    /**
     * Stores the given arrays themselves, so later writes to them change this curve. xs must be
     * sorted ascending for map's binary search, and ys is read by the same indices.
     */
    public ValueCurve(float[] x, int[] y) {
        this.xs = x;
        this.ys = y;
    }

    /**
     * Resamples at newXs. Exact hits copy the stored value. Points before the first sample take
     * ys[0], and points after the last sample take the last value.
     */
    public ValueCurve map(float[] newXs) {
        int[] newYs = new int[newXs.length];
        for (int i = 0; i < newXs.length; i++) {
            int idx = Arrays.binarySearch(xs, newXs[i]);
            if (idx >= 0) {
                newYs[i] = ys[idx];
            } else {
                // Turns the negative search result into the insertion point. For xs {0, 1} and the
                // point 0.25 the search returns -2, giving idx 1, so the point lies between xs[0]
                // and xs[1].
                idx = -(idx + 1);
                if (idx == 0) {
                    newYs[i] = ys[0];
                } else if (idx >= ys.length) {
                    newYs[i] = ys[ys.length - 1];
                } else {
                    int y0 = ys[idx - 1];
                    int y1 = ys[idx];
                    float x0 = xs[idx - 1];
                    float x1 = xs[idx];
                    // Fraction of the way from x0 to x1, which is (0.25 - 0) / (1 - 0) = 0.25 in
                    // the example. It is passed with the two neighbouring values to Lottie's
                    // GammaEvaluator.
                    float linearRatio = (newXs[i] - x0) / (x1 - x0);
                    newYs[i] = com.airbnb.lottie.utils.GammaEvaluator.evaluate(linearRatio, y0, y1);
                }
            }
        }
        return new ValueCurve(newXs, newYs);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ValueCurve.class != o.getClass()) return false;
        ValueCurve that = (ValueCurve) o;
        return Arrays.equals(xs, that.xs) &&
                Arrays.equals(ys, that.ys);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(xs);
        result = 31 * result + Arrays.hashCode(ys);
        return result;
    }
}
