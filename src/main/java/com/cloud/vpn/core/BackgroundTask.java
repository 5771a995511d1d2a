package com.cloud.vpn.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import d5.k0_2;

import h.s_2;

import app.node.h_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import n2.p_2;

import o4.g_2;
import o4.j0_2;
import o4.l0_2;
import o4.p0_2;
import o4.t_2;

import org.json.JSONException;
import org.json.JSONObject;

import p4.k_2;
import p4.l_2;
import p4.o_2;
import p4.q_2;

import t4.f_2;

import t7.s0_2;

import ya.m_2;

/**
 * Runs one of several jobs chosen by kind. The payload must match that kind's type or the cast
 * throws ClassCastException: 0 OpenVPNThread, 1 i4.e_2 or null, 2 s0_2, 3 xa.m_2, and any other
 * kind m_2.
 */
public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object payload;

    public BackgroundTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    // Reads the cached JSON file of the store; returns null if it is missing or malformed.
    private final ya.d_2 readCachedFile() throws IOException {
        m_2 store = (m_2) this.payload;
        // The lock excludes the file read only against other code that also synchronizes on the
        // same store.
        synchronized (store) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = store.a.openFileInput(store.b);
                int available = fileInputStream.available();
                byte[] bytes = new byte[available];
                fileInputStream.read(bytes, 0, available);
                return ya.d_2.a(new JSONObject(new String(bytes, "UTF-8")));
            } catch (JSONException | FileNotFoundException unused) {
                return null;
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                return OpenVPNThread.a((OpenVPNThread) this.payload);
            case 1: {
                // Restores the cached Facebook access token and profile, then starts app event logging.
                i4.e_2 callback = (i4.e_2) this.payload;
                t_2 sdkInstance = t_2.a;
                g_2 tokenManager = g_2.f.k();
                SharedPreferences tokenPrefs = tokenManager.b.a;
                o4.a_2 cachedToken;
                // The token stays null if the key is absent, its value is null, or the JSON does
                // not parse.
                if (tokenPrefs.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String tokenJson = tokenPrefs.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (tokenJson != null) {
                        try {
                            JSONObject tokenObject = new JSONObject(tokenJson);
                            Date tokenDefaultDate = o4.a_2.N;
                            cachedToken = p_2.p(tokenObject);
                        } catch (JSONException e) {
                            cachedToken = null;
                        }
                    } else {
                        cachedToken = null;
                    }
                } else {
                    cachedToken = null;
                }
                // Only a token that parsed is installed. If none is cached, nothing is replaced.
                if (cachedToken != null) {
                    tokenManager.c(cachedToken, false);
                }
                l0_2 profileManager = l0_2.d.F();
                String profileJson = profileManager.b.a.getString("com.facebook.ProfileManager.CachedProfile", null);
                j0_2 cachedProfile;
                if (profileJson != null) {
                    try {
                        JSONObject profileObject = new JSONObject(profileJson);
                        cachedProfile = new j0_2(profileObject);
                    } catch (JSONException e) {
                        cachedProfile = null;
                    }
                } else {
                    cachedProfile = null;
                }
                // Only a profile that parsed is installed.
                if (cachedProfile != null) {
                    profileManager.a(cachedProfile, false);
                }
                Date defaultDate = o4.a_2.N;
                if (p_2.J()) {
                    String profileTag = j0_2.J;
                    p_2 profileManagerHolder = l0_2.d;
                    // Acts only when there is no current profile and a current token exists. The
                    // second p_2.J() check chooses between clearing the profile and calling k0_2.u
                    // with the token's G.
                    if (profileManagerHolder.F().c == null) {
                        o4.a_2 currentToken = p_2.D();
                        if (currentToken != null) {
                            if (!p_2.J()) {
                                profileManagerHolder.F().a(null, true);
                            } else {
                                k0_2.u(new f_2(), currentToken.G);
                            }
                        }
                    }
                }
                // The callback is only tested for null here and is never invoked.
                if (callback != null) {
                    wb.b_2.a(h_2.c.concat(" FacebookSdk init success"));
                }
                p_2 loggerHolder = k_2.b;
                Context context = t_2.a();
                String applicationId = t_2.d;
                ScheduledThreadPoolExecutor loggerExecutor = l_2.c;
                if (p0_2.c()) {
                    l_2 loggerImpl = new l_2(context, applicationId);
                    ScheduledThreadPoolExecutor executor = l_2.b();
                    // A null executor throws and ends case 1, so the auto app link step and the
                    // final p4.h_2 call are skipped.
                    if (executor == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    executor.execute(new s_2(context, 15, loggerImpl));
                }
                // Throwables from this block go to i5.a_2.a rather than to the caller. A missing
                // package is ignored silently.
                if (!i5.a_2.b(p0_2.class)) {
                    try {
                        Context appContext = t_2.a();
                        ApplicationInfo applicationInfo = appContext.getPackageManager()
                                .getApplicationInfo(appContext.getPackageName(), 128);
                        Bundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            q_2 internalLogger = new q_2(appContext);
                            Bundle params = new Bundle();
                            // The warning is both logged and attached to the event parameters.
                            if (!k0_2.C()) {
                                params.putString("SchemeWarning",
                                        "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("o4.p0",
                                        "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (p0_2.c()) {
                                internalLogger.a.d("fb_auto_applink", params);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    } catch (Throwable e) {
                        i5.a_2.a(p0_2.class, e);
                    }
                }
                p_2 loggerHolder2 = k_2.b;
                Context applicationContext = t_2.a().getApplicationContext();
                l_2 appLoggerImpl = new k_2(applicationContext).a;
                // Failures of this step are handed to i5.a_2.a and are not rethrown.
                if (!i5.a_2.b(appLoggerImpl)) {
                    try {
                        v9.c_2 queueState = p4.h_2.a;
                        p4.h_2.c(o_2.EXPLICIT);
                    } catch (Throwable e) {
                        i5.a_2.a(appLoggerImpl, e);
                    }
                }
                return null;
            }
            case 2:
                s0_2 keys = (s0_2) this.payload;
                ((AtomicReference) keys.c).set(null);
                Map map = null;
                // The marked check, the snapshot and clearing the mark happen under one lock, so a
                // given mark produces one snapshot. The reference itself is kept.
                synchronized (keys) {
                    if (((AtomicMarkableReference) keys.b).isMarked()) {
                        map = ((aa.d_2) ((AtomicMarkableReference) keys.b).getReference()).a();
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) keys.b;
                        atomicMarkableReference.set((aa.d_2) atomicMarkableReference.getReference(), false);
                    }
                }
                // The write runs outside the lock. If the mark was not set, nothing is written.
                if (map != null) {
                    ea.c_2 writer = (ea.c_2) keys.d;
                    ((aa.g_2) writer.b).g((String) writer.a, map, keys.a);
                }
                return null;
            case 3:
                return ((xa.m_2) this.payload).a();
            default:
                return readCachedFile();
        }
    }
}
