/*
 * Shows a fixed grid of sticker drawables and returns the tapped one to the calling activity as
 * the "stickerID" extra with RESULT_OK. initViews builds the id list before it creates the
 * adapter, so grid positions map one to one onto list indexes, and onItemClick reads the same list
 * back by the clicked position. The back icon closes the screen without setting a result.
 */
package solneza.flowerphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.adapters.StickerAdapter;
import app.utils.SharedImageHolder;

public class Miss_StickerListFrameActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Grid cells come from stickerAdapter, which is built over stickerIds.
     */
    private GridView stickerGrid;
    private TextView titleView;
    private StickerAdapter stickerAdapter;
    private ImageView backButton;

    /**
     * Drawable resource ids in display order; position i in the grid is stickerIds.get(i).
     */
    ArrayList<Integer> stickerIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stickerlist);
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        // The title text uses the typeface supplied by SharedImageHolder.
        titleView.setTypeface(SharedImageHolder.getTypeface(this));
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        // Must run before the adapter is built on the next lines, or the adapter would receive a
        // null list.
        populateStickers();
        stickerGrid = findViewById(R.id.grid_sticker);
        stickerAdapter = new StickerAdapter(this, stickerIds);
        stickerGrid.setAdapter(stickerAdapter);
        stickerGrid.setOnItemClickListener(this);
    }

    /**
     * Fills the list with 68 resource ids, sticker_1 through sticker_68, in numeric order; adding
     * an id here adds a sticker to the grid, and its place in this list sets its grid position.
     */
    private void populateStickers() {
        stickerIds = new ArrayList<Integer>();

        // Each add appends to the list, so the first entry lands at position 0 in the grid.
        stickerIds.add(R.drawable.sticker_1);
        stickerIds.add(R.drawable.sticker_2);
        stickerIds.add(R.drawable.sticker_3);
        stickerIds.add(R.drawable.sticker_4);
        stickerIds.add(R.drawable.sticker_5);
        stickerIds.add(R.drawable.sticker_6);
        stickerIds.add(R.drawable.sticker_7);
        stickerIds.add(R.drawable.sticker_8);
        stickerIds.add(R.drawable.sticker_9);
        stickerIds.add(R.drawable.sticker_10);
        stickerIds.add(R.drawable.sticker_11);
        stickerIds.add(R.drawable.sticker_12);
        stickerIds.add(R.drawable.sticker_13);
        stickerIds.add(R.drawable.sticker_14);
        stickerIds.add(R.drawable.sticker_15);
        stickerIds.add(R.drawable.sticker_16);
        stickerIds.add(R.drawable.sticker_17);
        stickerIds.add(R.drawable.sticker_18);
        stickerIds.add(R.drawable.sticker_19);
        stickerIds.add(R.drawable.sticker_20);
        stickerIds.add(R.drawable.sticker_21);
        stickerIds.add(R.drawable.sticker_22);
        stickerIds.add(R.drawable.sticker_23);
        stickerIds.add(R.drawable.sticker_24);
        stickerIds.add(R.drawable.sticker_25);
        stickerIds.add(R.drawable.sticker_26);
        stickerIds.add(R.drawable.sticker_27);
        stickerIds.add(R.drawable.sticker_28);
        stickerIds.add(R.drawable.sticker_29);
        stickerIds.add(R.drawable.sticker_30);
        stickerIds.add(R.drawable.sticker_31);
        stickerIds.add(R.drawable.sticker_32);
        stickerIds.add(R.drawable.sticker_33);
        stickerIds.add(R.drawable.sticker_34);
        stickerIds.add(R.drawable.sticker_35);
        stickerIds.add(R.drawable.sticker_36);
        stickerIds.add(R.drawable.sticker_37);
        stickerIds.add(R.drawable.sticker_38);
        stickerIds.add(R.drawable.sticker_39);
        stickerIds.add(R.drawable.sticker_40);
        stickerIds.add(R.drawable.sticker_41);
        stickerIds.add(R.drawable.sticker_42);
        stickerIds.add(R.drawable.sticker_43);
        stickerIds.add(R.drawable.sticker_44);
        stickerIds.add(R.drawable.sticker_45);
        stickerIds.add(R.drawable.sticker_46);
        stickerIds.add(R.drawable.sticker_47);
        stickerIds.add(R.drawable.sticker_48);
        stickerIds.add(R.drawable.sticker_49);
        stickerIds.add(R.drawable.sticker_50);
        stickerIds.add(R.drawable.sticker_51);
        stickerIds.add(R.drawable.sticker_52);
        stickerIds.add(R.drawable.sticker_53);
        stickerIds.add(R.drawable.sticker_54);
        stickerIds.add(R.drawable.sticker_55);
        stickerIds.add(R.drawable.sticker_56);
        stickerIds.add(R.drawable.sticker_57);
        stickerIds.add(R.drawable.sticker_58);
        stickerIds.add(R.drawable.sticker_59);
        stickerIds.add(R.drawable.sticker_60);
        stickerIds.add(R.drawable.sticker_61);
        stickerIds.add(R.drawable.sticker_62);
        stickerIds.add(R.drawable.sticker_63);
        stickerIds.add(R.drawable.sticker_64);
        stickerIds.add(R.drawable.sticker_65);
        stickerIds.add(R.drawable.sticker_66);
        stickerIds.add(R.drawable.sticker_67);
        stickerIds.add(R.drawable.sticker_68);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Return the selected sticker to the caller
        Intent intent = new Intent();
        // The extra holds the drawable resource id itself; for example, tapping the third cell
        // returns the id of sticker_3.
        intent.putExtra("stickerID", stickerIds.get(i));
        // The result goes to the activity that started this one for a result, and finish() then
        // returns control to it.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so any other id does nothing.
        if (view.getId() == R.id.iv_back)
            finish();
    }
}
