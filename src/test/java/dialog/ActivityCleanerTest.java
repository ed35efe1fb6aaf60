/*
 * Checks ActivityCleaner's single loading dialog, held in its static dialog field. showLoading
 * creates and shows the dialog with the given text. A second call while it is showing keeps the
 * same dialog and its first text, and dismissLoading hides it and clears the field.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.game.ai2048.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class ActivityCleanerTest {

    @Test
    public void showsOneLoadingDialogAtATimeWithItsText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The activity is passed in a WeakReference; the local variable keeps it reachable for the
        // whole test.
        ActivityCleaner.showLoading(new WeakReference<>(activity), "Loading");
        AlertDialog dialog = ActivityCleaner.dialog;
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.tv_loading_text);
        assertEquals("Loading", text.getText().toString());

        ActivityCleaner.showLoading(new WeakReference<>(activity), "Again");
        assertSame(dialog, ActivityCleaner.dialog);
        assertEquals("Loading", text.getText().toString());

        ActivityCleaner.dismissLoading();
        assertFalse(dialog.isShowing());
        assertNull(ActivityCleaner.dialog);
    }
}
