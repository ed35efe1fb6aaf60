/*
 * Checks that SuppressingStrategy.addSuppressed attaches the second exception to the first, so
 * that it becomes the only entry in the cause's suppressed array.
 */
package app.compat

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuppressingStrategyTest {

    @Test
    fun addSuppressedRecordsTheExceptionOnTheCause() {
        val cause = IllegalStateException("cause")
        val suppressed = IllegalArgumentException("suppressed")
        SuppressingStrategy().addSuppressed(cause, suppressed)
        assertArrayEquals(arrayOf<Throwable>(suppressed), cause.suppressed)
    }
}
