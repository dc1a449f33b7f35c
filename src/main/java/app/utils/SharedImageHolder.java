package app.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import solneza.flowerphotoframe.R;

/**
 * Images and folders that several screens share.
 */
public class SharedImageHolder {

    public static ArrayList<Integer> getFrameIds() {
        return new ArrayList<Integer>(Arrays.asList(
                R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4));
    }

    public static Typeface getTypeface(Context context) {
        return Typeface.create(Typeface.SERIF, Typeface.BOLD);
    }

    /** The folder the editor saves into and the album lists. */
    public static File getSavedImagesDir(Context context) {
        return new File(context.getFilesDir(), "saved_images");
    }
}
