/*
 * Runnable that carries a boxed Integer and a String into one of two static updateMedia methods.
 * Type 0 targets DCMediaFullScreen, and any other type targets its onCreateView helper class.
 */
package com.qualetro.obfuscated;

import com.qualetro.mychat.ui.post.DCMediaFullScreen;
import com.qualetro.mychat.ui.post.DCMediaFullScreen$onCreateView$7;

public final class MediaFullScreenRunnable implements Runnable {
    public final int type;
    /**
     * Kept boxed and passed unchanged, so a null value reaches the target method as null.
     */
    public final Integer number;
    public final String text;

    public MediaFullScreenRunnable(int type, Integer num, String str) {
        this.type = type;
        this.number = num;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DCMediaFullScreen.updateMedia(this.number, this.text);
                return;
            default:
                DCMediaFullScreen$onCreateView$7.updateMedia(this.number, this.text);
                return;
        }
    }
}
