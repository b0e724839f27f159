/*
 * Adapts graph, escaping and MP4 track operations to Guava's Function. The stored target is the
 * fixed receiver, and the applied value is the input.
 */
package com.qualetro.obfuscated;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class MultiFunction implements Function {
    public final int type;
    public final Object target;

    public MultiFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return AbstractValueGraph.g((ValueGraph) this.target, (EndpointPair) obj);
            case 1:
                // Escapes the applied String with the stored Escaper and returns the escaped text.
                return ((Escaper) this.target).escape((String) obj);
            case 2: {
                // The extractor passes the track through unchanged
                Track track = (Track) obj;
                ((FragmentedMp4Extractor) this.target).getClass();
                return track;
            }
            default: {
                // Does the same as type 2 but for the older ExoPlayer extractor classes. The
                // getClass call is made only for its effect: it throws NullPointerException when
                // the stored extractor is null, before the track is returned.
                com.google.android.exoplayer2.extractor.mp4.Track track = (com.google.android.exoplayer2.extractor.mp4.Track) obj;
                ((com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor) this.target).getClass();
                return track;
            }
        }
    }
}
