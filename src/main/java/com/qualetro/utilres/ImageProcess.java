package com.qualetro.utilres;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;

import com.qualetro.util.DCRealPathUtil;

import java.io.File;

public class ImageProcess {
    private Context context;

    public ImageProcess() {
    }

    public ImageProcess(Context context) {
        this.context = context;
    }

    /** Saves the bitmap into the app's cache folder; returns the file, or null when it failed. */
    public File saveBitMapToSdCard(Bitmap bitmap) {
        return FileUtils.saveBitmap(bitmap, context);
    }

    /**
     * A new, not yet written file for a compressed image in the app's media folder: "IMG_" and the time, the given
     * suffix, ".jpg".
     */
    public File getOutputMediaFile(String suffix) {
        return new File(getOutputMediaFileOnlyDir(), "IMG_" + System.currentTimeMillis() + (suffix == null ? "" : suffix) + ".jpg");
    }

    /** The app's folder for compressed media (made when missing), under its cache folder. */
    public File getOutputMediaFileOnlyDir() {
        File dir = new File(context.getCacheDir(), "media");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The file path of the uri (a content uri's copy in the cache folder), or null when it can't be read. */
    public String getPath(Uri uri) {
        return DCRealPathUtil.getRealPath(context, uri);
    }

    /** The image at a local path, or null when it can't be decoded. */
    public static Bitmap getBitmapFromPath(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("file://")) {
            path = Uri.parse(path).getPath();
        }
        return BitmapFactory.decodeFile(path);
    }

    /** Saves the bitmap into the cache folder and returns the file's uri (null when it failed). */
    public static Uri bitmapToUriConverter(Bitmap bitmap, Context context) {
        File file = FileUtils.saveBitmap(bitmap, context);
        return file == null ? null : Uri.fromFile(file);
    }

    /** The bitmap turned clockwise by the given degrees. */
    public static Bitmap rotateImage(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The bitmap cut to the circle inside its square centre. */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }
}
