/*
 * Receives paid-ad revenue events over the IOnPaidEventListener descriptor and fans each one out.
 * g4 decodes code 1 into onPaidEvent and answers code 2 with whether a handler is set. onPaidEvent
 * sends a report to the server in a coroutine, then fires fixed event tokens based on per-event
 * and running-total thresholds kept in shared preferences. It also counts shows of the Penguinint
 * ad type, forwards the revenue to Adjust and logs it.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads.BaseAd;
import app.ads.api.AdRevenueValue;
import app.ads.api.PaidEventHandler;
import app.analytics.EventTracker;
import coroutines.AppScope;
import logging.Logger;
import app.node.ReportSender;
import app.node.ServerState;
import app.prefs.PrefsProvider;
import app.storage.AppPrefs;
import app.text.StringConcat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.cloud.common.entity.AdSource;
import com.cloud.common.entity.ReportValue;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.fe;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Objects;

public final class OnPaidEventListenerStub extends ee implements PaidEventListener {
    public final PaidEventHandler listener;

    public OnPaidEventListenerStub(PaidEventHandler listener) {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        this.listener = listener;
    }

    /**
     * A null binder gives null; a binder whose local interface is already a PaidEventListener is
     * returned as is, and any other is wrapped in PaidEventListenerProxy.
     */
    public static PaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        return localInterface instanceof PaidEventListener ? (PaidEventListener) localInterface : new PaidEventListenerProxy(iBinder);
    }

    @Override
    public final boolean hasNoListener() {
        return listener == null;
    }

    /**
     * Reports the paid event, fires the revenue milestone events and forwards the revenue to Adjust.
     */
    @Override
    public final void onPaidEvent(PaidValueParcel paidEvent) {
        PaidEventHandler eventListener = listener;
        // With no handler the event is dropped, so nothing is reported, counted or tracked.
        if (eventListener != null) {
            int precisionType = paidEvent.precisionType;
            long valueMicros = paidEvent.valueMicros;
            String currencyCode = paidEvent.currencyCode;
            AdRevenueValue adValue = new AdRevenueValue(precisionType, valueMicros, currencyCode);
            // The handler must be a BaseAd, or this cast throws ClassCastException before any
            // reporting happens.
            BaseAd ad = (BaseAd) eventListener;
            ArrayList<ReportValue> reports = new ArrayList<>();
            String currentId = ServerState.currentId;
            String empty = "";
            // Null IDs, places and extras become empty strings, so ReportValue gets no null for
            // these three fields.
            String reportId = currentId == null ? "" : currentId;
            AdSource adSource = ad.adSource;
            String adPlace = adSource.getAd_place();
            String place = adPlace == null ? "" : adPlace;
            String currency = (String) adValue.currencyCode;
            int precision = adValue.precisionType;
            long micros = adValue.valueMicros;
            String extra = ad.reportExtra;
            String reportExtra = extra == null ? "" : extra;
            reports.add(new ReportValue(reportId, place, currency, precision, micros, "admob", reportExtra));
            // The report runs in a coroutine launched on AppScope, and this method does not wait
            // for it, so the send may finish after the events below.
            BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSender(reports, null));
            double revenue = 0.0;
            try {
                // Converts micros to currency units; for example, 45000 micros gives 0.045.
                revenue = adValue.valueMicros / 1E06;
            } catch (Exception e) {
                // ignored
            }
            // This check is per event and ignores the running total, so 0.045 fires the token and
            // 0.02 does not.
            if (revenue >= 0.03) {
                EventTracker.trackEvent("3m863z");
            }
            Context appContext = AppPrefs.appContext;
            AppPrefs prefs = PrefsProvider.get();
            // The running total is a float stored under ad_ecpm_value. Only the highest bracket
            // reached fires, and it fires again on every later event while the total stays in it.
            // For example, a stored 0.05 plus 0.045 gives 0.095, which fires only the 0.08 branch.
            float totalRevenue = prefs.getPrefs().getFloat("ad_ecpm_value", 0.0F) + (float) revenue;
            double total = totalRevenue;
            String eventToken;
            if (total >= 0.14) {
                eventToken = "7oxysb";
                EventTracker.trackEvent(eventToken);
            } else if (total >= 0.12) {
                eventToken = "dtu1qb";
                EventTracker.trackEvent(eventToken);
            } else if (total >= 0.1) {
                eventToken = "3wciug";
                EventTracker.trackEvent(eventToken);
            } else if (total >= 0.08) {
                eventToken = "2lwjc3";
                EventTracker.trackEvent(eventToken);
            } else if (total >= 0.06) {
                eventToken = "p3a55p";
                EventTracker.trackEvent(eventToken);
            }
            AppPrefs revenuePrefs = PrefsProvider.get();
            // The new total is saved after the bracket check, so the next event starts from it,
            // and apply writes it asynchronously.
            revenuePrefs.getPrefs().edit().putFloat("ad_ecpm_value", totalRevenue).apply();
            // Only the Penguinint ad type is counted.
            if (Objects.equals(ad.getAdType(), "Penguinint")) {
                AppPrefs countPrefs = PrefsProvider.get();
                int showCount = countPrefs.getPrefs().getInt("int_ad_show_count", 0);
                // Fires when the stored count reads 1, which is the second counted show: the first
                // show reads 0 and writes 1, and the second reads 1, fires and writes 2.
                if (showCount == 1) {
                    EventTracker.trackEvent("s3yu4m");
                }
                int newCount = showCount + 1;
                AppPrefs updatePrefs = PrefsProvider.get();
                updatePrefs.getPrefs().edit().putInt("int_ad_show_count", newCount).apply();
            }
            // Adjust receives revenue in currency units rather than micros, with the network,
            // placement and ad place set as unit, and those same values repeated as callback
            // parameters.
            AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
            adRevenue.setRevenue(revenue, (String) adValue.currencyCode);
            adRevenue.setAdRevenueNetwork(ad.adNetwork);
            String placement = ad.placement;
            adRevenue.setAdRevenuePlacement(placement);
            String unitPlace = adSource.getAd_place();
            adRevenue.setAdRevenueUnit(unitPlace == null ? "" : unitPlace);
            String donePlace = adSource.getAd_place();
            adRevenue.addCallbackParameter("Penguindone", donePlace != null ? donePlace : empty);
            adRevenue.addCallbackParameter("Penguinlocal", placement);
            adRevenue.addCallbackParameter("Penguinadtype", ad.getAdType());
            adRevenue.addCallbackParameter("Penguincome", ad.adNetwork);
            Adjust.trackAdRevenue(adRevenue);
            String network = ad.adNetwork;
            String logPlace = adSource.getAd_place();
            String logCurrency = (String) adValue.currencyCode;
            StringBuilder builder = StringConcat.start(" trackAdRevenue  ", network, "  ", placement, "   ");
            StringConcat.appendAll(builder, logPlace, "  ", logCurrency, "  ");
            // The log line ends with the converted revenue, appended after the network, placement,
            // place and currency.
            Logger.log(builder.append(revenue).toString());
        }
    }

    @Override
    public final boolean g4(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 reads a PaidValueParcel and dispatches it, code 2 replies with hasNoListener as
        // int 1 or 0 after the no-exception marker, and any other code returns false.
        if (i == 1) {
            PaidValueParcel paidEvent = (PaidValueParcel) fe.a(parcel, PaidValueParcel.CREATOR);
            fe.b(parcel);
            onPaidEvent(paidEvent);
            parcel2.writeNoException();
        } else {
            if (i != 2) {
                return false;
            }
            boolean noListener = hasNoListener();
            parcel2.writeNoException();
            ClassLoader classLoader = fe.a;
            parcel2.writeInt(noListener ? 1 : 0);
        }
        return true;
    }
}
