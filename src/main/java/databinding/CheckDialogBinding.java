/*
 * Holds the views of the check dialog: a LinearLayout root and the tv_leave text, both set once in
 * the constructor and never changed.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/** View binding of dialog_check (CheckDialog.createBinding). */
public final class CheckDialogBinding implements Binding {
    private final LinearLayout rootView;
    public final TextView tvLeave;

    public CheckDialogBinding(LinearLayout rootView, TextView tvLeave) {
        this.rootView = rootView;
        this.tvLeave = tvLeave;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
