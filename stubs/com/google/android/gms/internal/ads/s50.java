// Stand-in for the Google Mobile Ads SDK's response info (not served); only read by the copied
// ResponseInfoStub.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import app.ads.client.ResponseInfoStub;

public abstract class s50 extends ResponseInfoStub {
    public String a;
    public String b;
    public String c;
    public List G;
    public Bundle K;

    public abstract Parcelable e();
}
