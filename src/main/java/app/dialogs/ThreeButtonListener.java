/*
 * Maps a ThreeButtonDialog click to one of three callbacks by the action code given at
 * construction. Code 0 runs onConfirm, 1 runs onCancel and any other value runs onClose. Whatever
 * the branch, the dialog is dismissed after the callback returns.
 */
package app.dialogs;

import android.view.View;

public final class ThreeButtonListener implements View.OnClickListener {

    public final int action;
    public final ThreeButtonDialog owner;

    public ThreeButtonListener(ThreeButtonDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ThreeButtonDialog confirmOwner = owner;
                confirmOwner.onConfirm.invoke();
                confirmOwner.dismiss(false, false);
                return;
            case 1:
                ThreeButtonDialog cancelOwner = owner;
                cancelOwner.onCancel.invoke();
                cancelOwner.dismiss(false, false);
                return;
            // Any code besides 0 and 1 is treated as close, so an unexpected value runs onClose.
            default:
                ThreeButtonDialog closeOwner = owner;
                closeOwner.onClose.invoke();
                closeOwner.dismiss(false, false);
                return;
        }
    }
}
