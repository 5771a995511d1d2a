/*
 * Routes a click to one of several screens or dialogs. The handler is chosen by an integer code
 * fixed at construction, and the stored target is cast to the type that code expects. Code 0 runs
 * a CheckDialog's onConfirm callback and then dismisses it. Code 1 finishes an InfoActivity, and
 * codes 2 to 6 each call handleBack on one activity.
 */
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

public class ActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Must be an instance of the class that matches action. A mismatch shows up as a
     * ClassCastException only when the view is clicked, not at construction.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Codes outside 0 to 6 match no case, so the click does nothing.
        switch (action) {
            case 0:
                CheckDialog cd = (CheckDialog) target;
                cd.onConfirm.invoke();
                cd.dismiss(false, false);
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

        }
    }
}
