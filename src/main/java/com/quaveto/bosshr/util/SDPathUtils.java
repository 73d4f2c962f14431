package com.quaveto.bosshr.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's picture cache folder on external storage, and saving a bitmap into it.
 */
public class SDPathUtils {

    /** The cache folder, created if needed, with a trailing separator. */
    public static String getCachePath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "bosshr/cache");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** Writes the bitmap as a JPEG named fileName into the cache folder. */
    public static void saveBitmap(Bitmap bitmap, String fileName) {
        try (FileOutputStream out = new FileOutputStream(new File(getCachePath(), fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
