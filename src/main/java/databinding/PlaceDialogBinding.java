/*
 * Holds the views of the place dialog: a LinearLayout root, the close image and the confirm text,
 * set once in the constructor; the private root is reached through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/** View binding of dialog_place (PlaceDialog.createBinding). */
public final class PlaceDialogBinding implements Binding {
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final TextView tvConfirm;

    public PlaceDialogBinding(LinearLayout rootView, ImageView ivClose, TextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
