package app.node;

import app.lambda.NoArgLambdas;

import com.android.installreferrer.api.InstallReferrerClient;

import base.LazyValue;

public abstract class ReferrerHolder {
    /**
     * Must be assigned before the listener callback runs, or it throws.
     */
    public static InstallReferrerClient client;
    public static final InstallReferrerListener listener = new InstallReferrerListener();
    public static final LazyValue lazyValue = new LazyValue(NoArgLambdas.REFERRER_REPORTED);
    /**
     * Whether the install referrer was already reported: the lazy value, whose initializer
     * (NoArgLambdas.REFERRER_REPORTED) reads the "referrer_flag" pref that InstallReferrerListener
     * sets. Read once, like the lazy.
     */
    public static final boolean referrerHandled = Boolean.TRUE.equals(lazyValue.getValue());
}
