// Stand-in for the Google Mobile Ads SDK's OnPaidEventListener (not served; also named adsdk.OnPaidEventListener).
// The stand-in fires no paid events of its own.
package app.ads.api;

public interface PaidEventHandler {
    void onPaidEvent(AdRevenueValue value);
}
