/*
 * Covers both pickers. The frame picker shows a banner ad and four frames; a tap either starts the
 * editor or, when openEditor is false, finishes with RESULT_OK, and the Up item finishes it. The
 * sticker picker lists 68 stickers and returns the tapped one's resource id under "stickerID", or
 * RESULT_CANCELED from its back view. tapFrame is shared by the editor tests.
 */
package solneza.flowerphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import app.attributes.FlowState;
import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    static void tapFrame(Miss_FrameLIstActivity picker, int position) {
        // Idling lets the RecyclerView lay out, since findViewHolderForAdapterPosition returns
        // null for positions not yet laid out.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = picker.findViewById(R.id.grid_frames);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void framePickerOpensTheEditorOrReturnsToItsCaller() {
        Miss_FrameLIstActivity picker = Robolectric.buildActivity(Miss_FrameLIstActivity.class).setup().get();
        RelativeLayout banner = picker.findViewById(R.id.gBanner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(4, ((RecyclerView) picker.findViewById(R.id.grid_frames)).getAdapter().getItemCount());

        // Set explicitly because the flag is static and keeps whatever value earlier tests in the
        // same JVM left.
        FlowState.openEditor = true;
        tapFrame(picker, 2);
        assertEquals(2, FlowState.selectedFrame);
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(Miss_EditFrameActivity.class.getName(), started.getComponent().getClassName());
        // With openEditor true, the picker stays open under the editor.
        assertFalse(picker.isFinishing());

        FlowState.openEditor = false;
        tapFrame(picker, 1);
        assertEquals(1, FlowState.selectedFrame);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        // In return mode no activity is started; the choice goes back only through selectedFrame
        // and the result code.
        assertEquals(null, shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void framePickerUpFinishes() {
        Miss_FrameLIstActivity picker = Robolectric.buildActivity(Miss_FrameLIstActivity.class).setup().get();
        picker.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void stickerPickerReturnsTheTappedStickerOrNothing() {
        Miss_StickerListFrameActivity stickers = Robolectric.buildActivity(Miss_StickerListFrameActivity.class).setup().get();
        GridView grid = stickers.findViewById(R.id.grid_sticker);
        assertEquals(68, grid.getCount());
        // Position 67 is the last of the 68 stickers, so this checks that the end of the list maps
        // to sticker_68.
        grid.performItemClick(null, 67, 67);
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());
        assertEquals(R.drawable.sticker_68, shadowOf(stickers).getResultIntent().getIntExtra("stickerID", 0));
        assertTrue(stickers.isFinishing());

        Miss_StickerListFrameActivity cancelled = Robolectric.buildActivity(Miss_StickerListFrameActivity.class).setup().get();
        cancelled.findViewById(R.id.iv_back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertTrue(cancelled.isFinishing());
    }
}
