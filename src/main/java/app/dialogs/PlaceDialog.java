/*
 * Dialog with a close icon and a confirm button, with no cancel path. A confirm press runs
 * onConfirm and a close press runs onClose, each through PlaceListener and each followed by a
 * dismiss. createBinding checks four children of the inflated layout in order: close icon, content
 * image, confirm text, tips text. It throws a NullPointerException naming the first one that is
 * absent.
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

import databinding.PlaceDialogBinding;

import util.Views;

public final class PlaceDialog extends BaseDialog<PlaceDialogBinding> {

    @Override
    public final Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_place, container, false);
        ImageView ivClose = (ImageView) Views.findChild(view, R.id.iv_close);
        if (null != ivClose) {
            // The content image and tips text are only required to exist; the binding keeps just
            // the root, the close icon and the confirm button.
            if (null != (ImageView) Views.findChild(view, R.id.iv_content)) {
                TextView tvConfirm = (TextView) Views.findChild(view, R.id.tv_confirm);
                if (null != tvConfirm) {
                    if (null != (TextView) Views.findChild(view, R.id.tv_tips)) {
                        return new PlaceDialogBinding((LinearLayout) view, ivClose, tvConfirm);
                    }

                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_tips)));
                }

                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_confirm)));
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_content)));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_close)));
        }
    }

    @Override
    public final float getScale() {
        return scale;
    }

    @Override
    public final boolean isRemarkDialog() {
        // False for any PlaceDialog, as the class is final and unrelated to RemarkDialog.
        return (Object) this instanceof RemarkDialog;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        PlaceDialogBinding binding = (PlaceDialogBinding) getBinding();
        PlaceListener confirmListener = new PlaceListener(this, 0);
        binding.tvConfirm.setOnClickListener(confirmListener);
        // Code 1 falls into PlaceListener's default branch, which calls onClose rather than
        // onCancel.
        PlaceListener closeListener = new PlaceListener(this, 1);
        binding.ivClose.setOnClickListener(closeListener);
    }

    public static final int INITIAL_STATE = 0;
}
