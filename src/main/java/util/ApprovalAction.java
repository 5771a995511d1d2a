package util;

import kotlin.jvm.functions.Function0;

/** The plain words of Approval's privacy line: tapping them runs the screen's handler. */
public final class ApprovalAction implements Function0 {
    public final Function0 handler;
    public final int kind;

    public ApprovalAction(Function0 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return handler.invoke();
    }
}
