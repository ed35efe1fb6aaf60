/*
 * Checks the two DataStore corruption handlers: ReplaceFileCorruptionHandler answers a
 * CorruptionException with the value from its producer lambda, while NoOpCorruptionHandler throws
 * the same exception object back. runBlocking lets the test call the suspending handleCorruption
 * directly.
 */
package datastore.corruption

import androidx.datastore.core.CorruptionException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class CorruptionHandlersTest {

    @Test
    fun replaceFileGivesTheNewDataAndNoOpRethrows() = runBlocking {
        val corruption = CorruptionException("bad file")
        assertEquals("fresh", ReplaceFileCorruptionHandler { "fresh" }.handleCorruption(corruption))
        try {
            NoOpCorruptionHandler<String>().handleCorruption(corruption)
            fail()
        } catch (e: CorruptionException) {
            assertSame(corruption, e)
        }
    }
}
