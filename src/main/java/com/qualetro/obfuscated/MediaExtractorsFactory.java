/*
 * Implements Media3's ExtractorsFactory with one class for many container formats: kind, fixed at
 * construction, chooses which extractor class's static factory createExtractors calls, and that
 * factory's array is returned as is.
 */
package com.qualetro.obfuscated;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    // Selects which extractor set createExtractors() returns.
    public final int kind;

    /**
     * The constructor does not range-check kind; any value not between 0 and 13 behaves like the
     * WAV case.
     */
    public MediaExtractorsFactory(int i) {
        this.kind = i;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kinds 0 to 3 cover AC-3, AC-4, ADTS and AMR, 5 and 6 FLAC and FLV, 7 and 8 fragmented
        // MP4 and Matroska, and 9 to 13 MP3, MP4, Ogg, PS and TS.
        switch (this.kind) {
            case 0:
                return Ac3Extractor.a();
            case 1:
                return Ac4Extractor.a();
            case 2:
                return AdtsExtractor.a();
            case 3:
                return AmrExtractor.a();
            case 4:
                // Kind 4 alone goes through the ExtractorsFactory interface itself rather than
                // through a format class.
                return ExtractorsFactory.a();
            case 5:
                return FlacExtractor.a();
            case 6:
                return FlvExtractor.a();
            case 7:
                return FragmentedMp4Extractor.b();
            case 8:
                return MatroskaExtractor.b();
            case 9:
                return Mp3Extractor.a();
            case 10:
                return Mp4Extractor.c();
            case 11:
                return OggExtractor.a();
            case 12:
                return PsExtractor.a();
            case 13:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }
}
