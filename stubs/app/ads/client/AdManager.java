// Stand-in for the Google Mobile Ads SDK's internal ad manager binder (not served) under the name
// MobileAdsCreator uses: the same thing as app.ads.client.RemoteAdManager.
package app.ads.client;

public class AdManager extends RemoteAdManager {
}
