/*
 * A Coil EXIF orientation strategy whose supports check, for a string and an image source, is
 * handed to one of three static helpers on the strategy interface, picked by the type code: 0, 1,
 * or anything else.
 */
package com.qualetro.obfuscated;

import coil3.decode.ExifOrientationStrategy;

import okio.BufferedSource;

public final class ExifOrientationSelector implements ExifOrientationStrategy {
    public final int type;

    public ExifOrientationSelector(int i) {
        this.type = i;
    }

    @Override
    public final boolean supports(String str, BufferedSource bufferedSource) {
        switch (this.type) {
            case 0:
                return ExifOrientationStrategy.b(str, bufferedSource);
            case 1:
                return ExifOrientationStrategy.c(str, bufferedSource);
            default:
                return ExifOrientationStrategy.a(str, bufferedSource);
        }
    }
}
