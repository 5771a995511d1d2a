/*
 * Click handler for LimitTimeDialog's two buttons: action 0 runs the dialog's onConfirm callback
 * and any other value runs onCancel. Either way the dialog is then dismissed.
 */
package app.dialogs;

import android.view.View;

public final class CancelConfirmListener implements View.OnClickListener {

    public final int action;
    public final LimitTimeDialog owner;

    public CancelConfirmListener(LimitTimeDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The callback runs first, so an exception from it skips the dismiss and leaves the dialog
        // showing.
        switch (action) {
            case 0:
                LimitTimeDialog confirmOwner = owner;
                confirmOwner.onConfirm.invoke();
                confirmOwner.dismiss(false, false);
                return;
            default:
                LimitTimeDialog cancelOwner = owner;
                cancelOwner.onCancel.invoke();
                cancelOwner.dismiss(false, false);
                return;
        }
    }
}
