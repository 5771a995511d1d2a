// Stand-in for the Google Mobile Ads SDK's internal ad manager binder of a full-screen ad (not served; named
// app.ads.client.AdManager in MobileAdsCreator): keeps the content callback the interstitial reports to. The
// stand-in's ads carry no response info and fire no paid events.
package app.ads.client;

import android.os.RemoteException;

public class RemoteAdManager {
    public FullScreenContentCallback contentCallback;

    public void setContentCallback(FullScreenContentCallback callback) throws RemoteException {
        contentCallback = callback;
    }

    public ResponseInfo getResponseHandle() throws RemoteException {
        return null;
    }

    public void setPaidEventListener(PaidEventListener listener) throws RemoteException {
    }
}
