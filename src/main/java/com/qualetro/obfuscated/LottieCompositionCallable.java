/*
 * A Callable that parses a Lottie composition from a zip stream with a given file name by handing
 * the context, the stream and the name to one of two static LottieCompositionFactory helpers
 * chosen by mode. As a Callable it can be submitted to an executor, and its result or exception
 * can be collected through a Future.
 */
package com.qualetro.obfuscated;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieCompositionCallable implements Callable {
    public final Context context;
    public final String fileName;
    public final int mode;
    public final ZipInputStream stream;

    public LottieCompositionCallable(Context context, ZipInputStream zipInputStream, String str, int i) {
        this.mode = i;
        this.context = context;
        this.stream = zipInputStream;
        this.fileName = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches take the same three arguments; only the helper differs between mode 0 and
        // every other value.
        switch (this.mode) {
            case 0:
                Context context = this.context;
                ZipInputStream zipInputStream = this.stream;
                String str = this.fileName;
                return LottieCompositionFactory.q(context, zipInputStream, str);
            default:
                return LottieCompositionFactory.c(this.context, this.stream, this.fileName);
        }
    }
}
