/*
 * Adds nothing to TwoButtonDialogBinding; it gives the network dialog its own binding type over
 * the same three views.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of dialog_network (NetworkDialog.createBinding). */
public final class NetworkDialogBinding extends TwoButtonDialogBinding {
    public NetworkDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm) {
        super(rootView, tvCancel, tvConfirm);
    }
}
