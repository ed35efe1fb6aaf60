/*
 * Checks that AdServicesLoader.loadService returns the factory's result, and returns null when the
 * factory throws NoClassDefFoundError for the AdServices classes. TopicsWrapper.create also gives
 * null here.
 */
package app.topics

import android.content.Context
import app.adservices.AdServicesLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopicsTest {

    @Test
    fun serviceLoadsOrGivesNullWithoutAdServices() {
        val context: Context = RuntimeEnvironment.getApplication()
        assertEquals("manager", AdServicesLoader.loadService(context, "Topics") { "manager" })
        assertNull(AdServicesLoader.loadService<String>(context, "Topics") { throw NoClassDefFoundError("android/adservices/topics/TopicsManager") })
        // Without the AdServices extension on the device there is no TopicsManager to wrap.
        assertNull(TopicsWrapper.create(context))
    }
}
