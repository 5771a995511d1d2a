package util;

import android.view.View;

/** ViewBindings.findChildViewById (sc.x_2.j) under a readable name. */
public final class Views {
    private Views() {
    }

    public static View findChild(View rootView, int id) {
        return sc.x_2.j(rootView, id);
    }
}
