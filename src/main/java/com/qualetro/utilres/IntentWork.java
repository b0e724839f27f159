/*
 * Builds chooser intents for picking documents, images and videos, and offers small helpers for
 * local files. Each picker method first asks the package manager whether any activity handles the
 * custom PICK_DATA action with CATEGORY_DEFAULT. If one does, the chooser targets it and lists a
 * standard ACTION_GET_CONTENT intent as an extra initial choice. Otherwise the chooser wraps only
 * a GET_CONTENT intent typed with the caller's MIME type. The helpers reset an intent, read a
 * file's name and size, and copy a uri's content to a file path.
 */
package com.qualetro.utilres;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentWork {
    private static String TAG = "IntentWork";

    //for open all file PDF and MS office etc
    public static Intent getDocIntent(Context context, String mimeType, String title) {
        Intent intent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        intent.putExtra("CONTENT_TYPE", "*/*");
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        // resolveActivity returns null when no installed activity matches this action and
        // category, which selects the GET_CONTENT-only chooser; with mimeType "application/pdf",
        // for example, the fallback lists only PDFs while the first branch offers every type.
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            Intent secondIntent = new Intent(Intent.ACTION_GET_CONTENT);
            secondIntent.setType("*/*");
            secondIntent.addCategory(Intent.CATEGORY_OPENABLE);

            Intent chooserIntent = Intent.createChooser(intent, title);
            // EXTRA_INITIAL_INTENTS places the GET_CONTENT intent beside the PICK_DATA target in
            // the same chooser, so the system file picker is still offered when the custom handler
            // exists.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{secondIntent});

            return chooserIntent;
        } else {
            Intent legacyIntent = new Intent(Intent.ACTION_GET_CONTENT);
            legacyIntent.setType(mimeType);
            legacyIntent.addCategory(Intent.CATEGORY_OPENABLE);

            return Intent.createChooser(legacyIntent, title);
        }
    }

    //for open files of the given mime type
    public static Intent getDocUsingMimeIntent(Context context, String mimeType, String title) {
        Intent intent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        // Unlike getDocIntent, mimeType goes into both the PICK_DATA extra and the second intent,
        // so both branches filter by it.
        intent.putExtra("CONTENT_TYPE", mimeType);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            Intent secondIntent = new Intent(Intent.ACTION_GET_CONTENT);
            secondIntent.setType(mimeType);
            secondIntent.addCategory(Intent.CATEGORY_OPENABLE);

            Intent chooserIntent = Intent.createChooser(intent, title);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{secondIntent});

            return chooserIntent;
        } else {
            Intent legacyIntent = new Intent(Intent.ACTION_GET_CONTENT);
            legacyIntent.setType(mimeType);
            legacyIntent.addCategory(Intent.CATEGORY_OPENABLE);

            return Intent.createChooser(legacyIntent, title);
        }
    }

    //for picking a single image
    public static Intent getImageIntent(Context context, String mimeType, String title) {
        Intent intent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        intent.putExtra("CONTENT_TYPE", "*/*");
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            Intent secondIntent = new Intent(Intent.ACTION_GET_CONTENT);
            secondIntent.setType("*/*");
            secondIntent.addCategory(Intent.CATEGORY_OPENABLE);

            Intent chooserIntent = Intent.createChooser(intent, title);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{secondIntent});

            return chooserIntent;
        } else {
            Intent legacyIntent = new Intent(Intent.ACTION_GET_CONTENT);
            legacyIntent.setType(mimeType);
            legacyIntent.addCategory(Intent.CATEGORY_OPENABLE);

            return Intent.createChooser(legacyIntent, title);
        }
    }

    //for picking multiple images
    public static Intent getImageIntentMultiple(Context context, String mimeType, String title) {
        Intent intent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        intent.putExtra("CONTENT_TYPE", "*/*");
        // EXTRA_ALLOW_MULTIPLE is set on all three intents built here, so whichever handler is
        // chosen may return several items.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            Intent secondIntent = new Intent(Intent.ACTION_GET_CONTENT);
            secondIntent.setType("*/*");
            secondIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            secondIntent.addCategory(Intent.CATEGORY_OPENABLE);

            Intent chooserIntent = Intent.createChooser(intent, title);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{secondIntent});

            return chooserIntent;
        } else {
            Intent legacyIntent = new Intent(Intent.ACTION_GET_CONTENT);
            legacyIntent.setType(mimeType);
            legacyIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            legacyIntent.addCategory(Intent.CATEGORY_OPENABLE);

            return Intent.createChooser(legacyIntent, title);
        }
    }

    //for picking a local video
    public static Intent getVideoIntent(Context context, String mimeType, String title) {
        // The GET_CONTENT intent is built first because both branches use it: as the extra choice
        // beside PICK_DATA, or as the only chooser target. EXTRA_LOCAL_ONLY asks for items already
        // stored on the device.
        Intent videoSelectIntent = new Intent(Intent.ACTION_GET_CONTENT);
        videoSelectIntent.setType(mimeType);
        videoSelectIntent.addCategory(Intent.CATEGORY_OPENABLE);
        videoSelectIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        Intent intent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        intent.putExtra("CONTENT_TYPE", mimeType);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            Intent chooserIntent = Intent.createChooser(intent, title);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{videoSelectIntent});

            return chooserIntent;
        } else {
            return Intent.createChooser(videoSelectIntent, title);
        }
    }

    /**
     * Empties the given intent in place: extras become an empty bundle, the action an empty
     * string, and data and flags are cleared, leaving nothing from its earlier use.
     */
    public static void clearBundle(Intent photoIntent) {
        try {
            photoIntent.replaceExtras(new Bundle());
            photoIntent.setAction("");
            photoIntent.setData(null);
            photoIntent.setFlags(0);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /** A file's name and its size in bytes (getFileNameSize). */
    public static class FileNameSize {
        /**
         * File name as File.getName returns it, without any directory part.
         */
        public final String containerName;
        /**
         * Length in bytes as File.length reports it.
         */
        public final long ofFileSize;

        FileNameSize(String containerName, long ofFileSize) {
            this.containerName = containerName;
            this.ofFileSize = ofFileSize;
        }
    }

    /** The name and byte size of a local file (0 when it is missing). */
    public static FileNameSize getFileNameSize(java.io.File file) {
        return new FileNameSize(file.getName(), file.length());
    }

    /** The name and byte size of the local file a file uri points at. */
    public static FileNameSize getFileNameSize(android.net.Uri uri) {
        // Only the uri's path is read, with scheme and authority dropped, so the result describes
        // a local file only for file uris.
        return getFileNameSize(new java.io.File(uri.getPath()));
    }

    /** Copies what source addresses (a content or file uri), through the content resolver, to destination's path, replacing it; false when the copy failed. */
    public static boolean copyFileNew(Context context, android.net.Uri source, android.net.Uri destination) {
        // Try-with-resources closes both streams whether the copy finishes or stops on an
        // IOException. The destination is opened by its path alone, so it has to be a file uri.
        try (java.io.InputStream in = context.getContentResolver().openInputStream(source);
             java.io.OutputStream out = new java.io.FileOutputStream(destination.getPath())) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns how many bytes it filled, at most 8192, or -1 at end of stream; writing
            // only that count stops a short last chunk, such as 100 bytes, from carrying stale
            // buffer data.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
