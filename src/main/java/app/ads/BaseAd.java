package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.cloud.common.entity.AdSource;

import java.util.Date;

import adsdk.AdSize;
import adsdk.OnPaidEventListener;
import logging.Logger;
import report.AdReporter;

public abstract class BaseAd implements OnPaidEventListener {

	public final String format;
	public final AdSource adSource;

	public final String name;
	public boolean isLoading;
	public boolean showing;

	public String status = "";
	public long loadTime;

	public BaseAd(AdSource adSource, String name) {
		this.adSource = adSource;
		this.name = name;
		// Format is read once here; later changes to the source are not seen.
		format = adSource.getFormat();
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
