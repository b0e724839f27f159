/*
 * Classifies files and media types by plain string matching. getType maps a path's extension to a
 * MIME type through the platform MimeTypeMap. The is… checks lowercase their input and test it
 * against fixed suffix lists. The *Mime checks match type strings such as "video/mp4". isAudio,
 * isVideo and offlineSupportVideo match dotted file endings such as ".mp4". isImage matches bare
 * endings, so it accepts either kind.
 */
package com.qualetro.utilres;

import android.webkit.MimeTypeMap;

public class MimeUtil {
    /**
     * The MIME type that the path's file extension names (e.g. "image/png" for "a/b.png"); null when
     * the extension is missing or unknown.
     */
    public static String getType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // If the framework extracts no extension, the text after the last dot is used instead;
        // with no dot at all, the lookup runs on an empty string.
        if (extension == null || extension.isEmpty()) {
            int dot = path.lastIndexOf('.');
            extension = dot < 0 ? "" : path.substring(dot + 1);
        }
        // Lowercasing lets "PNG" and "png" resolve alike; for example, "scan.PNG" is looked up as
        // "png".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }

    /**
     * mimeType must be non-null. Because the test is a suffix test on the lowercased value,
     * "IMAGE/PNG" matches, and so does any longer string that ends in one of these types.
     */
    public static Boolean isImageMime(String mimeType) {
        for (String type : new String[]{"image/jpg", "image/png","image/jpeg","image/heic"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }
    public static Boolean isImage(String mimeType) {
        // These suffixes have no dot, so both "image/webp" and "photo.webp" match.
        for (String type : new String[]{"jpg", "png","jpeg","webp","heic"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public static Boolean isAudioMime(String mimeType) {
        for (String type : new String[]{"audio/mp3","audio/wav","audio/m4a"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }
    public static Boolean isAudio(String mimeType) {
        // These suffixes are dotted, so file names match ("clip.MP3" is lowercased to "clip.mp3")
        // while a type such as "audio/mp3" does not.
        for (String type : new String[]{".mp3",".wav",".m4a"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public static Boolean isVideoMime(String mimeType) {
        for (String type : new String[]{"video/mp4", "video/3gpp",
                "video/mpeg"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public static Boolean isVideo(String mimeType) {
        // This list covers more containers than isVideoMime, including .mkv and .mov.
        for (String type : new String[]{".mp4", ".m4v",
                ".mpeg",".mpg",".3gp",".3gpp",".mkv",".mov"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    public static Boolean offlineSupportVideo(String mimeType) {
        // Unlike isVideo, this list accepts ".m3u8" playlists and leaves out .mkv and .mov.
        for (String type : new String[]{".mp4", ".m4v",
                ".mpeg",".mpg",".3gp",".3gpp",".m3u8"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
