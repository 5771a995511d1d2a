/*
 * Keeps the per-location ad managers in AdRegistry in step with the ad configuration, starts ad
 * loads and hands out loaded ads. handleAdmobData fills or updates AdRegistry.options (location to
 * AdManager) and the activeLocations set. requestAd and loadAll start loads on those managers,
 * with this controller set as their listener. findAd and its aliases pick a loaded ad for a
 * location, and clearAd clears a manager's current ad. Failures and finished loads that reach this
 * controller go to every listener in AdRegistry.listeners and are logged, and managers that a
 * config update flags hasCurrent are dropped from options the next time findAd runs.
 */
package app.ads;

import android.app.Application;
import android.content.Context;

import com.cloud.common.entity.AdCfg;
import com.cloud.common.entity.AdSource;
import com.cloud.speed.CloudApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import text.StringFormatter;

import logging.Logger;

import app.sort.WeightComparator;
import kotlin.collections.CollectionsKt;

/**
 * Static members act on the shared AdRegistry state; the instance methods are reached through the
 * shared AdRegistry.manager instance, as loadAll shows.
 */
public class AdController implements AdOptionListener {
    /**
     * Only the manager's currentAd is cleared and the manager stays in options, so a later
     * requestAd is no longer refused for holding an ad; unknown names are ignored.
     */
    public static void clearAd(String name) {
        ConcurrentHashMap options = AdRegistry.options;
        if (options.containsKey(name)) {
            AdManager adManager = (AdManager) options.get(name);
            if (adManager != null) {
                adManager.currentAd = null;
            }
        }
    }

    // Among the loaded ads of the given formats, picks the first after sorting;
    // on a weight tie the ad named after the location is preferred.
    public static BaseAd findAd(String name, List formats) {
        BaseAd baseAd;
        // Locations missing from activeLocations, such as ones a config closed with closeSwitch
        // FALSE, get null before anything else is touched.
        Set locations = AdRegistry.activeLocations;
        if (!locations.contains(name)) {
            return null;
        }
        ArrayList matchingAds = new ArrayList();
        // Values are copied into a list first, so removing entries from the concurrent map inside
        // the loop does not disturb the iteration.
        ArrayList managers = new ArrayList();
        managers.addAll(AdRegistry.options.values());
        ArrayList loadedAds = new ArrayList();
        Iterator it = managers.iterator();
        while (it.hasNext()) {
            AdManager adManager = (AdManager) it.next();
            BaseAd currentAd = adManager.currentAd;
            if (currentAd != null) {
                loadedAds.add(currentAd);
            }
            // A manager flagged hasCurrent still offers its current ad to this call, but is
            // removed from options so later lookups and requests no longer see it.
            if (adManager.hasCurrent) {
                AdRegistry.options.remove(adManager.adLocation);
            }
        }
        Iterator adIterator = loadedAds.iterator();
        while (true) {
            boolean hasNext = adIterator.hasNext();
            // baseAd is reset on every pass, so it is null when the loop ends and only gets a
            // value from the pick below.
            baseAd = null;
            if (!hasNext) {
                break;
            }
            Object next = adIterator.next();
            BaseAd candidate = (BaseAd) next;
            Iterable iterable = formats;
            boolean matches = false;
            // With an empty formats collection the inner loop is skipped and matches stays false,
            // so no ad qualifies and findAd returns null.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator formatIterator = iterable.iterator();
                while (true) {
                    if (!formatIterator.hasNext()) {
                        break;
                    }
                    if (support.RuntimeHelpers.areEqual((String) formatIterator.next(), candidate.format)) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                matchingAds.add(next);
            }
        }
        // The order comes from WeightComparator; the first element then sets the weight that the
        // tie check compares against.
        List sortedAds = CollectionsKt.sortedWith(matchingAds, new WeightComparator(4));
        if (!sortedAds.isEmpty()) {
            BaseAd firstAd = (BaseAd) CollectionsKt.first(sortedAds);
            Iterable sortedIterable = (Iterable) sortedAds;
            ArrayList sameWeight = new ArrayList();
            for (Object obj : sortedIterable) {
                if (support.RuntimeHelpers.areEqual(((BaseAd) obj).adSource.getWeight(), firstAd.adSource.getWeight())) {
                    sameWeight.add(obj);
                }
            }
            Object picked;
            // Example: sorted ads A (weight 5, name "home"), B (weight 5, name "vpn"), C (weight
            // 3), called with name "vpn": sameWeight is [A, B], its size is 2 and the name is not
            // empty, so the name filter yields [B] and B is returned; with name "" the first tied
            // ad A is returned.
            if (sameWeight.size() > 1 && name.length() != 0) {
                ArrayList sameName = new ArrayList();
                for (Object obj : sameWeight) {
                    if (support.RuntimeHelpers.areEqual(((BaseAd) obj).name, name)) {
                        sameName.add(obj);
                    }
                }
                picked = CollectionsKt.firstOrNull(sameName);
            } else {
                picked = CollectionsKt.firstOrNull(sameWeight);
            }
            baseAd = (BaseAd) picked;
        }
        return baseAd;
    }

    public static void handleAdmobData(List adMobBeans) {
        // The first call, with options empty, builds a manager for every config; later calls
        // update, add or retire managers one config at a time.
        boolean isEmpty = AdRegistry.options.values().isEmpty();
        Set locations = AdRegistry.activeLocations;
        ConcurrentHashMap options = AdRegistry.options;
        if (isEmpty) {
            Iterator it = adMobBeans.iterator();
            while (it.hasNext()) {
                AdCfg adCfg = (AdCfg) it.next();
                AdManager adManager = new AdManager(adCfg);
                String location = adManager.adLocation;
                // The manager's own adLocation is added first; the switch check then adds or
                // removes the config's location, using "" when that location is null.
                options.put(location, adManager);
                locations.add(location);
                if (support.RuntimeHelpers.areEqual(adCfg.getCloseSwitch(), Boolean.FALSE)) {
                    if (adCfg.getAdLocation() == null) {
                        locations.remove("");
                    } else {
                        locations.remove(adCfg.getAdLocation());
                    }
                } else if (adCfg.getAdLocation() == null) {
                    locations.add("");
                } else {
                    locations.add(adCfg.getAdLocation());
                }
            }
        } else {
            Iterator it = adMobBeans.iterator();
            while (it.hasNext()) {
                AdCfg adCfg = (AdCfg) it.next();
                AdManager adManager = (AdManager) options.get(adCfg.getAdLocation());
                // closeSwitch TRUE creates a manager for an unknown location, or replaces only the
                // adCfg of an existing one, leaving its load state and ad as they are.
                if (support.RuntimeHelpers.areEqual(adCfg.getCloseSwitch(), Boolean.TRUE)) {
                    if (adManager == null) {
                        AdManager newManager = new AdManager(adCfg);
                        options.put(newManager.adLocation, newManager);
                    } else {
                        adManager.adCfg = adCfg;
                    }
                } else if (adManager != null) {
                    // A loading or ready option is only marked here; findAd drops it later.
                    if (adManager.isLoading) {
                        adManager.hasCurrent = true;
                    } else {
                        BaseAd baseAd = adManager.currentAd;
                        if (baseAd != null && baseAd.isReady()) {
                            adManager.hasCurrent = true;
                        } else {
                            // An idle manager without a ready ad is removed at once.
                            String adLocation = adCfg.getAdLocation();
                            options.remove(adLocation);
                        }
                    }
                }
                // A null closeSwitch fails the TRUE check above, so an existing manager is
                // retired, yet this check still keeps the location active because null is not
                // FALSE.
                if (support.RuntimeHelpers.areEqual(adCfg.getCloseSwitch(), Boolean.FALSE)) {
                    if (adCfg.getAdLocation() == null) {
                        locations.remove("");
                    } else {
                        locations.remove(adCfg.getAdLocation());
                    }
                } else if (adCfg.getAdLocation() == null) {
                    locations.add("");
                } else {
                    locations.add(adCfg.getAdLocation());
                }
            }
        }
        // The log line shows the options map as its toString renders it.
        Logger.log("v  handAdmobData  " + options);
    }

    public static void loadAll() {
        // Locations without an entry in options, including "" from a config with no location, are
        // skipped silently by requestAd.
        Iterator it = AdRegistry.activeLocations.iterator();
        while (it.hasNext()) {
            AdRegistry.manager.requestAd((String) it.next());
        }
    }

    public final void requestAd(String name) {
        ConcurrentHashMap options = AdRegistry.options;
        // An unknown name or a null manager returns without telling listeners; every other refusal
        // reaches onOptionFailed with a reason.
        if (options.containsKey(name)) {
            AdManager adManager = (AdManager) options.get(name);
            // With no manager the request returns without notifying anyone.
            if (adManager != null) {
                Logger.log("v  请求广告  " + name + "  开始");
                Application application = CloudApp.Companion.getApp();
                String message;
                // Refusals are checked in this order: no VPN connection, a load already running,
                // the manager flagged hasCurrent, a current ad already held, then no ad sources;
                // the first that applies sets the message.
                if (!AdRegistry.vpnConnected) {
                    message = " 请求失败 未连接vpn";
                } else if (adManager.isLoading) {
                    message = " 请求失败 正在请求中";
                } else if (adManager.hasCurrent) {
                    message = " 请求失败 广告位过期了";
                } else if (adManager.currentAd != null) {
                    message = " 请求失败 有广告对象了 ";
                } else {
                    AdCfg adCfg = adManager.adCfg;
                    List adSources = adCfg.getAdSource();
                    if (adSources == null || adSources.isEmpty()) {
                        message = " 请求失败 广告id为空 ";
                    } else {
                        // These fields are set only when a load will really start, so a refused
                        // request leaves the manager untouched.
                        adManager.listener = this;
                        adManager.context = application;
                        adManager.index = 0;
                        // Sources are sorted with WeightComparator and, when there are two or
                        // more, reversed, so loading starts at the far end of that order; for
                        // example sorted [S1, S2, S3] becomes [S3, S2, S1] and index 0 loads S3.
                        Iterable sortedSources = (Iterable) CollectionsKt.sortedWith(adSources, new WeightComparator(3));
                        List orderedSources;
                        if ((sortedSources instanceof Collection) && ((Collection) sortedSources).size() <= 1) {
                            orderedSources = CollectionsKt.toList(sortedSources);
                        } else {
                            orderedSources = CollectionsKt.toMutableList(sortedSources);
                            Collections.reverse(orderedSources);
                        }
                        adManager.adSources = orderedSources;
                        // isLoading is set before loadAd, so a second requestAd for this location
                        // during the load is refused.
                        adManager.isLoading = true;
                        Context context = adManager.context;
                        // context was just set from CloudApp.Companion.getApp(), so this only
                        // throws if that returned null.
                        if (context == null) {
                            support.RuntimeHelpers.throwUninitialized("mContext");
                            throw null;
                        }
                        adManager.loadAd(context, (AdSource) orderedSources.get(adManager.index));
                        // Returning here keeps the failure report below from being sent for a load
                        // that started.
                        return;
                    }
                }
                onOptionFailed(adManager.adLocation, message);
            }
        }
    }

    @Override
    public final void onOptionFailed(String optionKey, String message) {
        // Listeners are called in AdRegistry.listeners order before the log line; an exception
        // from one stops the rest.
        Iterator it = AdRegistry.listeners.iterator();
        while (it.hasNext()) {
            ((AdOptionListener) it.next()).onOptionFailed(optionKey, message);
        }
        StringBuilder sb = new StringBuilder();
        Logger.log(sb.append("v").append("  广告请求失败  ").append(optionKey).append(" ").toString());
    }

    @Override
    public final void onOptionLoaded(AdManager option) {
        Iterator it = AdRegistry.listeners.iterator();
        while (it.hasNext()) {
            ((AdOptionListener) it.next()).onOptionLoaded(option);
        }
        String format = option.format;
        BaseAd baseAd = option.currentAd;
        // A hash code of 0 in the log means the option had no current ad when it reported loaded.
        int hashCode = baseAd != null ? baseAd.hashCode() : 0;
        StringBuilder sb = new StringBuilder();
        sb.append("v");
        sb.append("  广告请求完成  ");
        StringFormatter.append(sb, option.adLocation, " --- ", format, " --  ");
        Logger.log(sb.append(hashCode).toString());
    }

    /** findAd under the name the placements use. */
    public static BaseAd pickBestAd(String name, List formats) {
        return findAd(name, formats);
    }

    /** clearAd under the names the placements use. */
    public static void clearCache(String name) {
        clearAd(name);
    }

    /**
     * Same as clearAd: marking a location used just clears its current ad.
     */
    public static void markUsed(String name) {
        clearAd(name);
    }

    /** loadAll under the name the placements use. */
    public static void requestCachedAds() {
        loadAll();
    }

    /** requestAd under the name the Home and Location screens use. */
    public final void reload(String name) {
        requestAd(name);
    }
}
