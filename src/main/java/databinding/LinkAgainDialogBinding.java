/*
 * Adds nothing to TwoButtonDialogBinding; it gives the link-again dialog its own binding type over
 * the same root, cancel and confirm views.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of dialog_link_again (LinkAgainDialog.createBinding). */
public final class LinkAgainDialogBinding extends TwoButtonDialogBinding {
    public LinkAgainDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm) {
        super(rootView, tvCancel, tvConfirm);
    }
}
