/*
 * Holds the views of the splash screen: a ConstraintLayout root, the progress container, the
 * progress text and the fill view. The constructor takes four views but fills six fields, since
 * progressContainer and progressText are second names for clProgress and tvProgress.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/**
 * View binding of activity_splash (SplashInflater). progressContainer is cl_progress (the track),
 * progressText is tv_progress.
 */
public final class SplashBinding implements Binding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clProgress;
    public final ConstraintLayout progressContainer;
    public final TextView tvProgress;
    public final TextView progressText;
    public final View viewFill;

    public SplashBinding(ConstraintLayout rootView, ConstraintLayout clProgress, TextView tvProgress,
            View viewFill) {
        this.rootView = rootView;
        this.clProgress = clProgress;
        // The same object as clProgress, not a copy.
        this.progressContainer = clProgress;
        this.tvProgress = tvProgress;
        this.progressText = tvProgress;
        this.viewFill = viewFill;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
