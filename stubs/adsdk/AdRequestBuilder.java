// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder (not served); the request carries nothing here.
package adsdk;

public class AdRequestBuilder {
}
