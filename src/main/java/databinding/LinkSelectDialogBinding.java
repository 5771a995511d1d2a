package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/** View binding of dialog_link_select (LinkSelectDialog.createBinding). */
public final class LinkSelectDialogBinding implements Binding {
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public LinkSelectDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public View a() {
        return rootView;
    }
}
