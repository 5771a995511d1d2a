/*
 * Resolves a color resource id to its ARGB int through ContextCompat, from static calls only.
 */
package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under a readable name. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
