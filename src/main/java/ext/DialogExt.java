package ext;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows a dialog (sc.x_2.i) under a readable name. */
public final class DialogExt {
    private DialogExt() {
    }

    public static void show(DialogFragment dialog, FragmentManager fragmentManager) {
        sc.x_2.i(dialog, fragmentManager);
    }
}
