package base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowCompat;

import ads.AdManager;
import app.activity.HostActivity;
import app.ads.AdRegistry;
import app.ads.AdShowCallback;
import app.ads.BaseAd;
import app.dialogs.LoadingDialog;
import logging.Logger;
import util.AppHelper;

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
    public final LazyValue loadingDialog = new LazyValue(LoadingDialog::new);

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

    /**
     * Shows the placement's best nav or banner ad in the container and asks for the next one, as
     * Main's home ad does; with none ready, asks for every placement's ads.
     */
    public final void showPlacementAd(String placement, LinearLayout container, AdShowCallback callback) {
        AdManager manager = AdRegistry.manager;
        BaseAd ad = AdManager.pickBestAd(placement, support.RuntimeHelpers.listOf(new String[]{"nav", "ban"}));
        if (ad != null) {
            String adUnitId = ad.adUnitId;
            Logger.log("OptionManage  get  " + adUnitId + "  " + ad.platform + "  " + ad.hashCode());
            ad.show(this, callback, AppHelper.buildAdView(ad, this, container), container);
            AdManager.markUsed(adUnitId);
            manager.reload(adUnitId);
        } else {
            AdManager.requestCachedAds();
        }
    }

    /** Shows the loading dialog. */
    public void prepareUi() {
        LoadingDialog dialog = (LoadingDialog) loadingDialog.getValue();
        if (!dialog.isAdded()) {
            ext.DialogExt.show(dialog, getSupportFragmentManager());
        }
    }

    /** Hides the loading dialog. */
    public void refreshUi() {
        LoadingDialog dialog = (LoadingDialog) loadingDialog.getValue();
        if (dialog.isAdded()) {
            dialog.dismiss(true, false);
        }
    }

    public void hideLoading() {
        refreshUi();
    }

    public void stopLoading() {
        refreshUi();
    }
}
