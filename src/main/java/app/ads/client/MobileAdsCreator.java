/*
 * Binder factory interface in which every method takes a context wrapped as a DynamicObject and
 * returns an ad manager, loader builder, overlay, settings, inspector or renderer factory object.
 */
package app.ads.client;

import android.os.IInterface;

import app.dynamic.DynamicObject;

import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.nv;
import com.google.android.gms.internal.ads.tp;
import com.google.android.gms.internal.ads.tr;

public interface MobileAdsCreator extends IInterface {

    /**
     * Banner, native, rewarded and publisher factories all take a unit ID string, a tp mediation
     * argument and an int.
     */
    BannerAdManager createBannerAdManager(DynamicObject context, String unitId, tp mediationManager, int priority);

    du createAdLoaderBuilder(DynamicObject context, String unitId, tp mediationManager, int priority);

    /**
     * Takes no unit ID, only the context, the tp argument and the int.
     */
    SearchAdManager createSearchAdManager(DynamicObject context, tp mediationManager, int priority);

    /**
     * Takes two wrappers, a context and a view, and no int argument.
     */
    ml createAdOverlay(DynamicObject context, DynamicObject view);

    as getMobileAdsSettings(DynamicObject context);

    AdManager createNativeAdManager(DynamicObject context, AdSizeParcel requestParcel, String unitId, tp mediationManager, int priority);

    tr createRewardedVideoAd(DynamicObject context, tp mediationManager, int priority);

    /**
     * Unlike the other AdManager factories, this one takes no tp argument.
     */
    AdManager createAppOpenAdManager(DynamicObject context, AdSizeParcel requestParcel, String unitId, int priority);

    AdManager createRewardedAdManager(DynamicObject context, AdSizeParcel requestParcel, String unitId, tp mediationManager, int priority);

    AdManager createPublisherAdManager(DynamicObject context, AdSizeParcel requestParcel, String unitId, tp mediationManager, int priority);

    nv createAdInspectorManager(DynamicObject context, tp mediationManager, int priority);

    /**
     * Needs only the context and the int.
     */
    AdRendererFactory createAdRendererFactory(DynamicObject context, int priority);
}
