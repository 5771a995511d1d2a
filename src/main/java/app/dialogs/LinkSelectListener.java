/*
 * Click handler bound to one LinkSelectDialog. The action code picks the callback, 0 for onConfirm
 * and anything else for onCancel, and the dialog is dismissed afterwards.
 */
package app.dialogs;

import android.view.View;

public final class LinkSelectListener implements View.OnClickListener {

    public final int action;
    public final LinkSelectDialog owner;

    public LinkSelectListener(LinkSelectDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                LinkSelectDialog confirmOwner = owner;
                // Dismiss follows the callback, so a throwing callback leaves the dialog open.
                confirmOwner.onConfirm.invoke();
                confirmOwner.dismiss(false, false);
                return;
            default:
                LinkSelectDialog cancelOwner = owner;
                cancelOwner.onCancel.invoke();
                cancelOwner.dismiss(false, false);
                return;
        }
    }
}
