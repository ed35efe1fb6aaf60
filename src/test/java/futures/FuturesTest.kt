/*
 * Tests Futures.addCallback and Futures.getDone. callback appends each result or throwable to
 * results, and executor only queues the runnables it gets, so each test decides when callbacks run
 * and can check that none ran early. Settable is a Guava AbstractFuture that exposes set and
 * setException. Failed is a done future whose get throws and which records no failure of its own.
 */
package futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.FutureCallback
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FuturesTest {

    /** A future that records its failure, as Guava's own futures do. */
    class Settable<V> : AbstractFuture<V>(), ListenableFuture<V> {
        /**
         * Widened to public so tests can complete the future.
         */
        public override fun set(value: V) = super.set(value)
        public override fun setException(throwable: Throwable) = super.setException(throwable)
    }

    /** A finished future without the recorded-failure fast path. */
    class Failed(private val cause: Throwable) : ListenableFuture<String> {
        override fun addListener(runnable: Runnable, executor: Executor) = executor.execute(runnable)
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
        /**
         * The failure is reported only through ExecutionException, so addCallback has to unwrap
         * the cause itself.
         */
        override fun get(): String = throw ExecutionException(cause)
        override fun get(timeout: Long, unit: TimeUnit): String = get()
    }

    private val results = mutableListOf<Any?>()
    private val callback = object : FutureCallback<Any?> {
        override fun onSuccess(result: Any?) { results += result }
        override fun onFailure(t: Throwable) { results += t }
    }
    private val queued = mutableListOf<Runnable>()
    private val executor = Executor { queued += it }

    @Test
    fun callbackRunsOnTheExecutorOnceTheFutureIsDone() {
        val future = Settable<Any?>()
        Futures.addCallback(future, callback, executor)
        // Nothing is queued before the future completes.
        assertTrue(queued.isEmpty())
        future.set("value")
        // Runs the queued callbacks by hand, since the executor never runs them.
        queued.forEach { it.run() }
        assertEquals(listOf<Any?>("value"), results)
    }

    @Test
    fun failuresReachOnFailureUnwrapped() {
        val recorded = IllegalStateException("recorded")
        Futures.addCallback(Settable<Any?>().apply { setException(recorded) }, callback, executor)
        val thrown = IllegalArgumentException("thrown")
        Futures.addCallback(Failed(thrown), callback, executor)
        queued.forEach { it.run() }
        // Both failures arrive as the original throwables, not wrapped in ExecutionException, in
        // the order the callbacks were added.
        assertSame(recorded, results[0])
        assertSame(thrown, results[1])
    }

    @Test(expected = IllegalStateException::class)
    fun getDoneRejectsAFutureNotDone() {
        // getDone throws IllegalStateException for a future not yet complete instead of blocking.
        Futures.getDone(Settable<String>())
    }
}
