/*
 * Runs one screen action when invoked as a Function0, chosen by kind, and returns Unit.
 */
package handlers;

import com.cloud.speed.ui.ApprovalActivity;
import com.cloud.speed.ui.LinkFailActivity;

import kotlin.jvm.functions.Function0;

/** Screen actions by kind: 2 toggles Approval's checkbox, 3 loads LinkFail's report ad. */
public final class ActionHandler implements Function0 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Only kind 2 is tested; every other kind, not just 3, takes the else branch and casts
        // target to LinkFailActivity, so a target of another type throws ClassCastException.
        if (kind == 2) {
            ((ApprovalActivity) target).getBinding().cbApproval.toggle();
        } else {
            ((LinkFailActivity) target).loadOptionReport();
        }
        return kotlin.Unit.INSTANCE;
    }
}
