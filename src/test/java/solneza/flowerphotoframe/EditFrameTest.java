/*
 * Checks the editor under native graphics so that the saved PNG holds real pixels. A sticker
 * picked through the sticker picker and a frame changed through the frame picker must both appear
 * in the written file. A cancelled frame pick must leave the frame alone and still set openEditor
 * back. openEditor and save are shared with the other tests so that saved images are produced the
 * way a user would produce them.
 */
package solneza.flowerphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.attributes.FlowState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditFrameTest {

    /** Opens the editor from the frame picker, as the launcher does, on the frame at position. */
    static Miss_EditFrameActivity openEditor(int position) {
        Miss_FrameLIstActivity picker = Robolectric.buildActivity(Miss_FrameLIstActivity.class).setup().get();
        PickersTest.tapFrame(picker, position);
        // The picker's tap starts the editor, and that started intent is what builds the editor
        // below.
        Intent intent = shadowOf(picker).getNextStartedActivity();
        Miss_EditFrameActivity editor = Robolectric.buildActivity(Miss_EditFrameActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** Saves what the editor shows and returns the intent that opens the saved-image screen. */
    static Intent save(Miss_EditFrameActivity editor) {
        // Idling first runs any pending main-thread work before edit_area is measured and drawn.
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.btn_save).performClick();
        return shadowOf(editor).getNextStartedActivity();
    }

    private static int frameShown(Activity editor) {
        // Reads back the drawable resource id that the frame view's drawable was created from.
        return shadowOf(((ImageView) editor.findViewById(R.id.iv_frame)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void stickersAndAnotherFrameGoIntoTheSavedPng() throws Exception {
        Miss_EditFrameActivity editor = openEditor(2);
        assertEquals(R.drawable.frame_3, frameShown(editor));

        editor.findViewById(R.id.btn_sticker).performClick();
        ShadowActivity.IntentForResult forSticker = shadowOf(editor).getNextStartedActivityForResult();
        Miss_StickerListFrameActivity stickers = Robolectric.buildActivity(Miss_StickerListFrameActivity.class, forSticker.intent).setup().get();
        ((GridView) stickers.findViewById(R.id.grid_sticker)).performItemClick(null, 4, 4);
        // Hands the picker's result code and intent back to the editor as if the system had
        // delivered them for this request.
        shadowOf(editor).receiveResult(forSticker.intent, shadowOf(stickers).getResultCode(), shadowOf(stickers).getResultIntent());
        FrameLayout area = editor.findViewById(R.id.edit_area);
        // The sticker is appended after the area's existing child, so it sits at index 1 and draws
        // on top.
        assertEquals(2, area.getChildCount());
        ImageView sticker = (ImageView) area.getChildAt(1);
        assertEquals(R.drawable.sticker_5, shadowOf(sticker.getDrawable()).getCreatedFromResId());

        editor.findViewById(R.id.btn_frame).performClick();
        assertFalse(FlowState.openEditor);
        ShadowActivity.IntentForResult forFrame = shadowOf(editor).getNextStartedActivityForResult();
        Miss_FrameLIstActivity picker = Robolectric.buildActivity(Miss_FrameLIstActivity.class, forFrame.intent).setup().get();
        PickersTest.tapFrame(picker, 0);
        // The frame picker sends no intent data; the choice travels through
        // FlowState.selectedFrame.
        shadowOf(editor).receiveResult(forFrame.intent, shadowOf(picker).getResultCode(), null);
        assertEquals(R.drawable.frame_1, frameShown(editor));
        assertTrue(FlowState.openEditor);

        Intent saved = save(editor);
        assertEquals(ImageSaveFinalFrameActivity.class.getName(), saved.getComponent().getClassName());
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved.getStringExtra("_url")));
        assertEquals(area.getWidth(), png.getWidth());
        // Pixel (4, 4) lies near the corner, away from the centred sticker, so it tests what the
        // frame itself drew.
        assertEquals(0xFFC2185B, png.getPixel(4, 4));
        // The sticker is centred in edit_area, so the PNG's centre pixel must match a pixel inside
        // the sticker drawable itself.
        assertEquals(BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker_5).getPixel(48, 48),
                png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void aCancelledFramePickKeepsTheFrameAndReopensTheEditorNextTime() {
        Miss_EditFrameActivity editor = openEditor(1);
        editor.findViewById(R.id.btn_frame).performClick();
        ShadowActivity.IntentForResult forFrame = shadowOf(editor).getNextStartedActivityForResult();
        // RESULT_CANCELED arrives without any picker having run; the frame stays and the flag is
        // still reset.
        shadowOf(editor).receiveResult(forFrame.intent, Activity.RESULT_CANCELED, null);
        assertEquals(R.drawable.frame_2, frameShown(editor));
        assertTrue(FlowState.openEditor);
    }
}
