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
    /**
     * Passes the result of a finished future to the callback: onSuccess with the value, or
     * onFailure with the cause.
     */
    public static final class CallbackRunnable<V>
        implements Runnable
    {

        public void run()
        {
            // Runs as a listener, so the future is already done and getDone does not block.
            Future<V> future1 = future;
            boolean flag = future1 instanceof InternalFutureFailureAccess;
            if(flag)
            {
                // Fast path: a failure already recorded on the future is reported directly
                Throwable throwable1 = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess)future1);
                if(throwable1 != null)
                {
                    callback.onFailure(throwable1);
                    return;
                }
            }
            V obj;
            try
            {
                obj = getDone(future);
            }
            catch(ExecutionException executionexception)
            {
                // Unwraps the ExecutionException so the callback receives the underlying failure,
                // not the wrapper.
                Throwable throwable = executionexception.getCause();
                callback.onFailure(throwable);
                return;
            }
            catch(RuntimeException runtimeexception)
            {
                callback.onFailure(runtimeexception);
                return;
            }
            catch(Error error)
            {
                Error error1 = error;
                callback.onFailure(error1);
                return;
            }
            // Calls onSuccess outside the try, so an exception thrown by the callback is not
            // reported back to it as a failure.
            callback.onSuccess(obj);
        }

        public String toString()
        {
            return MoreObjects.toStringHelper(this).addValue(callback).toString();
        }

        public final Future<V> future;
        public final FutureCallback<? super V> callback;

        public CallbackRunnable(Future<V> future1, FutureCallback<? super V> futurecallback)
        {
            future = future1;
            callback = futurecallback;
        }
    }


    /**
     * Runs the callback on the given executor once the future completes. Only the callback is
     * checked for null.
     */
    public static <V> void addCallback(ListenableFuture<V> listenablefuture, FutureCallback<? super V> futurecallback, Executor executor)
    {
        Preconditions.checkNotNull(futurecallback);
        CallbackRunnable runnable = new CallbackRunnable(listenablefuture, futurecallback);
        listenablefuture.addListener(runnable, executor);
    }

    /**
     * Gets the value without waiting. Throws IllegalStateException if the future has not finished,
     * and ExecutionException if it failed.
     */
    public static <V> V getDone(Future<V> future1)
        throws ExecutionException
    {
        boolean flag = future1.isDone();
        Preconditions.checkState(flag, "Future was expected to be done: %s", future1);
        return (V)Uninterruptibles.getUninterruptibly(future1);
    }
}
