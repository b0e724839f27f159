/*
 * A Coil singleton image loader factory. For mode 0 it builds the loader through the app's own
 * createImageLoader, and for any other mode through a static helper in Coil's singleton loader
 * code; in both cases the context is passed unchanged.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;

import com.quarero.mobile.renletec.QuareroApp;

public final class ImageLoaderFactory implements SingletonImageLoader.Factory {
    public final int mode;

    public ImageLoaderFactory(int i) {
        this.mode = i;
    }

    @Override // coil3.SingletonImageLoader.Factory
    public final ImageLoader newImageLoader(Context context) {
        // Mode 0 is the only value that reaches the app's own loader.
        switch (this.mode) {
            case 0:
                return QuareroApp.createImageLoader(context);
            default:
                return SingletonImageLoaderKt.a(context);
        }
    }
}
