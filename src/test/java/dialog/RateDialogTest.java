/*
 * Tests RateDialog's three outcomes through a listener that appends each callback's name to
 * events, so the string shows both which callbacks ran and in what order. show opens the dialog in
 * a fresh activity's FragmentManager and runs pending main-looper work so the fragment is attached
 * before it is looked up by tag. idle advances fake time so delayed closes can be checked to the
 * millisecond.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.game.ai2048.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    /**
     * Empty at the start of each test, since JUnit makes a new instance for every test method.
     */
    final StringBuilder events = new StringBuilder();
    final FragmentManager fm = Robolectric.buildActivity(AppCompatActivity.class).setup().get()
            .getSupportFragmentManager();

    final RateDialog.RateExitListener listener = new RateDialog.RateExitListener() {
        @Override
        public void onRated() {
            events.append("rated");
        }

        @Override
        public void onRatingDismissed() {
            events.append("dismissed");
        }

        @Override
        public void onExit() {
            events.append("exit");
        }
    };

    RateDialog show(boolean exitMode) {
        RateDialog.show(fm, exitMode, listener);
        idle(0);
        return (RateDialog) fm.findFragmentByTag(RateDialog.TAG);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fourStarsReportTheRatingAndClose() {
        RateDialog dialog = show(true);
        // Four stars counts as a good rating: onRated fires and the dialog is gone once queued
        // work runs, with no delay.
        dialog.binding.ratingBar.setRating(4);
        dialog.binding.buttonSubmit.performClick();
        idle(0);
        assertEquals("rated", events.toString());
        assertNull(fm.findFragmentByTag(RateDialog.TAG));
    }

    @Test
    public void fewerStarsShowTheThanksAndReportAfterOneSecond() {
        RateDialog dialog = show(true);
        // Three stars: the thanks text replaces the submit button, and onRatingDismissed waits
        // exactly 1000 ms, as the 999 plus 1 split shows.
        dialog.binding.ratingBar.setRating(3);
        dialog.binding.buttonSubmit.performClick();
        assertEquals(View.VISIBLE, dialog.binding.textThanksRating.getVisibility());
        assertEquals(View.GONE, dialog.binding.buttonSubmit.getVisibility());
        idle(999);
        assertEquals("", events.toString());
        idle(1);
        assertEquals("dismissed", events.toString());
        assertNull(fm.findFragmentByTag(RateDialog.TAG));
    }

    @Test
    public void laterClosesAndReportsTheExit() {
        // exitMode false labels the Later button with the cancel string.
        RateDialog dialog = show(false);
        assertEquals(dialog.getString(R.string.cancel), dialog.binding.buttonLater.getText().toString());
        dialog.binding.buttonLater.performClick();
        // The dialog is already gone at 349 ms, but onExit runs only when the clock reaches 350
        // ms.
        idle(349);
        assertNull(fm.findFragmentByTag(RateDialog.TAG));
        assertEquals("", events.toString());
        idle(1);
        assertEquals("exit", events.toString());

        // Without a listener, Later only closes.
        RateDialog.show(fm, false, null);
        idle(0);
        ((RateDialog) fm.findFragmentByTag(RateDialog.TAG)).binding.buttonLater.performClick();
        // With a null listener, Later just closes the dialog after the same delay and throws
        // nothing.
        idle(350);
        assertNull(fm.findFragmentByTag(RateDialog.TAG));
    }
}
