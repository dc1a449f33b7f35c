/*
 * Final screen after a framed image is saved: it displays the file whose path arrives in the
 * "_url" extra, offers share and set-as actions through chooser intents, links to the
 * stored-images album, and fills a native ad template. The path is read before initViews so that
 * Glide has it when the preview loads. The single native ad kept in a field is released when a
 * newer one replaces it and when the activity is destroyed.
 */
package solneza.flowerphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import com.bumptech.glide.Glide;

import java.io.File;

public class ImageSaveFinalFrameActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout tvShare, tvSet;
    private ImageView imageHolder;
    /**
     * File path from the "_url" extra; both chooser actions wrap it in a FileProvider URI.
     */
    private String imagePath;
    LinearLayout nativeAdContainer;
    AppCompatButton albumButton;

    /**
     * Kept so the ad can be destroyed when a newer one arrives or in onDestroy.
     */
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_save);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imagePath = getIntent().getStringExtra("_url");
        initViews();
        setupExtras();
        albumButton = findViewById(R.id.btnAlbum);
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ImageSaveFinalFrameActivity.this, MyStoredActivity.class);
                // With CLEAR_TOP, if the album activity is already in the task, the activities
                // above it, this one included, are closed instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        loadNativeAd();
    }

    public void setupExtras() {

    }

    private void initViews() {
        nativeAdContainer = findViewById(R.id.native_ad_container);
        tvShare = findViewById(R.id.tv_share);
        tvShare.setOnClickListener(this);
        tvSet = findViewById(R.id.tv_set);
        tvSet.setOnClickListener(this);
        imageHolder = findViewById(R.id.iv_holder);
        // Glide loads the image from the path asynchronously into the preview.
        Glide.with(this).load(imagePath).into(imageHolder);
    }

    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_native_id));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {

                // The ad may arrive after the activity is gone; it is destroyed at once so no view
                // gets bound to it.
                if (isDestroyed()) {
                    ad.destroy();
                    return;
                }

                // Release the previously loaded ad before keeping the new one.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }

                // The container becomes visible only once an ad has loaded.
                nativeAdContainer.setVisibility(View.VISIBLE);

                nativeAd = ad;
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(ad);

            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            // Each case matches the clicked view's id; both views were registered with this
            // listener in initViews.
            case R.id.tv_set:
                Intent setintent = new Intent(Intent.ACTION_ATTACH_DATA);
                setintent.addCategory(Intent.CATEGORY_DEFAULT);
                Uri photoURI = FileProvider.getUriForFile(ImageSaveFinalFrameActivity.this, ImageSaveFinalFrameActivity.this.getApplicationContext().getPackageName() + ".provider", new File(imagePath));
                setintent.setData(photoURI);
                // The MIME type goes in as an extra named "mimeType" and the URI as data, and the
                // read grant lets the chosen app open the file.
                setintent.putExtra("mimeType", "image/*");
                setintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // The chooser is started for a result under request code 7575.
                startActivityForResult(Intent.createChooser(setintent, "Set as:"), 7575);
                break;

            case R.id.tv_share:
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("image/*");
                Uri ShareURI = FileProvider.getUriForFile(ImageSaveFinalFrameActivity.this, ImageSaveFinalFrameActivity.this.getApplicationContext().getPackageName() + ".provider", new File(imagePath));
                shareintent.putExtra(Intent.EXTRA_STREAM, ShareURI);
                shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareintent, getString(R.string.app_name)));
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the last ad kept by the load listener; the field stays null if no ad ever
        // arrived.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate is handled the same way as Back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
