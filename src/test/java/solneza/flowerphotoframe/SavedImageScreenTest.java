/*
 * Runs the saved-image screen on a freshly saved frame. It checks that the native ad container is
 * visible and the preview loads. Share and set-as must offer the file's content Uri, the album
 * button must return to MyStoredActivity with the stack above it cleared, and Up must finish the
 * screen. contentUri builds the Uri the screen is expected to hand out for a saved path.
 */
package solneza.flowerphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SavedImageScreenTest {

    static Uri contentUri(String path) {
        // Only the file name is kept, placed under the saved_images path of the app's provider
        // authority, which matches the folder the editor writes into.
        return Uri.parse("content://solneza.flowerphotoframe.provider/saved_images/" + new File(path).getName());
    }

    @Test
    public void savedImageScreenPreviewsSharesSetsAsAndOpensTheAlbum() throws Exception {
        Intent saved = EditFrameTest.save(EditFrameTest.openEditor(0));
        Uri uri = contentUri(saved.getStringExtra("_url"));
        ImageSaveFinalFrameActivity screen = Robolectric.buildActivity(ImageSaveFinalFrameActivity.class, saved).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.native_ad_container).getVisibility());
        ImageView preview = screen.findViewById(R.id.iv_holder);
        // The preview arrives asynchronously, so the loop polls up to 100 times, 50 ms apart,
        // idling the main looper each time so the result can be delivered.
        for (int i = 0; i < 100 && preview.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(preview.getDrawable());

        screen.findViewById(R.id.tv_share).performClick();
        // The started intent is a chooser, and the actual send intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The read grant lets the receiving app open the content Uri.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        screen.findViewById(R.id.tv_set).performClick();
        ShadowActivity.IntentForResult set = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(7575, set.requestCode);
        Intent attach = set.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(uri, attach.getData());

        screen.findViewById(R.id.btnAlbum).performClick();
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyStoredActivity.class.getName(), album.getComponent().getClassName());
        assertTrue((album.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }
}
