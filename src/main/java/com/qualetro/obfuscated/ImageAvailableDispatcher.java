/*
 * A CameraX image-available listener that pairs a wrapping image reader with the listener it
 * should notify. On each callback it forwards the wrapper, that listener and the reader that fired
 * to a static helper of the wrapper's class. Mode 0 treats the stored proxy as a
 * NoMetadataImageReader, and any other mode treats it as a SafeCloseImageReaderProxy.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableDispatcher implements ImageReaderProxy.OnImageAvailableListener {
    public final ImageReaderProxy.OnImageAvailableListener listener;
    public final int mode;
    /**
     * Declared as the interface type; the concrete class must match the mode, or the cast in
     * onImageAvailable throws ClassCastException.
     */
    public final ImageReaderProxy proxy;

    public ImageAvailableDispatcher(ImageReaderProxy imageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, int i) {
        this.mode = i;
        this.proxy = imageReaderProxy;
        this.listener = onImageAvailableListener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        switch (this.mode) {
            case 0:
                NoMetadataImageReader.a((NoMetadataImageReader) this.proxy, this.listener, imageReaderProxy);
                return;
            default:
                SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) this.proxy, this.listener, imageReaderProxy);
                return;
        }
    }
}
