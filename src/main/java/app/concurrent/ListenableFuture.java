/*
 * A Future that also runs a Runnable on a chosen Executor.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V extends Object> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
