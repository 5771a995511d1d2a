/*
 * Implements the cu service with fixed answers. The two request methods, K3 and e1, log a warning
 * that Play services is missing or out of date and post a TaskRunnable holding the callback to
 * MainThread.handler. The remaining methods do nothing, or return null (b, h), an empty string
 * (c), a new Bundle (i) or false (m). No state is kept between calls.
 */
package app.ads.client;

import android.os.Bundle;

import adlog.SdkLog;
import app.ads.util.MainThread;
import app.dynamic.DynamicObject;
import app.task.TaskRunnable;

import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.ou;

public final class LiteAdsServiceStub extends cu {
    @Override
    public final void B2(gu listener) {

    }

    @Override
    public final void F0(DynamicObject wrapper, boolean z) {

    }

    @Override
    public final void K3(AdRequestParcel request, ku callback) {
        SdkLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting defers the callback work until after K3 returns, running it on the handler's
        // thread rather than the caller's; the runnable holds the callback until then.
        MainThread.handler.post(new TaskRunnable(19, callback));
    }

    @Override
    public final void X(boolean z) {

    }

    @Override
    public final void X1(lu listener) {

    }

    @Override
    public final ResponseInfo b() {
        return null;
    }

    @Override
    public final String c() {
        return "";
    }

    @Override
    public final void c4(ou listener) {

    }

    @Override
    public final void e1(AdRequestParcel request, ku callback) {
        SdkLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // This is the same path as K3, so both request methods treat the callback identically.
        MainThread.handler.post(new TaskRunnable(19, callback));
    }

    @Override
    public final au h() {
        return null;
    }

    @Override
    public final void h1(AdServiceCallback serviceCallback) {

    }

    @Override
    public final Bundle i() {
        // Each call returns a fresh Bundle, so callers that modify it do not affect one another.
        return new Bundle();
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void s1(PaidEventListener paidEventListener) {

    }

    @Override
    public final void y0(DynamicObject wrapper) {

    }
}
