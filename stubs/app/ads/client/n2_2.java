// Stand-in for the Google Mobile Ads SDK's internal MediaContent (not served): wraps a native ad's media.
package app.ads.client;

public class n2_2 {
    public final Object media;

    public n2_2(Object media) {
        this.media = media;
    }
}
