// Stand-in for the ics-openvpn library's VpnStatus (not served): state and log listeners, called by
// LinkMange, AppHelper, MainActivity and the OpenVPNService stand-in.
package com.cloud.vpn.core;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    private static final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<LogListener> logListeners = new CopyOnWriteArrayList<>();

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public interface LogListener {
        void newLog(LogItem logItem);
    }

    // A log line: a plain message, or a string resource when message is null.
    public static class LogItem {
        private final String message;
        private final int resId;

        LogItem(String message, int resId) {
            this.message = message;
            this.resId = resId;
        }

        public String getString(Context context) {
            return message != null ? message : context.getString(resId);
        }
    }

    /**
     * Unlike ics-openvpn, which replays the last state to a newly added listener, this stub keeps
     * no state, so a listener added late hears nothing until the next updateStateString.
     */
    public static void addStateListener(StateListener listener) {
        stateListeners.addIfAbsent(listener);
    }

    public static void addLogListener(LogListener listener) {
        logListeners.add(listener);
    }

    public static void updateStateString(String state, String msg, int resid, ConnectionStatus level) {
        for (StateListener listener : stateListeners) {
            listener.updateState(state, msg, resid, level, null);
        }
    }

    public static void logError(int resourceId) {
        newLog(new LogItem(null, resourceId));
    }

    public static void logException(Exception e) {
        newLog(new LogItem(e.toString(), 0));
    }

    private static void newLog(LogItem item) {
        for (LogListener listener : logListeners) {
            listener.newLog(item);
        }
    }
}
