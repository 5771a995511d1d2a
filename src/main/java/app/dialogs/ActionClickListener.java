package app.dialogs;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.cloud.speed.ui.InfoActivity;
import com.cloud.speed.ui.LinkFailActivity;
import com.cloud.speed.ui.LinkSuccessActivity;
import com.cloud.speed.ui.LocationActivity;
import com.cloud.speed.ui.MoreActivity;
import com.cloud.speed.ui.VelocityActivity;
import com.google.android.material.datepicker.l_2;

import common.CancellableTask;

import picker.PickerDialog;

import input.ActionHolder;
import input.ClearableInput;
import input.PasswordToggleHelper;

/**
 * One click listener shared by several screens. The action value picks the branch and fixes the
 * type that target must have, so a mismatched pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // The confirm callback runs first, then Q(false, false) is called.
            case 0:
                CheckDialog cd = (CheckDialog) target;
                cd.onConfirm.b();
                cd.Q(false, false);
                return;
            case 1:
                InfoActivity infoActivity = (InfoActivity) target;
                infoActivity.finish();
                return;
            case 2:
                LinkFailActivity linkFailActivity = (LinkFailActivity) target;
                linkFailActivity.handleBack();
                return;
            case 3:
                LinkSuccessActivity linkSuccessActivity = (LinkSuccessActivity) target;
                linkSuccessActivity.handleBack();
                return;
            case 4:
                LocationActivity locationActivity = (LocationActivity) target;
                locationActivity.handleBack();
                return;
            case 5:
                MoreActivity moreActivity = (MoreActivity) target;
                moreActivity.handleBack();
                return;
            case 6:
                VelocityActivity velocityActivity = (VelocityActivity) target;
                velocityActivity.handleBack();
                return;
            case 7:
                CancellableTask task = (CancellableTask) target;
                task.cancel();
                return;
            case 8:
                PickerDialog pickerDialog = (PickerDialog) target;
                pickerDialog.handleClick();
                return;
            case 9:
                l_2 picker = (l_2) target;
                picker.V();
                throw null;
            case 10:
                ClearableInput clearableInput = (ClearableInput) target;
                EditText te = clearableInput.editText;
                // Without an EditText nothing happens. With one, refreshState runs even when
                // getText returned null and nothing was cleared.
                if (null != te) {
                    Editable e = te.getText();
                    if (null != e) {
                        e.clear();
                    }
                    clearableInput.refreshState();
                }
                return;
            case 11:
                ActionHolder actionHolder = (ActionHolder) target;
                actionHolder.performAction();
                return;
            // Every action code not listed above lands here, not just 12, and each expects target
            // to be a PasswordToggleHelper.
            default:
                PasswordToggleHelper passwordToggle = (PasswordToggleHelper) target;
                if (null != passwordToggle.textView) {
                    // The selection end is read before the transformation changes so the cursor
                    // can be put back afterwards. A negative value means there is no selection,
                    // and nothing is restored.
                    int selectionEnd = passwordToggle.textView.getSelectionEnd();
                    // toggles between plain text and masked password
                    passwordToggle.textView.setTransformationMethod(null != passwordToggle.textView
                        && passwordToggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod
                        ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshState();
                }
                return;

        }
    }
}
