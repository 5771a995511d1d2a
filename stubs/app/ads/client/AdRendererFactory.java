// Stand-in for a Google Mobile Ads SDK internal client type (not served); only named by the copied client code
// (LiteAdsServiceStub, MobileAdsCreator).
package app.ads.client;

public class AdRendererFactory {
}
