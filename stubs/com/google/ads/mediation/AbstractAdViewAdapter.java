// Stand-in for the Google Mobile Ads SDK's AbstractAdViewAdapter (not served); only named by the copied SDK code
// in AdEventListener.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
