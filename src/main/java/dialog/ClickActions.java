package dialog;

import app.dialogs.ActionClickListener;

/** ActionClickListener under the name Location and More use. */
public final class ClickActions extends ActionClickListener {
    public ClickActions(int action, Object target) {
        super(action, target);
    }
}
