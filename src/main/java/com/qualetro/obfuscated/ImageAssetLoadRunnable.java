/*
 * Defers an ImageAssetLoader callback as a Runnable that carries the loader, a Bitmap and its
 * Format. Kind 0 forwards them to ImageAssetLoader.a, and any other kind forwards them to
 * ImageAssetLoader.b. The three values reach the chosen method in the order they were stored.
 */
package com.qualetro.obfuscated;

import android.graphics.Bitmap;

import androidx.media3.common.Format;
import androidx.media3.transformer.ImageAssetLoader;

public final class ImageAssetLoadRunnable implements Runnable {
    // Selects which loader callback runs.
    public final int kind;
    public final ImageAssetLoader loader;
    public final Bitmap bitmap;
    public final Format format;

    public ImageAssetLoadRunnable(ImageAssetLoader imageAssetLoader, Bitmap bitmap, Format format, int i) {
        this.kind = i;
        this.loader = imageAssetLoader;
        this.bitmap = bitmap;
        this.format = format;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageAssetLoader.a(this.loader, this.bitmap, this.format);
                return;
            default:
                ImageAssetLoader.b(this.loader, this.bitmap, this.format);
                return;
        }
    }
}
