/*
 * Runnable that passes a held PreloadMediaSource to one of three static PreloadMediaSource helpers
 * when run, picked by the branch number.
 */
package com.qualetro.obfuscated;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadSourceRunnable implements Runnable {
    public final int selector;
    public final PreloadMediaSource source;

    public PreloadSourceRunnable(PreloadMediaSource preloadMediaSource, int selector) {
        this.selector = selector;
        this.source = preloadMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 and 1 select their own helper; 2 and every other value run the default.
        switch (this.selector) {
            case 0:
                PreloadMediaSource.y(this.source);
                return;
            case 1:
                PreloadMediaSource.z(this.source);
                return;
            default:
                PreloadMediaSource.A(this.source);
                return;
        }
    }
}
