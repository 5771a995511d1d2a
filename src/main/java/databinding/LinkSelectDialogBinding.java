/*
 * Adds nothing to TwoButtonDialogBinding; it gives the link-select dialog its own binding type
 * over the same root, cancel and confirm views.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of dialog_link_select (LinkSelectDialog.createBinding). */
public final class LinkSelectDialogBinding extends TwoButtonDialogBinding {
    public LinkSelectDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm) {
        super(rootView, tvCancel, tvConfirm);
    }
}
