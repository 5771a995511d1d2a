/*
 * These are thin forwards. findChildView returns what ViewBindings finds for the id under
 * rootView, and showDialog takes the manager out of the handle before passing it to DialogExt.
 */
package app.async;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.fragment.FragmentManagerHandle;
import ext.DialogExt;

/** The view helpers under readable names. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void showDialog(DialogFragment dialog, FragmentManagerHandle fragmentManager) {
        DialogExt.show(dialog, fragmentManager.manager);
    }
}
