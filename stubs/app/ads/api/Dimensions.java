// Stand-in for a Google Mobile Ads SDK size (not served); only read by the copied SDK code in DimensionsParcel.
package app.ads.api;

public class Dimensions {
    public int width;
    public int height;
}
