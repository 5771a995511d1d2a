package com.cloud.vpn.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import ya.m_2;

/**
 * Firebase Remote Config's cached-file read as a callable (kind 0, the only kind). The payload must
 * be an m_2 or the cast throws ClassCastException.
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
            default:
                return readCachedFile();
        }
    }
}
