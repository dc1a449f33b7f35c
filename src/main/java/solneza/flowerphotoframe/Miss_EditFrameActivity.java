/*
 * Shows the frame at FlowState.selectedFrame in iv_frame inside edit_area, and adds each sticker
 * returned by the sticker picker as a centred child of edit_area. Saving writes edit_area, as
 * drawn, to a PNG in the saved-images folder. Changing the frame goes through the frame picker
 * with FlowState.openEditor cleared, and the flag is set back whatever the result. After a
 * successful write the file's path goes to ImageSaveFinalFrameActivity as the "_url" extra.
 */
package solneza.flowerphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.attributes.FlowState;
import app.utils.SharedImageHolder;

/**
 * Editor: shows the frame chosen in the frame picker, lets the user change it and put stickers
 * over it, and saves the result as a PNG for ImageSaveFinalFrameActivity.
 */
public class Miss_EditFrameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request codes that onActivityResult checks to tell a frame pick from a sticker pick.
     */
    private static final int REQUEST_FRAME = 1;
    private static final int REQUEST_STICKER = 2;

    private FrameLayout editArea;
    private ImageView frameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_frame);
        editArea = findViewById(R.id.edit_area);
        frameView = findViewById(R.id.iv_frame);
        findViewById(R.id.btn_frame).setOnClickListener(this);
        findViewById(R.id.btn_sticker).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        showSelectedFrame();
    }

    private void showSelectedFrame() {
        // selectedFrame is a position in the picker's frameIds, not a resource id, so this same
        // lookup shows a newly picked frame after a frame pick returns.
        frameView.setImageResource(Miss_FrameLIstActivity.frameIds.get(FlowState.selectedFrame));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_frame:
                // The picker returns its choice to this screen instead of opening another editor.
                FlowState.openEditor = false;
                startActivityForResult(new Intent(this, Miss_FrameLIstActivity.class), REQUEST_FRAME);
                break;
            case R.id.btn_sticker:
                startActivityForResult(new Intent(this, Miss_StickerListFrameActivity.class), REQUEST_STICKER);
                break;
            case R.id.btn_save:
                saveImage();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FRAME) {
            // Reset on every frame result, cancelled or not, so the next tap in a frame picker
            // opened as the first screen starts an editor again.
            FlowState.openEditor = true;
            if (resultCode == RESULT_OK) {
                showSelectedFrame();
            }
        } else if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK) {
            ImageView sticker = new ImageView(this);
            // The sticker picker puts the sticker's drawable resource id in "stickerID".
            sticker.setImageResource(data.getIntExtra("stickerID", 0));
            editArea.addView(sticker, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    private void saveImage() {
        // The bitmap takes edit_area's laid-out size, and drawing the whole area captures the
        // frame and every sticker in their stacking order.
        Bitmap bitmap = Bitmap.createBitmap(editArea.getWidth(), editArea.getHeight(), Bitmap.Config.ARGB_8888);
        editArea.draw(new Canvas(bitmap));
        File folder = SharedImageHolder.getSavedImagesDir(this);
        folder.mkdirs();
        // Millisecond timestamp names of equal length sort in save order, which is the order the
        // album lists them in.
        File file = new File(folder, "frame_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ImageSaveFinalFrameActivity.class);
        intent.putExtra("_url", file.getAbsolutePath());
        startActivity(intent);
    }
}
