package ui;

import app.ui.StatusNodeHandler;

import com.cloud.speed.ui.MainActivity;

/** StatusNodeHandler under the name MainActivity uses. */
public final class MainObserver extends StatusNodeHandler {
    public MainObserver(MainActivity activity, int index) {
        super(activity, index);
    }
}
