/*
 * Implements AdClickListener over an IBinder registered under the IAdClickListener descriptor, and
 * onAdClicked passes o0()'s result with code 1 to u3, adding no arguments.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.de;

public final class AdClickListenerProxy extends de implements AdClickListener {
    public AdClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdClickListener", 0);
    }

    @Override
    public final void onAdClicked() {
        u3(o0(), 1);
    }
}
