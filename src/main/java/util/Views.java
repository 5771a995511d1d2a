/*
 * Returns the view with the given id among rootView's children, or null when none matches.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById under a shorter name. */
public final class Views {
    private Views() {
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
