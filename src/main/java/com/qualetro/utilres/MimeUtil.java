package com.qualetro.utilres;

/**
 * Each check lower-cases the input and tests only its ending, so a full path or URL also matches.
 * A null argument throws.
 */
public class MimeUtil {
    public static Boolean isImageMime(String mimeType) {
        for (String type : new String[]{"image/jpg", "image/png","image/jpeg","image/heic"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }
    /**
     * The suffixes have no dot, so any name ending in these letters matches. webp is accepted here
     * but not by isImageMime.
     */
    public static Boolean isImage(String mimeType) {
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
        for (String type : new String[]{".mp4", ".m4v",
                ".mpeg",".mpg",".3gp",".3gpp",".mkv",".mov"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same list as isVideo without .mkv and .mov, plus .m3u8.
     */
    public static Boolean offlineSupportVideo(String mimeType) {
        for (String type : new String[]{".mp4", ".m4v",
                ".mpeg",".mpg",".3gp",".3gpp",".m3u8"}) {
            if (mimeType.toLowerCase().endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
