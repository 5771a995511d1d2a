// Stand-in for the Google Mobile Ads SDK's AdRequest under the name FullScreenAd uses (not served): the same
// request as adsdk.AdRequest.
package adsdk;

public class LoadRequest extends AdRequest {
    public LoadRequest(RequestBuilder builder) {
        super(builder);
    }
}
