// Stand-in for ShareSDK MobTools' com.mob.tools.utils.BitmapHelper: downloads an image into the app's
// cache folder (once per address) and decodes an image file.
package com.mob.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapHelper {
    private BitmapHelper() {
    }

    /** Downloads the image at url into the cache folder and returns the file's path. */
    public static String downloadBitmap(Context context, String url) throws Throwable {
        File file = new File(context.getCacheDir(), "image_" + Integer.toHexString(url.hashCode()));
        if (file.length() > 0) {
            return file.getAbsolutePath();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                out.close();
                file.delete();
                throw e;
            } finally {
                out.close();
                in.close();
            }
        } finally {
            conn.disconnect();
        }
        return file.getAbsolutePath();
    }

    /** The image in the file at path, or null when it is not an image. */
    public static Bitmap getBitmap(String path) throws Throwable {
        return BitmapFactory.decodeFile(path);
    }
}
