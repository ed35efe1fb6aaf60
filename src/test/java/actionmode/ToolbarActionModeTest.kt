package actionmode

import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.ActionBarContextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolbarActionModeTest {

    @Test
    fun menuTitlesAndFinishReachTheCallbackAndTheView() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val view = ActionBarContextView(context)
        val calls = mutableListOf<String>()
        val mode = ToolbarActionMode(context, view, object : ActionMode.ActionModeCallback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = true.also { calls += "prepare" }
            override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem) = true.also { calls += "click ${menuItem.title}" }
            override fun onDestroyActionMode(mode: ActionMode) { calls += "destroy" }
        }, true)

        mode.title = "Title"
        mode.setSubtitle("Sub")
        assertEquals("Title", view.title)
        assertEquals("Sub", mode.subtitle)
        mode.menu.add(0, 7, 0, "Share")
        mode.menu.performIdentifierAction(7, 0)
        mode.invalidate()
        mode.finish()
        mode.finish()
        assertEquals(listOf("click Share", "prepare", "destroy"), calls)
    }
}
