/*
 * Checks the screen that lists other apps. It shows every AppListing entry except the one whose
 * package name is this app's own, and a row's download button opens that app's store page.
 * Shrinking the list leaves only as many row views, and the back button finishes the activity.
 */
package com.px.alive.app.push.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.ai2048.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.catalog.AppListing;
import app.dialog.AppDetailsAdapter;

@RunWith(RobolectricTestRunner.class)
public class ActivityPushTest {

    @Test
    public void listsEveryOtherAppOpensTheStoreAndBackCloses() {
        String own = AppListing.VoiceChanger.packageName;
        // VoiceChanger is made to look like the running app so the screen must leave it out; the
        // finally block restores the old package name because enum constants outlive the test.
        AppListing.VoiceChanger.packageName = RuntimeEnvironment.getApplication().getPackageName();
        try {
            ActivityPush activity = Robolectric.buildActivity(ActivityPush.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.push_list);
            AppDetailsAdapter adapter = (AppDetailsAdapter) list.getAdapter();
            // One entry fewer than the enum, the missing one being VoiceChanger.
            assertEquals(AppListing.values().length - 1, adapter.getItemCount());
            assertFalse(adapter.items.contains(AppListing.VoiceChanger));

            // A holder is only found for a row that has been laid out; position 1 is checked.
            AppDetailsAdapter.AppDetailsViewHolder holder =
                    (AppDetailsAdapter.AppDetailsViewHolder) list.findViewHolderForAdapterPosition(1);
            holder.binding.buttonDownload.performClick();
            assertEquals("market://details?id=" + adapter.items.get(1).packageName,
                    shadowOf(activity).getNextStartedActivity().getDataString());

            // A shorter list leaves no rows of the longer one.
            adapter.setItems(new ArrayList<>(List.of(AppListing.values()[0])));
            // The list is measured and laid out again at its own size so the new item count
            // reaches the child views before they are counted.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            assertEquals(1, list.getChildCount());

            activity.findViewById(R.id.toolbar_back_btn).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            AppListing.VoiceChanger.packageName = own;
        }
    }
}
