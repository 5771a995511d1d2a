package ext;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows a dialog, tagged with its class name. */
public final class DialogExt {
    private DialogExt() {
    }

    /** A dialog that is already added stays as it is. */
    public static void show(DialogFragment dialog, FragmentManager fragmentManager) {
        if (!dialog.isAdded()) dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }
}
