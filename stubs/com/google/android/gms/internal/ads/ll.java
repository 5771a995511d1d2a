// Stand-in for the Google Mobile Ads SDK's internal ad overlay callbacks (not served); only extended by
// the copied EmptyAdCallbacks.
package com.google.android.gms.internal.ads;

import app.dynamic.DynamicObject;
import app.dynamic.DynamicObjectHolder;

public abstract class ll {
    public abstract DynamicObject H(String name);

    public abstract void T1(DynamicObject wrapper);

    public abstract void Z2(DynamicObject wrapper, String name);

    public abstract void Z3(gl listener);

    public abstract void b();

    public abstract void e4(DynamicObject wrapper);

    public abstract void f3(DynamicObject wrapper);

    public abstract void g1(DynamicObjectHolder holder, int value);

    public abstract void w2(DynamicObject wrapper);
}
