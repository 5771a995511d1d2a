/*
 * Thin static wrappers that pass their arguments straight to newer Android APIs (SDK extension
 * versions, window-insets animation objects, process exit history and system-bar behaviour), with
 * no shared state or required call order.
 */
package com.cloud.vpn.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class AndroidCompat {
    public static void noOp() {
    }

    /**
     * Returns the SDK extension level the device reports for SDK 31.
     */
    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation newInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    /**
     * A null package means the caller's own package, pid 0 takes all processes, and at most five
     * most recent records come back.
     */
    public static List listProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 5);
    }

    /**
     * Value 2 lets swiped-in system bars show transiently.
     */
    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
