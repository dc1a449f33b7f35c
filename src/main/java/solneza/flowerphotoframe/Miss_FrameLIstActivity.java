package solneza.flowerphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import app.adapters.FrameListAdapter;
import app.attributes.FlowState;
import app.utils.SharedImageHolder;

/**
 * Lists the available frames in a grid with an adaptive banner ad, and records the user's pick in
 * FlowState.selectedFrame. What happens next depends on FlowState.openEditor: either the editor is
 * opened, or the caller gets RESULT_OK and this screen closes.
 */
public class Miss_FrameLIstActivity extends AppCompatActivity {
    RecyclerView framesRecyclerView;
    FrameListAdapter frameAdapter;

    /**
     * Static, so the id list from SharedImageHolder stays reachable through this class after
     * onCreate fills it.
     */
    public static ArrayList<Integer> frameIds;
    private AdView bannerAd;

    /**
     * The adaptive size needs the width in density-independent pixels: for example, 1080 px at
     * density 2.75 gives 392.7, which the cast truncates to 392.
     */
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void setupBannerAd() {

        bannerAd = new AdView(this);
        // The container is emptied first so that a second call does not leave two banners in it.
        bannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));
        ((RelativeLayout) findViewById(R.id.gBanner)).removeAllViews();
        ((RelativeLayout) findViewById(R.id.gBanner)).addView(bannerAd);
        // Must run after setAdUnitId, since loadBannerAd sets the size and starts the request on
        // this view.
        loadBannerAd();
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();

        // Set the adaptive ad size on the ad view.
        bannerAd.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        framesRecyclerView = findViewById(R.id.grid_frames);
        frameIds = SharedImageHolder.getFrameIds();
        setupBannerAd();

        frameAdapter = new FrameListAdapter(frameIds, Miss_FrameLIstActivity.this, new FrameListAdapter.OnFrameSelectedListener() {
            @Override
            public void onFrameSelected(int selected) {
                // Stored before either branch so that the editor, or the caller reading the
                // result, can read the choice from FlowState.
                FlowState.selectedFrame = selected;


                if (FlowState.openEditor) {
                    Intent intent = new Intent(Miss_FrameLIstActivity.this, Miss_EditFrameActivity.class);
                    // CLEAR_TOP reuses an editor already in the task and closes the activities
                    // above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // Only RESULT_OK is returned; the frame itself travels through FlowState, not
                    // through a result intent.
                    Miss_FrameLIstActivity.this.setResult(RESULT_OK);
                    Miss_FrameLIstActivity.this.finish();

                }
            }
        });
        framesRecyclerView.setAdapter(frameAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Miss_FrameLIstActivity.this.finish();
    }
}
