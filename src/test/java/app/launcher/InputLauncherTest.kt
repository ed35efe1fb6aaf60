/*
 * Checks that InputLauncher's one-argument launch passes the input on to the two-argument launch
 * with null options. It also checks that FileRequest.create puts the format, key and file into
 * their named properties, and that requests built from equal arguments are equal.
 */
package app.launcher

import androidx.core.app.ActivityOptionsCompat
import app.format.FileFormat
import app.model.FileRequest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class InputLauncherTest {

    @Test
    fun launchWithInputAloneGivesNoOptions() {
        val launched = mutableListOf<Pair<String, ActivityOptionsCompat?>>()
        val launcher = object : InputLauncher<String>() {
            override fun launch(input: String, options: ActivityOptionsCompat?) { launched += input to options }
            override fun unregister() {}
        }
        launcher.launch("android.permission.POST_NOTIFICATIONS")
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS" to null), launched)
    }

    @Test
    fun fileRequestKeepsEachArgumentUnderItsName() {
        // An empty anonymous FileFormat is enough here, and the equality check below depends on
        // both requests holding this same object.
        val format = object : FileFormat {}
        val request = FileRequest.create(format, "scores", File("scores.json"))
        assertEquals(listOf(format, File("scores.json"), "scores"), listOf(request.format, request.file, request.key))
        assertEquals(request, FileRequest.create(format, "scores", File("scores.json")))
    }
}
