package tools;

import android.app.Activity;

import com.cloud.speed.CloudApp;

import app.analytics.EventTracker;
import logging.Logger;
import policy.PolicyFlags;

/** Consent and Adjust event helpers used by the screens. */
public final class Utils {
    private Utils() {
    }

    /** Asks UMP for the consent status of this user, with the given request parameters. */
    public static void attach(Activity activity, PolicyFlags flags) {
        CloudApp.consentInfo.requestConsentInfoUpdate(activity, flags,
                () -> Logger.log("consent status " + CloudApp.consentInfo.getConsentStatus()),
                error -> Logger.log("consent update failed " + error.getMessage()));
    }

    /** Tracks an Adjust event token. */
    public static void trackEvent(String token) {
        EventTracker.trackEvent(token);
    }
}
