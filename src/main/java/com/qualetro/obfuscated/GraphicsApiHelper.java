/*
 * Static wrappers around Android image decoding, typeface, media session and window APIs. Each one
 * applies a single fixed setting to the object passed in or builds one value, and none of them
 * keeps state.
 */
package com.qualetro.obfuscated;

import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public final class GraphicsApiHelper {

    public static void setDefaultMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setDefaultAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static Typeface createSemiBoldTypeface() {
        // A null family selects the system default family; 600 is the weight, and false keeps it
        // upright.
        return Typeface.create(null, 600, false);
    }

    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        // Writes the field in place. A window only picks up the change when these params are
        // applied to it.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
