/*
 * Static helpers that act on an android.media.MediaParser. Most set one named parameter, and two
 * forward the advance and seek calls. The flag helpers only ever set their parameter to true. Keys
 * are passed exactly as written, and some use "mediaparser" while others use "mediaParser", so a
 * key that is edited must keep its exact case.
 */
package com.qualetro.obfuscated;

import android.media.MediaParser;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;

public final class MediaParserConfigurator {
    /**
     * Any IOException from reading the input passes straight to the caller, as this helper catches
     * nothing.
     */
    public static void advanceParser(MediaParser parser, MediaParser.SeekableInputReader reader) throws IOException {
        parser.advance(reader);
    }

    public static void disableMatroskaCuesSeeking(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", true);
    }

    public static void enableChunkIndexAsMediaFormat(MediaParser parser) {
        parser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", true);
    }

    public static void enableDummySeekMap(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
    }

    public static void enableEagerTrackType(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
    }

    public static void enableInBandCryptoInfo(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static void enableOverrideInBandCaptionDeclarations(MediaParser parser) {
        parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", true);
    }

    public static void enableSupplementalData(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }

    public static void ignoreAacStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
    }

    public static void ignoreAvcStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
    }

    public static void ignoreSpliceInfoStream(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
    }

    public static void ignoreTimestampOffset(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
    }

    public static void seekToStart(MediaParser parser) {
        // SeekPoint.START is time zero at byte offset zero, so the next advance reads from the
        // beginning of the input.
        parser.seek(MediaParser.SeekPoint.START);
    }

    public static void setExposedCaptionFormatList(MediaParser parser, ArrayList arrayList) {
        // This and the next helper write the same key and differ only in the list type they
        // accept.
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static void setExposedCaptionFormats(MediaParser parser, ImmutableList immutableList) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", immutableList);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser parser, Boolean bool) {
        // Unlike the helper above that sets this key to true, this one passes the Boolean as
        // given, so it can also set false.
        parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", bool);
    }

    public static void setParameterValue(MediaParser parser, String parameterName, Object value) {
        // Generic form: any key and value go straight to the parser, with no checking done here.
        parser.setParameter(parameterName, value);
    }

    public static void setTsModeHls(MediaParser parser) {
        // Sets the transport stream mode parameter to the string "hls".
        parser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }
}
