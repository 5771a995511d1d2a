package tasks;

import com.google.android.gms.internal.measurement.m4_2;

import app.node.ServerListFetcher;
import coroutines.AppScope;
import kotlin.coroutines.Continuation;

/**
 * The app's posted Runnable; kind 1 (ServerState.executor, posted once the stored or shipped server
 * list is loaded) asks the backend for the server list.
 */
public final class TaskExecutor implements Runnable {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        m4_2.B(AppScope.INSTANCE, null, (scope, continuation) -> new ServerListFetcher().fetch((Continuation) continuation), 3);
    }
}
