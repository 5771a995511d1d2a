/*
 * Remark dialog with confirm and cancel buttons wired through RemarkListener: code 0 goes to
 * onConfirm and code 1 to onCancel, and each press then dismisses. Unlike its sibling dialogs, it
 * overrides onDismiss to run onDismissAction after BaseDialog's own handling, and it does not
 * override isRemarkDialog. createBinding needs both buttons and names the first missing one,
 * cancel before confirm, in a NullPointerException.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lambda.NoArgLambdas;

import base.BaseDialog;

import binding.Binding;

import com.penguinswift.proxyapp.R;

import databinding.RemarkDialogBinding;

import util.Views;

/**
 * 备注窗口
 */
public final class RemarkDialog extends BaseDialog<RemarkDialogBinding> {

    /** Run when the dialog is dismissed; it does nothing. */
    public final NoArgLambdas onDismissAction = NoArgLambdas.ON_REMARK_DISMISS;

    @Override
    public final Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_remark, container, false);
        TextView tvCancel = (TextView) Views.findChild(view, R.id.tv_cancel);
        if (null != tvCancel) {
            TextView tvConfirm = (TextView) Views.findChild(view, R.id.tv_confirm);
            if (null != tvConfirm) {
                // The root is cast to LinearLayout; both buttons are kept in the binding for
                // initListeners.
                return new RemarkDialogBinding((LinearLayout) view, tvCancel, tvConfirm);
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
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        RemarkDialogBinding binding = (RemarkDialogBinding) getBinding();
        RemarkListener confirmListener = new RemarkListener(this, 0);
        binding.tvConfirm.setOnClickListener(confirmListener);
        RemarkListener cancelListener = new RemarkListener(this, 1);
        binding.tvCancel.setOnClickListener(cancelListener);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The superclass runs first, so BaseDialog's dismissal handling completes before
        // onDismissAction is invoked. If the super call throws, the action does not run.
        super.onDismiss(dialogInterface);
        this.onDismissAction.invoke();
    }

    public static final int INITIAL_STATE = 0;
}
