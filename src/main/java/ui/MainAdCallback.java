package ui;

import app.ui.MainNavigator;

import com.cloud.speed.ui.MainActivity;

/** MainNavigator under the name MainActivity uses. */
public final class MainAdCallback extends MainNavigator {
    public MainAdCallback(MainActivity activity, int index) {
        super(activity, index);
    }
}
