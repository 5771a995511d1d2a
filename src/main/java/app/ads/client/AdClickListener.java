/*
 * Binder interface declaring one no-argument callback, onAdClicked.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdClickListener extends IInterface {
    void onAdClicked();
}
