// Stand-in for the Google Mobile Ads SDK's AdSize (not served): a banner's width and
// height in dp.
package adsdk;

public class AdSize {
    /** The size no banner is shown at. */
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Set for an anchored adaptive banner. */
    public boolean anchored;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
