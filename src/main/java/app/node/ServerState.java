/*
 * Static holders for server selection state: the full, pending and latency-measured node lists,
 * the selected, fastest and backup nodes, and the chosen country. It also holds a main-looper
 * Handler, a task executor, a session manager and a Remote Config sync object.
 */
package app.node;

import android.os.Handler;
import android.os.Looper;

import com.cloud.common.entity.ServerNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import remoteconfig.RemoteConfigClient;
import session.SessionManager;
import tasks.TaskExecutor;

public abstract class ServerState {
    /**
     * This Handler is bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final TaskExecutor executor = new TaskExecutor(1);
    /**
     * This is a plain ArrayList, so unlike the copy-on-write lists it is not safe for concurrent
     * changes.
     */
    public static final ArrayList regionCodes = new ArrayList<>(Arrays.asList("ae", "kw", "qa", "sa", "us"));
    public static ServerNode backupNode;
    public static SessionManager sessionManager = new SessionManager();
    /**
     * Copy-on-write lists let readers iterate while another thread replaces entries, and the
     * iterator never sees the change.
     */
    public static List pendingNodes = new CopyOnWriteArrayList();
    public static List serverNodes = new CopyOnWriteArrayList();
    public static String selectedCountry;
    public static ServerNode selectedNode;
    public static List<ServerNode> latencyNodes = new CopyOnWriteArrayList();
    public static ServerNode fastestNode;
    public static final String TAG = ServerState.class.getSimpleName();
    public static final RemoteConfigSync helper = new RemoteConfigSync();
    /**
     * sync and helper refer to the same instance.
     */
    public static final RemoteConfigSync sync = helper;
    /** The Remote Config client the server list reads country77first from. */
    public static RemoteConfigClient firebase;
    /** The IP of the server an ad revenue report names. */
    public static String currentId;
    public static final CopyOnWriteArrayList<String> defaultRegions;

    static {
        // The default region list starts with the single entry "us".
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        list.add("us");
        defaultRegions = list;
    }
}
