package app.ui;

import com.cloud.speed.ui.MainActivity;

/** MainNavigator under the name MenuClickListener uses. */
public final class AppHost extends MainNavigator {
    public AppHost(MainActivity activity, int index) {
        super(activity, index);
    }
}
