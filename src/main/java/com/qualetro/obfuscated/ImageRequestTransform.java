/*
 * Kotlin Function1 that pairs a fixed Coil Image with each incoming ImageRequest. It passes both
 * to one of six static builder methods chosen by kind and returns that method's result unchanged.
 */
package com.qualetro.obfuscated;

import coil3.Image;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import kotlin.jvm.functions.Function1;

public final class ImageRequestTransform implements Function1 {
    public final Image image;
    public final int kind;

    public ImageRequestTransform(final Image image, final int kind) {
        this.kind = kind;
        this.image = image;
    }

    @Override
    public final Object invoke(final Object argument) {
        // Kinds 0 to 2 use ImageLoader.Builder, while kinds 3, 4 and any other value use
        // ImageRequest.Builder. An argument that is not an ImageRequest throws ClassCastException
        // before any builder method runs.
        switch (this.kind) {
            default:
                return ImageRequest.Builder.b(this.image, (ImageRequest)argument);
            case 0:
                return ImageLoader.Builder.b(this.image, (ImageRequest)argument);
            case 1:
                return ImageLoader.Builder.c(this.image, (ImageRequest)argument);
            case 2:
                return ImageLoader.Builder.d(this.image, (ImageRequest)argument);
            case 3:
                return ImageRequest.Builder.a(this.image, (ImageRequest)argument);
            case 4:
                return ImageRequest.Builder.c(this.image, (ImageRequest)argument);
        }
    }
}
