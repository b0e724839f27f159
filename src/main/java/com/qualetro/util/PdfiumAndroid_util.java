/*
 * Renders the first page of a PDF to a bitmap with PdfiumCore, stores it in MediaStore images and
 * looks up the mini thumbnail MediaStore made for it. getThumbnailPathForLocalFile calls
 * getFileId, which calls getImageFromPdf and inserts the bitmap; the returned row id then selects
 * the thumbnail. Each thumbnail lookup adds a new image row.
 */
package com.qualetro.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class PdfiumAndroid_util {

    private static String TAG = PdfiumAndroid_util.class.getSimpleName();

    /**
     * Inserts the PDF's first page, rendered by getImageFromPdf, as a MediaStore image and returns
     * the new row's _id. Each call adds a row.
     * Returns 0 when the insert or query fails or yields no row.
     */
    public static long getFileId(Context chan, Uri videoUri, File pdfFile) {
        try {
            Bitmap pageBitmap = getImageFromPdf(Uri.fromFile(pdfFile), chan);
            String imagePath = MediaStore.Images.Media.insertImage(chan.getContentResolver(), pageBitmap, null, null);
            Uri imageUri = Uri.parse(imagePath);

            // mediaColumns asks only for the id column, which is read back by its literal name
            // "_id".
            Cursor cursor = chan.getContentResolver().query(imageUri, mediaColumns, null, null, null);
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                cursor.close();
                return id;
            } else {
                cursor.close();
                return 0;
            }
        } catch (Exception ex) {
            return 0;
        }

    }

    /**
     * Opens the URI read-only through the content resolver and renders page 0 at one pixel per
     * page point, e.g. a 612 by 792 point page yields a 612 by 792 ARGB_8888 bitmap of 612*792*4 =
     * 1,938,816 bytes. Any Throwable, including OutOfMemoryError, is printed and turns into a null
     * result.
     */
    public static Bitmap getImageFromPdf(Uri uri, Context context) {
        int pageNum = 0;
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        ParcelFileDescriptor fd = null;
        PdfDocument pdfDocument = null;
        try {
            fd = context.getContentResolver().openFileDescriptor(uri, "r");
            pdfDocument = pdfiumCore.newDocument(fd);
            //page number
            pdfiumCore.openPage(pdfDocument, pageNum);
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, pageNum);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, pageNum);
            //ARGB_8888 - best quality, high memory usage, higher possibility of OutOfMemoryError
            //RGB_565 - little worse quality, twice less memory usage
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageNum, 0, 0, width, height);
            return bitmap;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // When the document was created only closeDocument is called; the descriptor is closed
            // directly only when newDocument was never reached or failed.
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument);
            } else if (fd != null) {
                try {
                    fd.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    public static String thumbColumns[] =
            {
                    MediaStore.Images.Thumbnails.DATA
            };

    public static String mediaColumns[] =
            {
                    MediaStore.Video.Media._ID
            };

    /**
     * The uri argument is only passed on to getFileId. The selection matches IMAGE_ID against the
     * id and KIND against MINI_KIND; when getFileId returned 0 the query looks for id 0.
     */
    public static String getThumbnailPathForLocalFile(Uri uri, Context chan, File pdfFile) {

        long fileId = getFileId(chan, uri, pdfFile);

        Log.e(TAG, "getThumbnailPathForLocalFile:fileId " + fileId);

        Cursor thumbCursor = null;
        try {

            thumbCursor = chan.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Images.Thumbnails.IMAGE_ID + " = " + fileId + " AND " + MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND, null, null);

            // Returns null when no thumbnail row exists; query exceptions are not caught here,
            // only the cursor is closed in finally.
            if (thumbCursor.moveToFirst()) {
                String thumbPath = thumbCursor.getString(thumbCursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA));
                Log.e(TAG, "getThumbnailPathForLocalFile:thumbnailPath " + thumbPath);
                return thumbPath;
            }

        } finally {
            if (thumbCursor != null) {
                thumbCursor.close();
            }

        }
        return null;
    }

}
