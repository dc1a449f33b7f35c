/*
 * Drives the album and the viewer end to end under Robolectric. Two editor saves are listed by the
 * album, and a tap opens the viewer on the second. Share points at that file's content Uri, and
 * delete needs a positive answer. The test then empties the list, checks that share and delete do
 * nothing with no pages left, and checks that the album shows zero items after resuming.
 */
package solneza.flowerphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Test
    public void albumOpensTheViewerWhichSharesAndDeletesThePageShown() {
        // Each save returns the intent for the saved-image screen, whose "_url" extra is the
        // written file's path.
        String first = EditFrameTest.save(EditFrameTest.openEditor(0)).getStringExtra("_url");
        String second = EditFrameTest.save(EditFrameTest.openEditor(1)).getStringExtra("_url");
        ActivityController<MyStoredActivity> albumController = Robolectric.buildActivity(MyStoredActivity.class).setup();
        // Saved one after the other, so the timestamped names list first before second.
        assertEquals(Arrays.asList(first, second), MyStoredActivity.creationPaths);
        GridView grid = albumController.get().findViewById(R.id.grid_album);
        // Position 1 is the second image, and the album must pass that index on unchanged.
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(albumController.get()).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("position", -1));

        FullScreenViewActivity viewer = Robolectric.buildActivity(FullScreenViewActivity.class, open).setup().get();
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        viewer.findViewById(R.id.imgShare).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(SavedImageScreenTest.contentUri(second), share.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.imgDelete).performClick();
        // The negative answer keeps the file. Idling the main looper lets any posted work finish
        // before the check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(new File(second).exists());
        viewer.findViewById(R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(second).exists());
        assertEquals("Image deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(first), MyStoredActivity.creationPaths);
        // After the second image is removed, the pager holds a single page, for the remaining
        // first image.
        assertEquals(1, pager.getChildCount());

        viewer.findViewById(R.id.imgDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MyStoredActivity.creationPaths.isEmpty());
        // Kept so the test can show that a later delete tap opens no new dialog once the list is
        // empty.
        AlertDialog lastDialog = ShadowAlertDialog.getLatestAlertDialog();
        viewer.findViewById(R.id.imgShare).performClick();
        viewer.findViewById(R.id.imgDelete).performClick();
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertSame(lastDialog, ShadowAlertDialog.getLatestAlertDialog());

        viewer.findViewById(R.id.imgicon).performClick();
        assertTrue(viewer.isFinishing());
        // The album refills creationPaths from disk on resume, so zero items shows both files are
        // gone from the folder.
        albumController.pause().resume();
        assertEquals(0, grid.getCount());
    }
}
