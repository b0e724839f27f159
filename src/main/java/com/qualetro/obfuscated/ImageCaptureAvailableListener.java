/*
 * Stateless listener that forwards every image-available callback from an ImageReaderProxy
 * straight to a static ImageCapture method, passing the reader along.
 */
package com.qualetro.obfuscated;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageCaptureAvailableListener implements ImageReaderProxy.OnImageAvailableListener {
    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.t(imageReaderProxy);
    }
}
