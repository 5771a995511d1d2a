/*
 * Adds nothing to TwoButtonDialogBinding; it gives the limit-time dialog its own binding type over
 * the same root, cancel and confirm views.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of dialog_limit_time (LimitTimeDialog.createBinding). */
public final class LimitTimeDialogBinding extends TwoButtonDialogBinding {
    public LimitTimeDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm) {
        super(rootView, tvCancel, tvConfirm);
    }
}
