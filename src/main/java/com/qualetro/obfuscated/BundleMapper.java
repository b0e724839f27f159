/*
 * Converts media track and timeline objects to and from Android Bundles, plus two other
 * conversions, with the direction and type fixed by kind. The raw input is cast to the type that
 * kind expects, so a mismatched input fails with ClassCastException before any conversion runs.
 */
package com.qualetro.obfuscated;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;
import com.google.common.collect.TreeBasedTable;

import java.util.Map;

/**
 * {@link com.google.common.base.Function} that converts between objects and bundles as chosen by {@code kind}.
 */
public final class BundleMapper implements Function {

    public final int kind;

    public BundleMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 0, 1, 4, 6 and 8 read a Bundle into an object; kinds 3, 5 and 7 write an object
        // into a Bundle.
        switch (kind) {
            case 0:
                return Timeline.Period.fromBundle((Bundle) input);
            case 1:
                return Format.fromBundle((Bundle) input);
            case 2:
                return TrackGroupArray.a((TrackGroup) input);
            case 3:
                // A null input reaches toBundle here and in cases 5 and 7, and throws
                // NullPointerException.
                return ((TrackGroup) input).toBundle();
            case 4:
                return TrackGroup.fromBundle((Bundle) input);
            case 5:
                return ((TrackSelectionOverride) input).toBundle();
            case 6:
                return TrackSelectionOverride.fromBundle((Bundle) input);
            case 7:
                return ((Tracks.Group) input).toBundle();
            case 8:
                return Tracks.Group.fromBundle((Bundle) input);
            default:
                return TreeBasedTable.k((Map) input);
        }
    }
}
