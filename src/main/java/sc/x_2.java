package sc;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.fragment.FragmentManagerHandle;

/** R8 name of the view helpers: j is ViewBindings.findChildViewById, i shows a dialog. */
public class x_2 {
    public static View j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void i(DialogFragment dialog, FragmentManagerHandle fragmentManager) {
        i(dialog, fragmentManager.manager);
    }

    /** A dialog that is already added stays as it is. */
    public static void i(DialogFragment dialog, FragmentManager fragmentManager) {
        if (!dialog.isAdded()) dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }
}
