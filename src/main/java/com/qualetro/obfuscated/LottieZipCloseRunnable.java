/*
 * Holds a ZipInputStream so that a static LottieCompositionFactory function can be run on it later
 * as a Runnable. Type 0 and every other value pick two different functions on that class.
 */
package com.qualetro.obfuscated;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.zip.ZipInputStream;

public final class LottieZipCloseRunnable implements Runnable {
    public final int type;
    public final ZipInputStream stream;

    public LottieZipCloseRunnable(ZipInputStream zipInputStream, int i) {
        this.type = i;
        this.stream = zipInputStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                LottieCompositionFactory.p(this.stream);
                return;
            default:
                LottieCompositionFactory.m(this.stream);
                return;
        }
    }
}
