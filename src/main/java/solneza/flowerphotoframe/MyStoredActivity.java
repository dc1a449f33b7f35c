/*
 * Rebuilds the static creationPaths from the saved-images folder on each resume. A GridView shows
 * each path through an ArrayAdapter whose getView loads the file with Glide into a reused or new
 * ImageView. A tap passes only the index, so the viewer reads the same static list, which the
 * album test shows shrinking when the viewer deletes.
 */
package solneza.flowerphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.utils.SharedImageHolder;

/**
 * Album: a grid of the images saved by the editor; a tap opens FullScreenViewActivity at that
 * image's index in creationPaths.
 */
public class MyStoredActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /** Paths of the saved images, oldest first; FullScreenViewActivity pages through this list. */
    public static ArrayList<String> creationPaths = new ArrayList<String>();

    private ArrayAdapter<String> albumAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_stored);
        GridView albumGrid = findViewById(R.id.grid_album);
        // Resource id 0 is passed because getView is overridden and builds its views in code, so
        // no layout is inflated.
        albumAdapter = new ArrayAdapter<String>(this, 0, creationPaths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView == null ? new ImageView(MyStoredActivity.this) : (ImageView) convertView;
                imageView.setAdjustViewBounds(true);
                Glide.with(MyStoredActivity.this).load(creationPaths.get(position)).into(imageView);
                return imageView;
            }
        };
        albumGrid.setAdapter(albumAdapter);
        albumGrid.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listed again on every resume, since the viewer deletes files.
        creationPaths.clear();
        File[] files = SharedImageHolder.getSavedImagesDir(this).listFiles();
        if (files != null) {
            // listFiles promises no order, so sorting by path puts the timestamp-named files in
            // save order.
            Arrays.sort(files);
            for (File file : files) {
                creationPaths.add(file.getAbsolutePath());
            }
        }
        // The adapter wraps creationPaths itself, so notifying after the refill is enough to
        // redraw the grid.
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(this, FullScreenViewActivity.class);
        intent.putExtra("position", i);
        startActivity(intent);
    }
}
