/*
 * TaskExecutor.submit runs send on its executor's thread.
 */
package app.map;

// A background job of the SDK, run by a TaskExecutor.
public abstract class FetchTask {
    public abstract void send();
}
