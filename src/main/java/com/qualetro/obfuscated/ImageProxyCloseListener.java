/*
 * Reacts to an ImageProxy being closed by passing two captured proxies plus the closed one to a
 * static ImageProcessingUtil method.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageProxyCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final int kind;
    public final ImageProxy firstProxy;
    public final ImageProxy secondProxy;

    public ImageProxyCloseListener(ImageProxy firstProxy, ImageProxy secondProxy, int kind) {
        this.kind = kind;
        this.firstProxy = firstProxy;
        this.secondProxy = secondProxy;
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        // The proxy being closed arrives third, after the two captured at construction. Kind 0
        // picks b and any other value picks a.
        switch (this.kind) {
            case 0:
                ImageProcessingUtil.b(this.firstProxy, this.secondProxy, imageProxy);
                return;
            default:
                ImageProcessingUtil.a(this.firstProxy, this.secondProxy, imageProxy);
                return;
        }
    }
}
