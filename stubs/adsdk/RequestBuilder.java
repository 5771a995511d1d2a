// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder under the name FullScreenAd uses (not served):
// the same builder as adsdk.AdRequestBuilder.
package adsdk;

public class RequestBuilder extends AdRequestBuilder {
}
