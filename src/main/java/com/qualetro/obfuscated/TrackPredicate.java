/*
 * Guava Predicate whose single stored target is read according to type: a DefaultTrackSelector
 * tested against Format values, or a String tested against MediaCodecInfo values.
 */
package com.qualetro.obfuscated;

import android.media.MediaCodecInfo;

import androidx.media3.transformer.EncoderSelector;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Predicate;

public final class TrackPredicate implements Predicate {
    public final int type;
    public final Object target;

    public TrackPredicate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.type) {
            case 0:
                return DefaultTrackSelector.e((DefaultTrackSelector) this.target, (Format) obj);
            default:
                // For any non-zero type the target must be a String or this cast throws; the
                // callee takes the tested codec info first and the stored string second.
                String str = (String) this.target;
                return EncoderSelector.a((MediaCodecInfo) obj, str);
        }
    }
}
