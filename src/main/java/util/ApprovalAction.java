package util;

import ic.a_2;

/** The plain words of Approval's privacy line: tapping them runs the screen's handler. */
public final class ApprovalAction implements a_2 {
    public final a_2 handler;
    public final int kind;

    public ApprovalAction(a_2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return handler.b();
    }
}
