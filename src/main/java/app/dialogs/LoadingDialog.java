/*
 * Progress dialog whose layout must contain a circular progress indicator. It has no buttons,
 * loads no data and attaches no click handlers of its own. Scale and the remark check come from
 * BaseDialog, since they are not overridden here.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.penguinswift.proxyapp.R;

import base.BaseDialog;

import binding.Binding;

import databinding.LoadingDialogBinding;

import util.Views;

public final class LoadingDialog extends BaseDialog<LoadingDialogBinding> {

    @Override
    public final Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        CircularProgressIndicator vp = (CircularProgressIndicator) Views.findChild(view, R.id.view_progress);
        if (null != vp) {
            // The root is cast to ConstraintLayout here, unlike the LinearLayout roots of the
            // other dialogs.
            return new LoadingDialogBinding(0, vp, (ConstraintLayout) view);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.view_progress)));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }
}
