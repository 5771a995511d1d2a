package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs a callable on an executor (Play services' Tasks.call; also named ThreadHelper.execute). */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void call(Callable<?> callable, Executor executor) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static void execute(Callable<?> callable, Executor executor) {
        call(callable, executor);
    }
}
