/*
 * ExoPlayer ExtractorsFactory whose createExtractors result is chosen by an integer kind fixed at
 * construction. Each kind maps to one format's static extractor-array supplier: AC-3, AC-4, ADTS,
 * AMR, FLAC, FLV, fragmented MP4, Matroska, MP3, MP4, Ogg, PS, TS or WAV. The array is returned as
 * the supplier returns it, and the instance holds no other state, so it can be shared.
 */
package com.qualetro.obfuscated;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class ExtractorFactory implements ExtractorsFactory {
    // Selects which container format's extractors are created.
    public final int kind;

    public ExtractorFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Kinds 0–13 are listed explicitly, and 14 or any unlisted value falls to WAV.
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
                // Kind 4 is the one case that calls the ExtractorsFactory interface's own static a
                // instead of a format extractor.
                return ExtractorsFactory.a();
            case 5:
                return FlacExtractor.a();
            case 6:
                return FlvExtractor.a();
            case 7:
                return FragmentedMp4Extractor.a();
            case 8:
                return MatroskaExtractor.a();
            case 9:
                return Mp3Extractor.a();
            case 10:
                // Unlike the other formats, MP4 is reached through b rather than a.
                return Mp4Extractor.b();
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
