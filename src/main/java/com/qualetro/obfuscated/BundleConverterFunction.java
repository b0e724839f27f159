/*
 * Adapts many one-argument conversions to a single Guava Function, so one object can be passed
 * where a Function is expected, with the conversion picked by the int given to the constructor.
 * apply casts its argument to the type the chosen case needs and returns that case's result. Most
 * cases turn media3 or exoplayer2 objects into Bundles or rebuild them from Bundles. Others build
 * analytics collectors, iterators, multisets or media types.
 */
package com.qualetro.obfuscated;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.Collection;

public final class BundleConverterFunction implements Function {
    /**
     * Fixed at construction and read on each apply call; it decides which of the thirty branches
     * runs.
     */
    public final int classId;

    public BundleConverterFunction(int i) {
        this.classId = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Each case casts obj without checking, so an argument of the wrong type for the selected
        // case throws ClassCastException. Values outside 0 to 28 all reach the
        // Timeline.Window.fromBundle branch.
        switch (this.classId) {
            case 0:
                // Cases 0, 3, 6, 8, 9, 15, 21 and 22 call an instance bundle-producing method on
                // the argument. Cases 5, 10, 11, 16, 23, 24 and the default go the other way,
                // calling a static fromBundle on a Bundle.
                return ((Bundleable) obj).toBundle();
            case 1:
                return BundledExtractorsAdapter.a((Extractor) obj);
            case 2:
                return ClosingFuture.Combiner.a((ClosingFuture) obj);
            case 3:
                return ((Cue) obj).toSerializableBundle();
            case 4:
                return CueGroup.a((Cue) obj);
            case 5:
                return Cue.fromBundle((Bundle) obj);
            case 6:
                return ((Cue) obj).toBinderBasedBundle();
            case 7:
                return DefaultGainProvider.Builder.b((Pair) obj);
            case 8:
                return ((TrackGroupArray) obj).toBundle();
            case 9:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 10:
                return TrackGroupArray.fromBundle((Bundle) obj);
            case 11:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
            case 12:
                // Cases 12 and 13 each build a new analytics collector from a Clock. Case 12 takes
                // the exoplayer2 Clock and 13 the media3 Clock, so the two cannot be swapped.
                return new DefaultAnalyticsCollector((Clock) obj);
            case 13:
                return new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector((androidx.media3.common.util.Clock) obj);
            case 14:
                return ((Iterable) obj).iterator();
            case 15:
                return ((Label) obj).toBundle();
            case 16:
                return Label.fromBundle((Bundle) obj);
            case 17:
                return Format.a((Label) obj);
            case 18:
                // Cases 18 and 19 read the fields b and a of a Guava Range directly rather than
                // calling a method.
                return ((Range) obj).b;
            case 19:
                return ((Range) obj).a;
            case 20:
                return MediaExtractorCompat.a((Extractor) obj);
            case 21:
                return ((StreamKey) obj).toBundle();
            case 22:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 23:
                return StreamKey.fromBundle((Bundle) obj);
            case 24:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 25:
                return MediaType.a((String) obj);
            case 26:
                // Case 26 returns an ImmutableMultiset of the collection's elements, so duplicates
                // are kept along with their counts.
                return ImmutableMultiset.copyOf((Collection) obj);
            case 27:
                // Cases 27 and 28 differ only in the package of Mp4Extractor and Track: exoplayer2
                // for 27, media3 for 28.
                return Mp4Extractor.a((Track) obj);
            case 28:
                return androidx.media3.extractor.mp4.Mp4Extractor.a((androidx.media3.extractor.mp4.Track) obj);
            default:
                return Timeline.Window.fromBundle((Bundle) obj);
        }
    }
}
