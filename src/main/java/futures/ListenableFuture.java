/*
 * Future that also takes listeners to run on a given executor.
 */
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V>
{

    public abstract void addListener(Runnable runnable, Executor executor);
}
