/*
 * Defers one of two static LottieDrawable calls into a Runnable, chosen by kind. Kind 0 runs p and
 * every other value runs l, each with the stored drawable.
 */
package com.qualetro.obfuscated;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableRunnable implements Runnable {

    public final int kind;

    public final LottieDrawable drawable;

    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int i) {
        this.kind = i;
        this.drawable = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                LottieDrawable.p(this.drawable);
                break;
            default:
                LottieDrawable.l(this.drawable);
                break;
        }
    }
}
