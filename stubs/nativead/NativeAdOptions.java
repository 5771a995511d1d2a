// Stand-in for the Google Mobile Ads SDK's NativeAdOptions and its Builder (not served): the builder is the
// no-argument form, the options are copied from it.
package nativead;

public class NativeAdOptions {
    /** The wanted media aspect ratio (2 = landscape). */
    public int mediaAspectRatio;

    public NativeAdOptions() {
    }

    public NativeAdOptions(NativeAdOptions builder) {
        this.mediaAspectRatio = builder.mediaAspectRatio;
    }
}
