/*
 * Lottie result listener that casts each result to Throwable and hands it to
 * LottieAnimationView.b.
 */
package com.qualetro.obfuscated;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

public final class LottieErrorListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        LottieAnimationView.b((Throwable) obj);
    }
}
