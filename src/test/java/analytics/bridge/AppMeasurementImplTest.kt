/*
 * Drives AppMeasurementImpl against an x1_2 client and reads the client's state back to show that
 * each call is passed through. It covers logged events merged with default parameters, screen
 * sessions, conditional and plain user properties, the fixed identifiers, the property limit and
 * the clock.
 */
package analytics.bridge

import android.os.Bundle
import com.google.android.gms.internal.measurement.x1_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppMeasurementImplTest {

    @Test
    fun everyCallReachesTheMeasurementClient() {
        val client = x1_2("com.game.ai2048", "1:gmp")
        val api = AppMeasurementImpl(client)

        // The board parameter set here appears in the later game_over event, so these parameters
        // are kept and merged into each logged event.
        api.setEventParameters(Bundle().apply { putString("board", "4x4") })
        api.logEvent("app", "game_over", Bundle().apply { putLong("score", 128) })
        assertEquals("game_over", client.events.single().getString("name"))
        assertEquals("4x4", client.events.single().getString("board"))

        // beginSession records the screen name with the class Activity, and endSession clears the
        // name back to null.
        api.beginSession("Game")
        assertEquals("Game", api.currentScreenName)
        assertEquals("Activity", api.currentScreenClass)
        api.endSession("Game")
        assertNull(api.currentScreenName)

        // The property is put straight into the client, so the getter and the clear call below are
        // checked against the client's own state.
        client.conditionalUserProperties += Bundle().apply { putString("name", "pro"); putString("origin", "app") }
        assertEquals(1, api.getConditionalUserProperties("app", "p").size)
        api.clearConditionalUserProperty("pro", "app", null)
        assertTrue(api.getConditionalUserProperties("app", "").isEmpty())

        client.userProperties["level"] = 3
        assertEquals(mapOf("level" to 3), api.getUserProperties("app", "le", false))
        assertEquals(listOf("com.game.ai2048", "1:gmp"), listOf(api.appIdentifier, api.gmpAppId))
        assertEquals(25, api.getMaxUserProperties("app"))
        assertTrue(Math.abs(System.currentTimeMillis() - api.currentTime) < 60_000)
    }
}
