package app.async;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.fragment.FragmentManagerHandle;

/** The view helpers (sc.x_2) under readable names. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static View findChildView(View rootView, int id) {
        return sc.x_2.j(rootView, id);
    }

    public static void showDialog(DialogFragment dialog, FragmentManagerHandle fragmentManager) {
        sc.x_2.i(dialog, fragmentManager);
    }
}
