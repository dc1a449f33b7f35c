/*
 * Shows the saved images listed in MyStoredActivity.creationPaths in a swipeable pager, starting
 * at the index passed as the "position" extra, and lets the user share or delete the image that is
 * on screen. The pager adapter and both button handlers read the same static list, so a deletion
 * here also changes what the stored-images screen sees.
 */
package solneza.flowerphotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import app.adapters.ImagePagerAdapter;

public class FullScreenViewActivity extends Activity {

    /**
     * Built over the shared path list; refresh() is called after a removal so the pager drops the
     * deleted page.
     */
    private ImagePagerAdapter adapter;
    private ViewPager viewPager;

    ImageView iconView;

    private ImageView shareButton;
    private ImageView deleteButton;

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);
        viewPager = findViewById(R.id.pager);
        deleteButton = findViewById(R.id.imgDelete);
        shareButton = findViewById(R.id.imgShare);
        Intent i = getIntent();
        // A missing extra falls back to 0, the first image.
        int position = i.getIntExtra("position", 0);
        adapter = new ImagePagerAdapter(this, MyStoredActivity.creationPaths);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        iconView = findViewById(R.id.imgicon);

        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullScreenViewActivity.this.onBackPressed();
            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Returns early on an empty list, where get(currentPosition) would have no entry
                // to read.
                if (MyStoredActivity.creationPaths.isEmpty()) {
                    return;
                }
                // The pager's current index is also the index into creationPaths, because the
                // adapter was built over that list.
                int currentPosition = viewPager.getCurrentItem();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");


                // Wraps the file in a content URI from the FileProvider whose authority is the
                // package name plus ".provider"; the read grant below lets the receiving app open
                // it.
                Uri photoURI = FileProvider.getUriForFile(FullScreenViewActivity.this, getApplicationContext().getPackageName() + ".provider", new File(MyStoredActivity.creationPaths.get(currentPosition)));
                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)));

            }
        });


        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (MyStoredActivity.creationPaths.isEmpty()) {
                    return;
                }
                // Captured when the button is tapped, so the dialog acts on the page shown at that
                // moment even if the user swipes before answering.
                final int position = viewPager.getCurrentItem();

                AlertDialog.Builder adb = new AlertDialog.Builder(FullScreenViewActivity.this);
                adb.setTitle("Exit");
                adb.setMessage("Are you sure to delete?");
                adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        File fdelete = new File(MyStoredActivity.creationPaths.get(position));
                        if (fdelete.delete()) {
                            Toast.makeText(getApplicationContext(), "Image deleted", Toast.LENGTH_SHORT).show();

                        }

                        // The path leaves the list whether or not the file deletion succeeded;
                        // only the toast depends on that result.
                        MyStoredActivity.creationPaths.remove(position);
                        adapter.refresh();

                    }
                });
                //on negative button click
                adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                adb.setIcon(R.drawable.icon);
                adb.show();

            }
        });

    }
}
