/*
 * Holds the root, cancel and confirm views that the two-button dialog bindings share; the
 * subclasses only pass these to this constructor, and getRoot returns the private root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/** What the two-button dialogs' bindings hold: the root, tv_cancel and tv_confirm. */
public class TwoButtonDialogBinding implements Binding {
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public TwoButtonDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
