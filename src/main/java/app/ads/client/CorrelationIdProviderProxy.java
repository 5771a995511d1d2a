/*
 * Binds an IBinder to the ICorrelationIdProvider descriptor and declares no methods of its own
 * beyond the constructor.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.de;

public final class CorrelationIdProviderProxy extends de {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
