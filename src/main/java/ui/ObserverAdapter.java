package ui;

import app.ui.FunctionObserver;

import kotlin.jvm.functions.Function1;

/** FunctionObserver under the name MainActivity uses. */
public final class ObserverAdapter extends FunctionObserver {
    public ObserverAdapter(int kind, Function1 function) {
        super(kind, function);
    }
}
