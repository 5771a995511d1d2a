/*
 * Runs one action on MainActivity, chosen by the integer type given at construction. invoke calls
 * performAction for every type, so the switch in performAction alone decides the behaviour. Types
 * 0, 3, 7, 8, 9 and 10 all open the network-switch dialog, and MenuClickListener hands types 7 to
 * 10 and 0 to AppHelper.checkChinaSim. The other types handle the RemarkDialog buttons, an email
 * contact, a startup coroutine, an ad followed by LinkFailActivity, a full process exit and the
 * home ad.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cloud.speed.ui.LinkFailActivity;
import com.cloud.speed.ui.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.penguinswift.proxyapp.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.spec.SecretKeySpec;

import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.BaseAd;
import app.dialogs.RemarkDialog;
import app.node.ActivityTracker;
import app.node.AppLifecycleTracker;
import common.CryptoUtil;
import common.IntentHelper;
import logging.Logger;
import prefs.PrefsStore;
import util.AppHelper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class MenuActionRunnable extends Lambda implements Function0 {
    /**
     * Selects the branch in performAction. Values outside 0 to 11 fall through to default, which
     * shows the RemarkDialog.
     */
    public final int type;
    public final MainActivity activity;

    public MenuActionRunnable(MainActivity mainActivity, int i) {
        super(0);
        this.type = i;
        this.activity = mainActivity;
    }

    public final void performAction() {
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0:
                MainActivity.showNetSwitchDialog(mainActivity);
                break;
            case 1:
                try {
                    byte[] key = CryptoUtil.KEY;
                    // When this succeeds, the decrypted URL is opened with the package name
                    // appended and then remark_flag is set. If decrypt or openUrl throws, the flag
                    // is not set.
                    String string = CryptoUtil.decrypt("HzXGO/3f3JGbRUm39HlZW4p5W4d5U0FBcOCARrX7yu+PJHBffoVQNBvD98/Iq/SP", new SecretKeySpec(key, "AES"));
                    Log.i(mainActivity.tag, "   decrypt  ---  " + string + " ");
                    IntentHelper.openUrl(mainActivity, string + this.activity.getPackageName());
                    PrefsStore.setFlag("remark_flag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not the try block succeeded, so the RemarkDialog is dismissed
                // after any attempt, but only while it is added.
                if (((RemarkDialog)(mainActivity.remarkDialogLazy.getValue())).isAdded()) {
                    ((RemarkDialog)(mainActivity.remarkDialogLazy.getValue())).dismiss(false, false);
                    break;
                }
                break;
            case 2:
                // Here the flag is set before the email intent, while type 1 sets it only after
                // the URL opens.
                PrefsStore.setFlag("remark_flag");
                String string2 = mainActivity.getString(R.string.contact_email);
                // Throws if getString returned null, before any email intent is built.
                support.RuntimeHelpers.checkNotNullValue(string2, "getString(...)");
                IntentHelper.sendEmail(mainActivity, string2);
                break;
            case 3:
                MainActivity.showNetSwitchDialog(mainActivity);
                break;
            case 4:
                // Launched in the activity's lifecycle scope, so MainStartupTask is cancelled when
                // MainActivity's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainStartupTask(this.activity, null));
                break;
            case 5:
                AdController adManager2 = AdRegistry.adManager;
                // Picks the best ready ad of format "int" for the "PenguinConnect" placement. A
                // null result means none is available.
                BaseAd baseAdPickBestAd = AdController.pickBestAd("PenguinConnect", support.RuntimeHelpers.listOf("int"));
                Bundle bundle = new Bundle();
                // dis_flag reaches LinkFailActivity either through LinkFailNavigator after the ad
                // or directly in the intent below.
                bundle.putBoolean("dis_flag", true);
                if (baseAdPickBestAd != null) {
                    String adsSlotId = baseAdPickBestAd.name;
                    AppHelper.showExtraAd(adsSlotId);
                    LinkFailNavigator adRequestCallback = new LinkFailNavigator(mainActivity, bundle);
                    int iHashCode = baseAdPickBestAd.hashCode();
                    Logger.log("OptionManage  get  " + adsSlotId + "  " + baseAdPickBestAd.format + "  " + iHashCode);
                    baseAdPickBestAd.show(mainActivity, adRequestCallback, null, null);
                    // After show, the slot's cache is cleared and a new ad is requested for the
                    // same slot, so a later pick has one to find.
                    AdController.clearCache(adsSlotId);
                    adManager2.requestAd(adsSlotId);
                } else {
                    // With no ad ready, cached ads are requested and LinkFailActivity opens at
                    // once with the same bundle.
                    AdController.requestCachedAds();
                    Intent intent = new Intent(mainActivity, LinkFailActivity.class);
                    intent.putExtras(bundle);
                    mainActivity.startActivity(intent);
                }
                break;
            case 6:
                mainActivity.getViewModel();
                // Finish every tracked activity before terminating the process
                for (WeakReference reference : (CopyOnWriteArrayList<WeakReference>) ActivityTracker.activities) {
                    // Entries whose activity has already been collected return null and are
                    // skipped.
                    if (!support.RuntimeHelpers.areEqual(reference.get(), null)) {
                        AppLifecycleTracker tracker = ActivityTracker.tracker;
                        AppLifecycleTracker.finishActivity(reference);
                    }
                }
                // System.exit does not return, so the throw only closes this case and is never
                // reached while the process is halting.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 7:
                MainActivity.showNetSwitchDialog(mainActivity);
                break;
            case 8:
                MainActivity.showNetSwitchDialog(mainActivity);
                break;
            case 9:
                MainActivity.showNetSwitchDialog(mainActivity);
                break;
            case 10:
                MainActivity.showNetSwitchDialog(mainActivity);
                break;
            case 11:
                mainActivity.showHomeAd();
                break;
            default:
                // Default path: shows the lazily created RemarkDialog on the activity's support
                // fragment manager through DialogExt.show.
                RemarkDialog remarkDialog = (RemarkDialog)(mainActivity.remarkDialogLazy.getValue());
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                support.RuntimeHelpers.checkNotNullValue(supportFragmentManager, "getSupportFragmentManager(...)");
                ext.DialogExt.show(remarkDialog, supportFragmentManager);
                break;
        }
    }
    @Override
    public final Object invoke() {
        // Every case delegates to performAction, so the return value is always Unit after the
        // action has run.
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                performAction();
                break;
            case 1:
                performAction();
                break;
            case 2:
                performAction();
                break;
            case 3:
                performAction();
                break;
            case 4:
                performAction();
                break;
            case 5:
                performAction();
                break;
            case 6:
                performAction();
                break;
            case 7:
                performAction();
                break;
            case 8:
                performAction();
                break;
            case 9:
                performAction();
                break;
            case 10:
                performAction();
                break;
            case 11:
                performAction();
                break;
            default:
                performAction();
                break;
        }
        return unit;
    }
}
