/*
 * Inflates dialog_speed_pop, looks up its close, cancel and confirm views, and wraps them in a
 * SpeedPopDialogBinding. initListeners gets that binding back from getBinding and gives each
 * button a ThreeButtonListener tied to this dialog.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseDialog;

import binding.Binding;

import com.penguinswift.proxyapp.R;

import databinding.SpeedPopDialogBinding;

import util.Views;

/**
 * The speed pop shown once a day on leaving the connection report: confirm (speed test), cancel
 * (IP location) and close, each through ThreeButtonListener.
 */
public final class ThreeButtonDialog extends BaseDialog<SpeedPopDialogBinding> {

    @Override
    public final Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout's root must be a LinearLayout, because it is cast to one for the binding.
        View view = inflater.inflate(R.layout.dialog_speed_pop, container, false);
        ImageView ivClose = (ImageView) Views.findChild(view, R.id.iv_close);
        TextView tvCancel = (TextView) Views.findChild(view, R.id.tv_cancel);
        TextView tvConfirm = (TextView) Views.findChild(view, R.id.tv_confirm);
        return new SpeedPopDialogBinding((LinearLayout) view, ivClose, tvCancel, tvConfirm);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        SpeedPopDialogBinding binding = (SpeedPopDialogBinding) getBinding();
        // The codes 0, 1 and 2 tell the shared listener class which button was tapped: confirm,
        // cancel or close.
        binding.tvConfirm.setOnClickListener(new ThreeButtonListener(this, 0));
        binding.tvCancel.setOnClickListener(new ThreeButtonListener(this, 1));
        binding.ivClose.setOnClickListener(new ThreeButtonListener(this, 2));
    }
}
