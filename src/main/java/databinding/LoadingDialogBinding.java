package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import binding.Binding;

/**
 * View binding of dialog_loading (LoadingDialog.createBinding). The leading int is a kind
 * number; LoadingDialog passes 0 and nothing reads it.
 */
public final class LoadingDialogBinding implements Binding {
    private final ConstraintLayout rootView;
    public final CircularProgressIndicator viewProgress;

    public LoadingDialogBinding(int kind, CircularProgressIndicator viewProgress, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.viewProgress = viewProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
