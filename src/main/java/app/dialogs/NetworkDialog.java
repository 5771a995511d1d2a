/*
 * Network prompt with confirm and cancel buttons. createBinding inflates the layout and requires
 * both buttons; otherwise it throws a NullPointerException with the missing resource name.
 * initListeners then attaches NetworkListener code 0 to confirm and code 1 to cancel. Each press
 * runs onConfirm or onCancel and then dismisses the dialog.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseDialog;

import binding.Binding;

import com.penguinswift.proxyapp.R;

import databinding.NetworkDialogBinding;

import util.Views;

/**
 * 网络窗口
 */
public final class NetworkDialog extends BaseDialog<NetworkDialogBinding> {

    @Override
    public final Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_network, container, false);
        TextView tvCancel = (TextView) Views.findChild(view, R.id.tv_cancel);
        if (null != tvCancel) {
            TextView tvConfirm = (TextView) Views.findChild(view, R.id.tv_confirm);
            if (null != tvConfirm) {
                return new NetworkDialogBinding((LinearLayout) view, tvCancel, tvConfirm);
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_confirm)));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_cancel)));
        }
    }

    @Override
    public final float getScale() {
        return scale;
    }

    @Override
    public final boolean isRemarkDialog() {
        // False for every instance, as the final NetworkDialog class is not a RemarkDialog.
        return (Object) this instanceof RemarkDialog;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        // getBinding must already return the binding built by createBinding, or the
        // setOnClickListener calls fail.
        NetworkDialogBinding binding = (NetworkDialogBinding) getBinding();
        NetworkListener confirmListener = new NetworkListener(this, 0);
        binding.tvConfirm.setOnClickListener(confirmListener);
        NetworkListener cancelListener = new NetworkListener(this, 1);
        binding.tvCancel.setOnClickListener(cancelListener);
    }

    public static final int INITIAL_STATE = 0;
}
