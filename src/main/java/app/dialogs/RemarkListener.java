/*
 * Handles RemarkDialog button clicks: code 0 runs onConfirm and every other code runs onCancel.
 * Each branch dismisses the owner after its callback.
 */
package app.dialogs;

import android.view.View;

public final class RemarkListener implements View.OnClickListener {

    public final int action;
    public final RemarkDialog owner;

    public RemarkListener(RemarkDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is tested explicitly; 1 and any other value share the cancel branch.
        switch (action) {
            case 0:
                RemarkDialog confirmOwner = owner;
                confirmOwner.onConfirm.invoke();
                confirmOwner.dismiss(false, false);
                return;
            default:
                RemarkDialog cancelOwner = owner;
                cancelOwner.onCancel.invoke();
                cancelOwner.dismiss(false, false);
                return;
        }
    }
}
