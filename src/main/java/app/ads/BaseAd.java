package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.cloud.common.entity.AdSource;

import java.util.Date;

import adsdk.AdSize;
import app.ads.api.PaidEventHandler;
import logging.Logger;
import report.AdReporter;
import app.ads.api.AdRevenueValue;
import app.ads.client.OnPaidEventListenerStub;
import app.ads.client.PaidValueParcel;

public abstract class BaseAd implements PaidEventHandler {

	public final String format;
	public final AdSource adSource;

	public final String name;
	public boolean isLoading;
	public boolean showing;

	public String status = "";
	public long loadTime;

	/** The location under the names the placements and the revenue report read. */
	public final String adUnitId, placement;
	/** The format under the names the placements read. */
	public final String platform, adFormat;
	/** The loaded adapter's network and an extra for the revenue report: nothing sets them. */
	public String adNetwork, reportExtra;

	public BaseAd(AdSource adSource, String name) {
		this.adSource = adSource;
		this.name = name;
		// Format is read once here; later changes to the source are not seen.
		format = adSource.getFormat();
		adUnitId = placement = name;
		platform = adFormat = format;
	}

	public final String getAdType() {
		return getTag();
	}

	/**
	 * The ad SDK's paid event. Its handling (cloudReport, the revenue thresholds in prefs, Adjust) was inlined
	 * into OnPaidEventListenerStub.onPaidEvent, so the value goes through that stub.
	 */
	@Override
	public void onPaidEvent(AdRevenueValue value) {
		new OnPaidEventListenerStub(this).onPaidEvent(new PaidValueParcel(value.precisionType, value.valueMicros, value.currencyCode));
	}

	@Override
	public final String toString() {
		StringBuilder build = new StringBuilder();
		build.append(" mName = ");
		build.append(name);
		build.append("   mName = ");
		build.append(adSource.getWeight());
		build.append("  pattern = ");
		build.append(format);
		build.append("  ");
		build.append(hashCode());
		build.append("  ");
		return build.toString();
	}

	public abstract String getTag();

	public abstract boolean isReady();

	public abstract void show(Activity activity, AdShowCallback showCallback,
                              AdSize adSize, LinearLayout viewContainer);

	/**
	 * A null ad place is reported as an empty string, while the log line prints the raw value.
	 */
	public final void reportConfigEvent() {
		String adPlace = adSource.getAd_place();
		AdReporter.reportEvent("8oomal",
				adPlace == null ? "" : adPlace,
				name, getTag(), status);
		Logger.log("AdConfig 8oomal " + adSource.getAd_place() + "  " + this.name + "  " + getTag() + " " + status + " ");
	}

	/**
	 * Clears the loading flag and stamps the wall-clock time in milliseconds.
	 */
	public final void onLoaded() {
		isLoading = false;
		loadTime = (new Date()).getTime();
		String adPlace = adSource.getAd_place();
		AdReporter.reportEvent("wfo32l",
				adPlace == null ? "" : adPlace,
				name, getTag(), status);
		Logger.log("AdConfig wfo32l " + adSource.getAd_place() + "  " + this.name + "  " + getTag() + " " + status + " ");
	}

	/**
	 * Sets the flag before reporting, so the request is marked as in progress from the start.
	 */
	public final void markLoading() {
		isLoading = true;
		String adPlace = adSource.getAd_place();
		AdReporter.reportRequest(adPlace == null ? "" : adPlace, name, getTag());
		Logger.log("AdConfig px857c " + adSource.getAd_place() + "  " + this.name + " ");
	}
}
