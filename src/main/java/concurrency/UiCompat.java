/*
 * Static pass-throughs to the androidx helpers that find a child view by id and resolve a color
 * resource for a context.
 */
package concurrency;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

/** The view helpers and ContextCompat.getColor under readable names. */
public final class UiCompat {
    private UiCompat() {
    }

    /**
     * The result is null when no child view carries the id.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
