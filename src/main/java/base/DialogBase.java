package base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import binding.Binding;
import kotlin.jvm.functions.Function0;

/**
 * The app's dialogs: a DialogFragment whose content is the binding createBinding makes. The
 * callbacks run when the dialog's own buttons are tapped and do nothing until a screen sets them.
 */
public abstract class DialogBase extends DialogFragment {
    private static final Function0 NOTHING = () -> kotlin.Unit.INSTANCE;

    // Screens set a callback under one of its two names; the dialog's buttons run it as
    // onConfirm, onCancel or onClose.
    public Function0 positiveListener = NOTHING;
    public Function0 positiveAction = NOTHING;
    public Function0 negativeListener = NOTHING;
    public Function0 negativeAction = NOTHING;
    public Function0 neutralAction = NOTHING;
    public final Function0 onConfirm = () -> (positiveAction != NOTHING ? positiveAction : positiveListener).invoke();
    public final Function0 onCancel = () -> (negativeAction != NOTHING ? negativeAction : negativeListener).invoke();
    public final Function0 onClose = () -> neutralAction.invoke();
    /** Share of the screen width the dialog takes. */
    public float scale = 0.85f;
    private Binding binding;

    public abstract Binding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();

    public abstract void initListeners();

    public float getScale() {
        return scale;
    }

    public boolean isRemarkDialog() {
        return false;
    }

    public final Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (getResources().getDisplayMetrics().widthPixels * getScale());
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Dismisses the dialog, allowing state loss when asked. */
    public final void dismiss(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
