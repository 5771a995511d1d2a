/*
 * Click handler for PlaceDialog: code 0 runs onConfirm and any other code runs onClose. The dialog
 * is dismissed once the callback returns.
 */
package app.dialogs;

import android.view.View;

public final class PlaceListener implements View.OnClickListener {

    public final int action;
    public final PlaceDialog owner;

    public PlaceListener(PlaceDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                PlaceDialog confirmOwner = owner;
                confirmOwner.onConfirm.invoke();
                confirmOwner.dismiss(false, false);
                return;
            default:
                PlaceDialog closeOwner = owner;
                // This is the close icon's path; a throwing onClose skips the dismiss below.
                closeOwner.onClose.invoke();
                closeOwner.dismiss(false, false);
                return;
        }
    }
}
