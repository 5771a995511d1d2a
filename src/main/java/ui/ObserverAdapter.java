package ui;

import app.ui.FunctionObserver;

/** FunctionObserver under the name MainActivity uses. */
public final class ObserverAdapter extends FunctionObserver {
    public ObserverAdapter(int kind, ic.l_2 function) {
        super(kind, function);
    }
}
