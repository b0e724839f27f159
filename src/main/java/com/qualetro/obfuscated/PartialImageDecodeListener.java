/*
 * ImageDecoder partial-image listener whose return value, which decides whether a partly decoded
 * image is kept, comes from a static call on StaticImageDecoder.
 */
package com.qualetro.obfuscated;

import android.graphics.ImageDecoder;

import coil3.decode.StaticImageDecoder;

public final class PartialImageDecodeListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return StaticImageDecoder.a(decodeException);
    }
}
