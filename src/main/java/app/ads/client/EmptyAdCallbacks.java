/*
 * No-op subclass of ll: every void override has an empty body and H returns null, so no state is
 * kept and no object is ever handed back.
 */
package app.ads.client;

import app.dynamic.DynamicObject;
import app.dynamic.DynamicObjectHolder;

import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.ll;

/**
 * Implementation whose methods do nothing.
 */
public final class EmptyAdCallbacks extends ll {
    @Override
    public final DynamicObject H(String str) {
        return null;
    }

    @Override
    public final void T1(DynamicObject wrapper) {

    }

    @Override
    public final void Z2(DynamicObject wrapper, String str) {

    }

    @Override
    public final void Z3(gl listener) {

    }

    @Override
    public final void b() {

    }

    @Override
    public final void e4(DynamicObject wrapper) {

    }

    @Override
    public final synchronized void f3(DynamicObject wrapper) {

    }

    @Override
    public final void g1(DynamicObjectHolder holder, int i) {

    }

    @Override
    public final void w2(DynamicObject wrapper) {

    }
}
