/*
 * Builds MenuActionRunnable for MainActivity with the activity and action type; execute runs its
 * invoke.
 */
package ui;

import app.ui.MenuActionRunnable;

import com.cloud.speed.ui.MainActivity;

/** MenuActionRunnable under the name MainActivity uses. */
public final class MainActions extends MenuActionRunnable {
    public MainActions(MainActivity activity, int type) {
        super(activity, type);
    }

    public void execute() {
        invoke();
    }
}
