/*
 * Adds nothing to TwoButtonDialogBinding; it gives the remark dialog its own binding type over the
 * same three views.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of dialog_remark (RemarkDialog.createBinding). */
public final class RemarkDialogBinding extends TwoButtonDialogBinding {
    public RemarkDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm) {
        super(rootView, tvCancel, tvConfirm);
    }
}
