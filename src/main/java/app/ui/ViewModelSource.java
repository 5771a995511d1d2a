/*
 * Zero-argument supplier for a HostActivity that returns either the activity's default
 * ViewModelProvider factory or the app-wide ViewModelStore from SharedViewModels, depending on
 * kind. call does the dispatch: kinds 0, 2, 4, 6, 8 and 10 go to getDefaultFactory, and every
 * other kind, including negatives and values above 10, goes to getApplicationFactory. Because call
 * returns Object, callers must know which of the two types their kind produces.
 */
package app.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import app.activity.HostActivity;
import app.check.Checks;
import app.function.NullaryFunction;
import app.lambda.LambdaBase;
import app.store.SharedViewModels;

public class ViewModelSource extends LambdaBase implements NullaryFunction {
    /**
     * Used by call to pick one of the two helpers; inside each helper every case does the same
     * thing, so only the helper that call picks affects the result.
     */
    public final int kind;
    /**
     * Supplies the default factory and, read as a plain Activity, the Application that
     * getApplicationFactory checks.
     */
    public final HostActivity owner;

    public ViewModelSource(HostActivity hostActivity, int kind) {
        super(0);
        this.kind = kind;
        this.owner = hostActivity;
    }

    /**
     * Every case returns hostActivity.defaultFactory() after Checks.requireValue; call reaches
     * this method only with the even kinds from 0 to 10.
     */
    public final Factory getDefaultFactory() {
        int kind = this.kind;
        HostActivity hostActivity = this.owner;
        switch (kind) {
            case 0:
                Factory defaultViewModelProviderFactory = hostActivity.defaultFactory();
                Checks.requireValue(defaultViewModelProviderFactory, "<get-defaultViewModelProviderFactory>(...)");
                return defaultViewModelProviderFactory;
            case 2:
                Factory defaultViewModelProviderFactory2 = hostActivity.defaultFactory();
                Checks.requireValue(defaultViewModelProviderFactory2, "<get-defaultViewModelProviderFactory>(...)");
                return defaultViewModelProviderFactory2;
            case 4:
                Factory defaultViewModelProviderFactory3 = hostActivity.defaultFactory();
                Checks.requireValue(defaultViewModelProviderFactory3, "<get-defaultViewModelProviderFactory>(...)");
                return defaultViewModelProviderFactory3;
            case 6:
                Factory defaultViewModelProviderFactory4 = hostActivity.defaultFactory();
                Checks.requireValue(defaultViewModelProviderFactory4, "<get-defaultViewModelProviderFactory>(...)");
                return defaultViewModelProviderFactory4;
            case 8:
                Factory defaultViewModelProviderFactory5 = hostActivity.defaultFactory();
                Checks.requireValue(defaultViewModelProviderFactory5, "<get-defaultViewModelProviderFactory>(...)");
                return defaultViewModelProviderFactory5;
            default:
                Factory defaultViewModelProviderFactory6 = hostActivity.defaultFactory();
                Checks.requireValue(defaultViewModelProviderFactory6, "<get-defaultViewModelProviderFactory>(...)");
                return defaultViewModelProviderFactory6;
        }
    }

    @Override
    public final Object call() {
        // Example: kind 4 returns the default Factory, while kind 5 and kind 12 both return
        // SharedViewModels.holder.get().
        switch (this.kind) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getApplicationFactory();
            case 2:
                return getDefaultFactory();
            case 3:
                return getApplicationFactory();
            case 4:
                return getDefaultFactory();
            case 5:
                return getApplicationFactory();
            case 6:
                return getDefaultFactory();
            case 7:
                return getApplicationFactory();
            case 8:
                return getDefaultFactory();
            case 9:
                return getApplicationFactory();
            case 10:
                return getDefaultFactory();
            default:
                return getApplicationFactory();
        }
    }

    /**
     * All branches are identical. getApplication() is passed to Checks.requireValue but its value
     * is not used. The returned object is the app-wide store,
     * SharedViewModels.holder.get().
     */
    public final ViewModelStore getApplicationFactory() {
        // Reached from call with the odd kinds up to 9 and with any kind outside 0 to 10, so kind
        // 11 and kind -1 both end in the default case.
        int kind = this.kind;
        Activity activity = this.owner;
        switch (kind) {
            case 1:
                Checks.requireValue(activity.getApplication(), "getApplication(...)");
                return SharedViewModels.holder.get();
            case 3:
                Checks.requireValue(activity.getApplication(), "getApplication(...)");
                return SharedViewModels.holder.get();
            case 5:
                Checks.requireValue(activity.getApplication(), "getApplication(...)");
                return SharedViewModels.holder.get();
            case 7:
                Checks.requireValue(activity.getApplication(), "getApplication(...)");
                return SharedViewModels.holder.get();
            case 9:
                Checks.requireValue(activity.getApplication(), "getApplication(...)");
                return SharedViewModels.holder.get();
            default:
                Checks.requireValue(activity.getApplication(), "getApplication(...)");
                return SharedViewModels.holder.get();
        }
    }
}
