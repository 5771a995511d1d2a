/*
 * Dialog with a single leave button. A click on it goes through ActionClickListener code 0, which
 * runs the dialog's onConfirm callback and then dismisses it. createBinding inflates the layout
 * and checks three child views before building the binding.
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

import databinding.CheckDialogBinding;

import util.Views;

/**
 * 检查窗口
 */
public final class CheckDialog extends BaseDialog<CheckDialogBinding> {

    @Override
    public final Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_check, container, false);
        // The title and tips views are only checked for presence; the binding keeps just the root,
        // cast to LinearLayout, and the leave button. Checks run title, then leave, then tips, so
        // the first absent one is named in the exception.
        if (null != (TextView) Views.findChild(view, R.id.iv_title)) {
            TextView btnLeave = (TextView) Views.findChild(view, R.id.tv_leave);
            if (null != btnLeave) {
                if (null != (TextView) Views.findChild(view, R.id.tv_tips)) {
                    return new CheckDialogBinding((LinearLayout) view, btnLeave);
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tips)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_leave)));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_title)));
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        CheckDialogBinding b = (CheckDialogBinding) getBinding();
        View.OnClickListener listener = new ActionClickListener(0, this);
        b.tvLeave.setOnClickListener(listener);
    }

    public static final int INITIAL_STATE = 0;
}
