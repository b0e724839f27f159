/*
 * Creates extractor arrays for one container format, each built with a shared
 * SubtitleParser.Factory, so one class can serve as the ExtractorsFactory for fragmented MP4,
 * Matroska, MP4 or MPEG-TS input.
 */
package com.qualetro.obfuscated;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

public final class SubtitleExtractorsFactory implements ExtractorsFactory {
    public final int kind;
    public final SubtitleParser.Factory subtitleParserFactory;

    public SubtitleExtractorsFactory(SubtitleParser.Factory factory, int kind) {
        this.kind = kind;
        this.subtitleParserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Kind 3 and any unexpected value fall to the TS extractor, so a wrong kind still returns
        // extractors instead of failing.
        switch (this.kind) {
            case 0:
                return FragmentedMp4Extractor.a(this.subtitleParserFactory);
            case 1:
                return MatroskaExtractor.a(this.subtitleParserFactory);
            case 2:
                return Mp4Extractor.b(this.subtitleParserFactory);
            default:
                return TsExtractor.b(this.subtitleParserFactory);
        }
    }
}
