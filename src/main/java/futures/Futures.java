/*
 * Registers callbacks on ListenableFuture results: addCallback wraps the callback in a
 * CallbackRunnable and hands it to the future's addListener with the executor. When the listener
 * runs, the future must already be done, because getDone refuses to wait and throws
 * IllegalStateException otherwise. The runnable then calls exactly one of onFailure or onSuccess.
 */
package futures;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures extends FuturesBase
{
    public static final class CallbackRunnable<V>
        implements Runnable
    {

        public void run()
        {
            if(future instanceof InternalFutureFailureAccess)
            {
                // Fast path: a failure already recorded on the future is reported directly
                Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess)future);
                if(failure != null)
                {
                    callback.onFailure(failure);
                    return;
                }
            }
            V value;
            try
            {
                // ExecutionException carries the task's own failure, so its cause is reported; a
                // RuntimeException, such as CancellationException from a cancelled future, or an
                // Error is passed on as it is.
                value = getDone(future);
            }
            catch(ExecutionException e)
            {
                callback.onFailure(e.getCause());
                return;
            }
            catch(RuntimeException e)
            {
                callback.onFailure(e);
                return;
            }
            catch(Error error)
            {
                callback.onFailure(error);
                return;
            }
            // onSuccess sits outside the try, so an exception it throws is not turned into an
            // onFailure call.
            callback.onSuccess(value);
        }

        public String toString()
        {
            return MoreObjects.toStringHelper(this).addValue(callback).toString();
        }

        public final Future<V> future;
        public final FutureCallback<? super V> callback;

        public CallbackRunnable(Future<V> future, FutureCallback<? super V> callback)
        {
            this.future = future;
            this.callback = callback;
        }
    }


    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor)
    {
        Preconditions.checkNotNull(callback);
        CallbackRunnable runnable = new CallbackRunnable(future, callback);
        future.addListener(runnable, executor);
    }

    public static <V> V getDone(Future<V> future)
        throws ExecutionException
    {
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        // getUninterruptibly keeps waiting through interrupts and restores the interrupt flag
        // afterwards, though after the done check it returns without blocking.
        return Uninterruptibles.getUninterruptibly(future);
    }
}
