package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/** View binding of dialog_limit_time (LimitTimeDialog.createBinding). */
public final class LimitTimeDialogBinding implements Binding {
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public LimitTimeDialogBinding(LinearLayout rootView, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public View a() {
        return rootView;
    }
}
