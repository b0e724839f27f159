/*
 * Static wrappers that call platform APIs on text paint, windows, content resolvers and audio
 * tracks with fixed arguments.
 */
package com.qualetro.obfuscated;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Window;

import java.io.FileNotFoundException;

public final class PlatformCompatUtils2 {

    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Measures over the context range 0 to i as left-to-right text. Option 0 is
     * Paint.CURSOR_AFTER, giving the next valid cursor position after offset i2.
     */
    public static int getNextTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }

    public static int getPreviousTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Option 2 is Paint.CURSOR_BEFORE, giving the previous valid cursor position before offset
        // i2 within the same context.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Opens the URI's content filtered to any image MIME type, passing the bundle as options
        // and no cancellation signal. It throws FileNotFoundException when no such data exists.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offloadedPlayback) {
        builder.setOffloadedPlayback(offloadedPlayback);
    }
}
