/*
 * Drives one ad placement through its configured sources in order, stopping at the first source
 * that yields an ad. The caller fills adSources, context and listener, then starts with loadAd on
 * a source. loadAd builds a banner, full-screen or native ad from the source's format and passes
 * this manager to it. Success arrives through onAdSelected, which stores the ad as currentAd.
 * Failure arrives through onAdFailed, which moves index on until every source has been tried and
 * then tells the listener.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.cloud.common.entity.AdCfg;
import com.cloud.common.entity.AdSource;
import com.google.android.gms.internal.ads.rr;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdLoader;
import adsdk.AdLoaderBuilder;
import adsdk.AdRequest;
import adsdk.AdRequestBuilder;
import callback.AdLoadedCallback;
import logging.Logger;
import u6.c_2;
import nativead.NativeAdOptions;
import adlog.SdkLog;

public final class AdManager {
    public BaseAd currentAd;
    public final String adLocation;
    public List<AdSource> adSources = new ArrayList<>(); // 获取相同位置的 数据
    public boolean isLoading; // 正在加载
    public boolean hasCurrent;
    public Context context;// 上下文
    public AdCfg adCfg;
    public AdOptionListener listener;
    public String format = "";
    public int index; // 现在是第几个父广告

    public AdManager(AdCfg adCfg) {
        this.adCfg = adCfg;
        String p = adCfg.getAdLocation();
        String i = p == null ? "" : p;
        adLocation = i;
    }

    public void onAdFailed(AdSource adSource, String errorMsg) {
        int size = (adSources).size();
        // The index moves to the next source before the end check. With three sources, failures
        // move index from 0 to 1 and then 2, loading adSources.get(1) and get(2). The third
        // failure makes it 3, equal to the size, so the listener gets the failure.
        int i = ++index;
        if (i == size) {
            isLoading = false;
            AdOptionListener listener = this.listener;

            if (listener != null) {
                listener.onOptionFailed(adLocation, " 请求失败 广告位id全部都请求过了 ");
            }
            return;
        }
        // An already selected ad stops the fallback. The next attempt uses the context field, not
        // the one passed to loadAd, so that field must be set first.
        if (currentAd == null) {
            Context mContext = this.context;
            loadAd(mContext, ((AdSource) (adSources).get(i)));
        }
    }

    public void onAdSelected(AdSource adSource, BaseAd adMob) {
        isLoading = false;
        currentAd = adMob;
        int hashc = adMob.hashCode();
        Logger.log("OptionManage  AdConfig " + adMob.name + "  " + adMob.format + " " + hashc + " ");
        String p = adSource.getFormat();
        String i = p == null ? "" : p;
        format = i;
        AdOptionListener listener = this.listener;
        if (listener != null) listener.onOptionLoaded(this);
    }

    public void loadAd(Context context, AdSource adSource) {
        FullScreenAd p1;
        String p = adSource.getFormat();
        if (p != null) {
            // The switch narrows by the string's hash, and each case confirms the exact format
            // with equals. A null or unmatched format returns with no listener callback.
            switch (p.hashCode()) {
                case 97295: {
                    if (!p.equals("ban")) return;
                    // A banner has no load step here. It is reported as selected at once, and its
                    // request happens when it is shown.
                    BaseAd bannerAd = new BannerAd(adSource, adLocation);
                    onAdSelected(bannerAd.adSource, bannerAd);
                    return;
                }
                case 104431:
                    if (p.equals("int")) p1 = new FullScreenAd(adSource, adLocation, 0);
                    else return;
                    break;
                case 108835: {
                    if (!p.equals("nav")) return;
                    PenguinNavAd navAd = new PenguinNavAd(adSource, adLocation);
                    c_2 nativeAd = navAd.nativeAd;
                    if (nativeAd != null) {
                        rr rr1 = (rr) nativeAd;
                        try {
                            rr1.a.z();
                        } catch (RemoteException e) {
                            SdkLog.error("", e);
                        }
                    }
                    boolean loading = navAd.isLoading;
                    AdSource source = navAd.adSource;
                    // A native ad that is already loading counts as a failed source, so the
                    // fallback moves on.
                    if (loading) {
                        onAdFailed(source, "  isLoadingAd  ");
                        return;
                    }
                    // This marks the ad as loading and reports the request before the SDK load
                    // starts. The two callbacks built next let the SDK report the outcome back to
                    // this manager.
                    navAd.markLoading();
                    String adPlace = source.getAd_place();
                    AdLoaderBuilder builder = new AdLoaderBuilder(context, adPlace != null ? adPlace : "");
                    AdLoadedCallback loadedCallback = new AdLoadedCallback(navAd, 2, this);
                    builder.forNativeAd(loadedCallback);
                    builder.withAdListener(new AdCallbackAdapter(navAd, this, 0));
                    NativeAdOptions optionsBuilder = new NativeAdOptions();
                    optionsBuilder.mediaAspectRatio = 2;
                    builder.withNativeAdOptions(new NativeAdOptions(optionsBuilder));
                    AdLoader adLoader = builder.build();
                    AdRequestBuilder requestBuilder = new AdRequestBuilder();
                    adLoader.loadAd(new AdRequest(requestBuilder));
                    return;
                }
                case 3417674:
                    if (p.equals("open")) p1 = new FullScreenAd(adSource, adLocation, 1);
                    else return;
                    break;
                default:
                    return;
            }
            // Only the two full-screen formats reach this line, and each loads itself with this
            // manager as its callback target.
            p1.loadAd(context, this);
        }
    }
}
