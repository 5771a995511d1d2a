package holder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.cloud.speed.CloudApp;

/**
 * The device and install facts the app's requests and reports carry (the companion of
 * app.node.LifecycleHolder, also reached as core.Globals.lifecycleHolder and
 * app.node.DeviceProbes.device). The request code names them token (version code), venue (SIM
 * operator), zone (network operator name) and feature (first install time); these fill the
 * requests' 9th and 10th fields (publicNetwork, simPlace) in that order.
 */
public final class LifecycleHolderCompanion {

    public LifecycleHolderCompanion(Object marker) {
    }

    /** The app's version code. */
    public long versionCode() {
        return PackageInfoCompat.getLongVersionCode(packageInfo());
    }

    /** The SIM's operator, MCC and MNC, e.g. "46001"; "" without a SIM. */
    public String simStatus() {
        return telephony().getSimOperator();
    }

    /** The name of the network operator the device is registered on; "" when none. */
    public String carrierName() {
        return telephony().getNetworkOperatorName();
    }

    /** When the app was first installed, in ms since the epoch. */
    public long firstInstallTime() {
        return packageInfo().firstInstallTime;
    }

    public String model() {
        return Build.MODEL;
    }

    public long token() {
        return versionCode();
    }

    public String venue() {
        return simStatus();
    }

    public String zone() {
        return carrierName();
    }

    public long feature() {
        return firstInstallTime();
    }

    private static PackageInfo packageInfo() {
        Context context = CloudApp.utils.appContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) CloudApp.utils.appContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
