/*
 * A banner ad that creates, places and loads its SDK view only when it is shown, replacing any
 * earlier view.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.cloud.common.entity.AdSource;

import adsdk.AdRequest;
import adsdk.AdRequestBuilder;
import adsdk.AdSize;
import adsdk.AdView;
import adsdk.BaseAdView;
import logging.Logger;
import report.AdReporter;

public final class BannerAd extends BaseAd {
	public AdView adView;
	public final String logTag;

	public BannerAd(AdSource adSource, String location) {
		super(adSource, location);
		logTag = BannerAd.class.getSimpleName() + "  " + name;

	}

	@Override
	public String getTag() {
		return  " ";
	}

	@Override
	public boolean isReady() {
		// The banner counts as ready once show has created a view, even before that view finishes
		// loading.
		return adView != null;
	}

	@Override
	public void show(Activity activity, AdShowCallback showCallback,
                     AdSize adSize,
                     LinearLayout viewContainer) {
		String failedMsg = null;
		// A missing size or container fails the show through the callback before any request is
		// reported.
		if (adSize == null) {
			failedMsg = " adSize  null";
		} else if (viewContainer == null) {
			failedMsg = " viewContainer null";
		}
		if (failedMsg != null) {
			showCallback.onShowFailed(failedMsg);
			return;
		}

		String adPlace = adSource.getAd_place();
		AdReporter.reportRequest(adPlace == null ? "" : adPlace, name, " ");
		Logger.log("AdConfig px857c " + adSource.getAd_place() + "  " + name + " ");

		AdView newAdView = new AdView(activity);
		String adUnitId = adSource.getAd_place();
		newAdView.setAdUnitId(adUnitId != null ? adUnitId : "");

		// The previous view is destroyed before the field is replaced, so each banner holds only
		// one view.
		BaseAdView oldAdView = adView;
		if (oldAdView != null) {
			oldAdView.destroy();
		}


		adView = newAdView;
		AdRequest adRequest = new AdRequest(new AdRequestBuilder());

		BaseAdView p = adView;
		if (p != null) {
			// The size is set before loadAd is called, since the SDK needs it at that point.
			p.setAdSize(adSize);
		}

		// Clearing the container leaves the new view as its only child.
		viewContainer.removeAllViews();
		viewContainer.addView(adView);

		BaseAdView p4 = adView;
		if (p4 != null) {
			p4.setOnPaidEventListener(this);
		}
		BaseAdView p5 = adView;
		if (p5 != null) {
			p5.setAdListener(new AdCallbackAdapter(this, showCallback, 1));
		}
		BaseAdView p6 = adView;
		if (p6 != null) {
			p6.loadAd(adRequest);
		}
	}
}
