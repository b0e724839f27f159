/*
 * Media3 MatrixTransformation whose matrix for each frame's presentation time, in microseconds, is
 * whatever ExperimentalFrameExtractor.c returns.
 */
package com.qualetro.obfuscated;

import android.graphics.Matrix;

import androidx.media3.effect.MatrixTransformation;
import androidx.media3.transformer.ExperimentalFrameExtractor;

public final class FrameExtractorMatrixTransform implements MatrixTransformation {
    @Override // androidx.media3.effect.MatrixTransformation
    public final Matrix getMatrix(long j) {
        return ExperimentalFrameExtractor.c(j);
    }
}
