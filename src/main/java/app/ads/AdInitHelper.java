/*
 * Receives the ad SDK's initialization result and logs the name of the first adapter whose state
 * value is 2; when no adapter matches, nothing is logged.
 */
package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

import text.StringFormatter;

import logging.Logger;

public final class AdInitHelper implements OnInitializationCompleteListener {
    // Logs the first adapter whose initialization state is 2.
    public static void logReadyAdapter(j6.b_2 initializationStatus) {
        Map.Entry entry;
        // Entries are visited in the map's own iteration order, so with several matching adapters
        // only the first one seen is logged.
        Iterator it = ((Iterable) initializationStatus.e().entrySet()).iterator();
        while (true) {
            if (!it.hasNext()) {
                entry = null;
                break;
            } else {
                entry = (Map.Entry) it.next();
                if (((j6.a_2) entry.getValue()).a() == 2) {
                    break;
                }
            }
        }
        Map.Entry readyEntry = entry;
        if (readyEntry != null) {
            String adapterName = (String) readyEntry.getKey();
            AdController manager = AdRegistry.manager;
            Logger.log(StringFormatter.concat("v", "  initialize  readyAdapter ", adapterName));
        }
    }

    /** The ad SDK's initialization result: the first READY adapter is logged. */
    @Override
    public void onInitializationComplete(j6.b_2 initializationStatus) {
        logReadyAdapter(initializationStatus);
    }
}
