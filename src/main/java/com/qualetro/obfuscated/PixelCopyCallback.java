/*
 * Receives the platform's PixelCopy result code and passes it, with the destination bitmap and
 * listener captured at construction, to a static utility method. PixelCopy reports SUCCESS as 0,
 * and other codes mean the bitmap was not filled as requested.
 */
package com.qualetro.obfuscated;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.qualetro.mychat.ui.story.utils.PixelCopyUtils;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final PixelCopyUtils.PixelCopyListener listener;

    public PixelCopyCallback(PixelCopyUtils.PixelCopyListener pixelCopyListener, Bitmap bitmap) {
        this.listener = pixelCopyListener;
        this.bitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        PixelCopyUtils.a(this.listener, this.bitmap, i);
    }
}
