package ui;

import app.activity.HostActivity;
import app.ui.ViewModelSource;

/** ViewModelSource under the name MainActivity uses. */
public final class MainViewModelProducer extends ViewModelSource {
    public MainViewModelProducer(HostActivity activity, int kind) {
        super(activity, kind);
    }
}
