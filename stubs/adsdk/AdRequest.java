// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): built from its builder, carries nothing.
package adsdk;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
