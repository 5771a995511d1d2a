// Stand-in for the Google Mobile Ads SDK's mediation interstitial listener (not served); only named by the
// copied SDK code in AdEventListener.
package adkit;

public interface MediationListener {
}
