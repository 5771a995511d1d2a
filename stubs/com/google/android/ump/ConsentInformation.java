// Stand-in for Google's User Messaging Platform ConsentInformation (not served): a consent update
// asks no server and finds that no consent form is required here.
package com.google.android.ump;

import android.app.Activity;

import policy.PolicyFlags;

public interface ConsentInformation {
    int CONSENT_STATUS_UNKNOWN = 0;
    int CONSENT_STATUS_NOT_REQUIRED = 1;

    void requestConsentInfoUpdate(Activity activity, PolicyFlags params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
