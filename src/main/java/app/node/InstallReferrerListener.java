/*
 * Handles the result of connecting to the Play install referrer service through the client held in
 * ReferrerHolder. On a successful setup it reads the referrer string, sends it to Adjust as the
 * Penguinurl callback parameter of one event, and records the referrer_flag pref. It then ends the
 * client connection whatever the response code.
 */
package app.node;

import android.os.RemoteException;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import prefs.PrefsStore;
import support.RuntimeHelpers;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        // Response code 0 is InstallReferrerResponse.OK; any other code skips the report and goes
        // straight to ending the connection.
        if (i == 0) {
            InstallReferrerClient installReferrerClient = ReferrerHolder.client;
            if (installReferrerClient == null) {
                RuntimeHelpers.throwUninitialized("client");
                throw null;
            }
            String installReferrer;
            try {
                installReferrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                // A RemoteException escapes unchecked, after the connection is ended.
                installReferrerClient.endConnection();
                throw new RuntimeException(e);
            }
            AdjustEvent adjustEvent = new AdjustEvent("EVENT_TOKEN");
            adjustEvent.addCallbackParameter("Penguinurl", installReferrer);
            Adjust.trackEvent(adjustEvent);
            PrefsStore.markFlag("referrer_flag");
        }
        // Reached for every response code that did not throw above; a null client here raises the
        // uninitialized error instead of closing.
        InstallReferrerClient installReferrerClient2 = ReferrerHolder.client;
        if (installReferrerClient2 != null) {
            installReferrerClient2.endConnection();
        } else {
            RuntimeHelpers.throwUninitialized("client");
            throw null;
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
