package base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowCompat;

import app.activity.HostActivity;
import app.dialogs.LoadingDialog;
import yb.i_2;

/**
 * Base of every screen. onCreate lays the window under the status bar and calls the screen's hooks;
 * each hook has two names, one per family of screens (initView / setupViews, ...), and a screen
 * overrides one of them. The first getBinding() a hook makes sets the content view.
 */
public abstract class BaseActivity extends HostActivity {
    public final String tag = getClass().getSimpleName();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;
    public boolean serFlag;
    public boolean disFlag;
    public boolean linkFlag;
    public boolean showFlag;
    public final i_2 loadingDialog = new i_2(LoadingDialog::new);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(!statusWhite());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        setupViews();
        initView();
        observeViewModel();
        setObserver();
        setupListeners();
        setListener();
        setupOptions();
        showOptionAd();
    }

    public void setupViews() {
    }

    public void initView() {
    }

    public void observeViewModel() {
    }

    public void setObserver() {
    }

    public void setupListeners() {
    }

    public void setListener() {
    }

    /** Loads the screen's ad slot. */
    public void setupOptions() {
    }

    public void showOptionAd() {
    }

    /** True when the status bar icons are drawn white. */
    public boolean statusWhite() {
        return false;
    }

    /** Back, from the system or the screen's back arrow. */
    public void handleBack() {
        onBack();
    }

    public void onBack() {
        goBack();
    }

    public void goBack() {
        finish();
        exitAnimation();
    }

    /** The transition after finish(). */
    public void exitAnimation() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void afterFinish() {
        exitAnimation();
    }

    /** Shows the loading dialog. */
    public void prepareUi() {
        LoadingDialog dialog = (LoadingDialog) loadingDialog.a();
        if (!dialog.isAdded()) {
            sc.x_2.i(dialog, q());
        }
    }

    /** Hides the loading dialog. */
    public void refreshUi() {
        LoadingDialog dialog = (LoadingDialog) loadingDialog.a();
        if (dialog.isAdded()) {
            dialog.Q(true, false);
        }
    }

    public void hideLoading() {
        refreshUi();
    }

    public void stopLoading() {
        refreshUi();
    }
}
