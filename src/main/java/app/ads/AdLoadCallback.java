/*
 * Completes an interstitial load started by FullScreenAd.loadAd for kind 0. On failure it resets
 * the holder so another load can start and reports the error to the AdManager. On success it
 * stores the ad, records its response id as status and marks the holder loaded. It then attaches a
 * paid-event listener and hands the holder to AdManager.onAdSelected.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.io;

import text.StringFormatter;
import adlog.SdkLog;
import adsdk.LoadError;
import adsdk.ResponseDetails;
import app.ads.client.OnPaidEventListenerStub;
import app.ads.client.RemoteAdManager;
import app.ads.client.ResponseInfo;
import interstitial.InterstitialHandle;
import loading.InterstitialLoadCallback;
import logging.Logger;
import strings.StringJoiner;

public final class AdLoadCallback extends InterstitialLoadCallback {
   public final FullScreenAd adHolder;
   public final AdManager listener;

   public AdLoadCallback(FullScreenAd adHolder, AdManager listener) {
      this.adHolder = adHolder;
      this.listener = listener;
   }

   @Override
   public void onAdFailedToLoad(LoadError error) {
      FullScreenAd holder = this.adHolder;
      Logger.log(StringFormatter.concat(holder.logTag, "  onAdFailedToLoad  ", (String) error.message));
      // Both fields are cleared because FullScreenAd.loadAd starts a request only when isLoading is
      // false and loadedAd is null.
      holder.loadedAd = null;
      holder.isLoading = false;
      AdManager loadListener = this.listener;
      String message = (String) error.message;
      loadListener.onAdFailed(holder.adSource, message);
   }

   @Override
   public void onAdLoaded(Object loaded) {
      InterstitialHandle ad = (InterstitialHandle) loaded;
      FullScreenAd holder = this.adHolder;
      // Stored first, because onLoaded and the paid-event step below read the ad from the
      // holder.
      holder.loadedAd = ad;
      io internalAd = (io) ad;

      // The response comes through the ad's remote manager. A null manager or a RemoteException
      // leaves it null, and status then falls back to an empty string if no id is returned.
      ResponseInfo response;
      try {
         RemoteAdManager remote = internalAd.c;
         if (remote != null) {
            response = remote.getResponseHandle();
         } else {
            response = null;
         }
      } catch (RemoteException e) {
         SdkLog.error("#007 Could not call remote method.", e);
         response = null;
      }

      String responseId = new ResponseDetails(response).getResponseId();
      holder.status = responseId == null ? "" : responseId;
      holder.onLoaded();
      // loadedAd is read again after onLoaded rather than reusing the local ad; if it is null
      // here, no paid-event listener is attached.
      InterstitialHandle current = (InterstitialHandle) holder.loadedAd;
      if (current != null) {
         io currentInternal = (io) current;
         try {
            RemoteAdManager remote = currentInternal.c;
            if (remote != null) {
               remote.setPaidEventListener(new OnPaidEventListenerStub(holder));
            }
         } catch (RemoteException e) {
            SdkLog.error("#007 Could not call remote method.", e);
         }
      }

      // Reached even when attaching the paid-event listener failed, since that RemoteException is
      // only logged.
      this.listener.onAdSelected(holder.adSource, holder);
      Logger.log(StringJoiner.join(new StringBuilder(), holder.logTag, "  onAdLoaded  "));
   }
}
