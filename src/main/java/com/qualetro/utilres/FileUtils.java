package com.qualetro.utilres;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** True for null, empty or blank text. */
    public static boolean isEmptyString(String str) {
        return str == null || str.trim().isEmpty();
    }

    /** True when the text is an http or https address (not a local path). */
    public static boolean checkIsUrl(String str) {
        return str != null && URLUtil.isNetworkUrl(str.trim());
    }

    /** The last segment of a path or URL, e.g. "a.pdf" for "https://host/files/a.pdf". */
    public static String getFileNameFromFullPath(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The extension of a path or URL without its dot, "" when it has none. */
    public static String returnExtensionOfFile(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (isEmptyString(extension) && path != null && path.lastIndexOf('.') > path.lastIndexOf('/')) {
            extension = path.substring(path.lastIndexOf('.') + 1);
        }
        return extension == null ? "" : extension;
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The display name that the content provider gives the uri, else its last path segment. */
    public static String getFilename(Context context, Uri uri) {
        String name = null;
        if (context != null && "content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isEmptyString(name) ? uri.getLastPathSegment() : name;
    }

    /**
     * Copies what the uri points to into the cache folder and returns the copy's path, or null when it can't be
     * read. fileType: 1 pdf, 2 video, 3 image, 4 audio (gives the extension when the name has none); fileName
     * names the copy, null takes the uri's own name.
     */
    public static String getTempFilePathFromUri(Context context, Uri uri, int fileType, String fileName) {
        if (context == null || uri == null) {
            return null;
        }
        String name = isEmptyString(fileName) ? getFilename(context, uri) : fileName;
        if (isEmptyString(fileName) && name != null) {
            name = new File(name).getName();
        }
        if (isEmptyString(name) || ".".equals(name) || "..".equals(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        if (!name.contains(".")) {
            name = name + defaultExtension(fileType);
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             OutputStream output = new FileOutputStream(file)) {
            if (input == null) {
                return null;
            }
            copy(input, output);
            return file.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Copies source to destination, returning the destination, or null when the copy failed. */
    public static File copyFile(File source, File destination) {
        try (InputStream input = new FileInputStream(source); OutputStream output = new FileOutputStream(destination)) {
            copy(input, output);
            return destination;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the bitmap as a JPEG into the cache folder and returns the file, or null when it failed. */
    public static File saveBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null || context == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String defaultExtension(int fileType) {
        switch (fileType) {
            case 1:
                return ".pdf";
            case 2:
                return ".mp4";
            case 3:
                return ".jpg";
            case 4:
                return ".mp3";
            default:
                return "";
        }
    }

    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
