package tasks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ServerListFetcher().fetch((Continuation) continuation));
    }
}
