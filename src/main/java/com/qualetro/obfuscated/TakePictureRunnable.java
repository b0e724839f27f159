/*
 * Runnable that defers work on a TakePictureManager: type 0 passes it to the static
 * TakePictureManager.a, and any other value calls its instance method c, so the action happens on
 * whichever thread or executor runs this.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureRunnable implements Runnable {
    public final int type;
    public final TakePictureManager manager;

    public TakePictureRunnable(TakePictureManager takePictureManager, int type) {
        this.type = type;
        this.manager = takePictureManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TakePictureManager.a(this.manager);
                return;
            default:
                this.manager.c();
                return;
        }
    }
}
