/*
 * submit hands task::send to the executor, so the executor decides the thread and how a send that
 * throws is handled.
 */
package app.map;

import java.util.concurrent.Executor;

// Runs the SDK's background jobs on an executor.
public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    public void submit(FetchTask task) {
        executor.execute(task::send);
    }
}
