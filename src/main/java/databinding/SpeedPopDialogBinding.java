/*
 * Holds the views of the speed pop dialog: a LinearLayout root, a close image and cancel and
 * confirm texts, all fixed at construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/** View binding of dialog_speed_pop (ThreeButtonDialog). */
public final class SpeedPopDialogBinding implements Binding {
    /**
     * Public, so callers can use it typed as a LinearLayout; getRoot returns this same object.
     */
    public final LinearLayout root;
    public final ImageView ivClose;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public SpeedPopDialogBinding(LinearLayout root, ImageView ivClose, TextView tvCancel, TextView tvConfirm) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
