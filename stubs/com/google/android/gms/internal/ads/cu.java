// Stand-in for the Google Mobile Ads SDK's internal ad service stub (not served); only extended by the
// copied LiteAdsServiceStub.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.ads.client.AdRequestParcel;
import app.ads.client.AdServiceCallback;
import app.ads.client.PaidEventListener;
import app.ads.client.ResponseInfo;
import app.dynamic.DynamicObject;

public abstract class cu {
    public abstract void B2(gu listener);

    public abstract void F0(DynamicObject wrapper, boolean value);

    public abstract void K3(AdRequestParcel request, ku callback);

    public abstract void X(boolean value);

    public abstract void X1(lu listener);

    public abstract ResponseInfo b();

    public abstract String c();

    public abstract void c4(ou listener);

    public abstract void e1(AdRequestParcel request, ku callback);

    public abstract au h();

    public abstract void h1(AdServiceCallback callback);

    public abstract Bundle i();

    public abstract boolean m();

    public abstract void s1(PaidEventListener listener);

    public abstract void y0(DynamicObject wrapper);
}
