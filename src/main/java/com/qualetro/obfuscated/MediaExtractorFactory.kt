/*
 * Bundles several media, serialization, window-inset and dependency-injection hooks behind one
 * class whose constructor takes only a type code. The code picks the creator in fromBundle, while
 * evaluate gives the same answer for any code. All other overrides ignore the code and delegate to
 * existing factories or helpers, so one instance can be passed wherever any of these interfaces is
 * needed. The companion holds stateless helpers for size sums, hashing, unsigned multiplication,
 * string building and Koin factory registration.
 */
package com.qualetro.obfuscated

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.zhihu.matisse.internal.ui.MediaSelectionFragment
import kotlin.jvm.internal.Ref
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

class MediaExtractorFactory(private val type: Int) : Bundleable.Creator<Bundleable> , ChunkExtractor.Factory ,ProgressiveMediaExtractor.Factory ,
    com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory, HlsExtractorFactory
, OnApplyWindowInsetsListener , Transformer<Any, Any> , Id3Decoder.FramePredicate , androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate {

    companion object {
        /**
         * Calculates the size WITHOUT the tag
         */
        @JvmStatic
        fun computeSizeWithExtras(value: Int, extra1: Int, extra2: Int, extra3: Int): Int {
            // The varint size treats value as unsigned 32-bit, so 300 takes 2 bytes and any
            // negative value takes 5; with extras 1, 0 and 4 the result for 300 is 7.
            val valueSize = CodedOutputStream.computeUInt32SizeNoTag(value)
            return valueSize + extra1 + extra2 + extra3
        }

        @JvmStatic
        fun hashCombine(hash: Int, multiplier: Int, value: Long): Int {
            // Long.hashCode folds the high and low 32 bits with xor. For value 5, hash 1 and
            // multiplier 31 the result is (5 + 1) * 31 = 186, and larger products wrap in Int
            // without error.
            return (value.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun multiplyUnsigned(value: Long, factor: Long): Long {
            // The product wraps modulo 2^64 and is read back as signed, so its bits equal a plain
            // signed multiply; for example, -1 times 2 gives -2.
            return (value.toULong() * factor.toULong()).toLong()
        }
        @JvmStatic
        fun appendLongToString(value: Long, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }
        @JvmStatic
        fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder): String {
            // Appends to the caller's builder, which keeps the new text, and the returned string
            // holds everything already in it, not only the two new parts.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }
        @JvmStatic
        fun concatThree(first: String, second: String, third: String): String {
            return StringBuilder(first).append(second).append(third).toString()
        }
        @JvmStatic
        fun appendObjectAndChar(builder: StringBuilder, value: Any?, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }
        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }
        @JvmStatic
        fun buildIntPair(first: Int?, prefix: String, second: Int?, middle: String, suffix: String): StringBuilder {
            // Parameters come in the order first, prefix, second, middle, suffix, but the output
            // reads prefix, first, middle, second, suffix. With 3, "(", 4, "," and ")" it gives
            // (3,4), and a null number appears as null. The builder is returned so callers can
            // keep appending.
            return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
        }
        @JvmStatic
        fun newObjectRef(result: Result<Any?>): Ref.ObjectRef<Any?> {
            // getOrThrow rethrows the stored exception for a failed result, so a new empty holder
            // is returned only on success, and the success value itself is discarded.
            result.getOrThrow()
            return Ref.ObjectRef<Any?>()
        }
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun createFactoryInstance(definition: BeanDefinition<Any>,module: Module,): FactoryInstanceFactory<Any> {
            // The factory is registered under the definition's primary type before it is returned,
            // so the module can resolve it by that type; a FactoryInstanceFactory builds a new
            // object on every lookup.
            val factory = FactoryInstanceFactory<Any>(definition)
            module.indexPrimaryType(factory)
            return factory
        }
        @OptIn(KoinInternalApi::class)
        @JvmStatic
        fun createSingleInstance(definition: BeanDefinition<Any>,module: Module,): SingleInstanceFactory<Any> {
            // Same registration step, but a SingleInstanceFactory creates its object once and
            // reuses it for later lookups.
            val factory = SingleInstanceFactory<Any>(definition)
            module.indexPrimaryType(factory)
            return factory
        }
    }

    override fun apply(it: Any?): Any? {
        // Serializes the extension to its protobuf bytes; any other input type fails with a cast
        // exception.
        return (it as MessagingClientEventExtension).toByteArray()
    }

    override fun createExtractor(
        uri: Uri ,
        format: Format ,
        muxedCaptionFormats: List<Format>? ,
        timestampAdjuster: TimestampAdjuster ,
        responseHeaders: Map<String , List<String>> ,
        extractorInput: ExtractorInput ,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        // Ignores the type code and hands every argument unchanged to the MediaParser-based HLS
        // factory.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri,
            format,
            muxedCaptionFormats,
            timestampAdjuster,
            responseHeaders,
            extractorInput,
            playerId)
    }

    override fun createProgressiveMediaExtractor(playerId: androidx.media3.exoplayer.analytics.PlayerId): ProgressiveMediaExtractor {
        return MediaParserExtractorAdapter.FACTORY.createProgressiveMediaExtractor(playerId)
    }

    /**
     * The ID3 frames an MP3 header must keep: comments (COMM) and the MPEG location lookup table
     * (MLLT); in ID3 v2.2 the frame ids have three letters (COM, MLL).
     */
    private fun isRequiredId3Frame(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean =
        (id0 == 'C'.code && id1 == 'O'.code && id2 == 'M'.code && (id3 == 'M'.code || majorVersion == 2)) ||
            (id0 == 'M'.code && id1 == 'L'.code && id2 == 'L'.code && (id3 == 'T'.code || majorVersion == 2))

    // Example: majorVersion 2 with ids C, O, M and any fourth byte is kept, while majorVersion 3
    // needs the fourth byte to be M. Frames outside these two families are rejected whatever the
    // type code.
    override fun evaluate(majorVersion: Int,id0: Int,id1: Int,id2: Int,id3: Int): Boolean {
        when(type) {
            // The exoplayer2 (25) and media3 MP3 extractors keep the same ID3 frames.
            25-> return isRequiredId3Frame(majorVersion,id0,id1,id2,id3)
            else -> return isRequiredId3Frame(majorVersion,id0,id1,id2,id3)
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Codes 1 to 9 pick a MediaItem part or the StreamKey creator. Any other code, including 0
        // and the 25 used by evaluate, decodes the bundle as MediaMetadata, so a mismatched code
        // reads it with the wrong creator.
        when(type) {
            1-> return MediaItem.CREATOR.fromBundle(bundle)
            2-> return MediaItem.AdsConfiguration.CREATOR.fromBundle(bundle)
            3-> return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle)
            4-> return MediaItem.DrmConfiguration.CREATOR.fromBundle(bundle)
            5-> return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle)
            6-> return MediaItem.LocalConfiguration.CREATOR.fromBundle(bundle)
            7-> return StreamKey.fromBundle(bundle)
            8-> return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle)
            9-> return MediaItem.SubtitleConfiguration.CREATOR.fromBundle(bundle)
            else-> return MediaMetadata.CREATOR.fromBundle(bundle)
        }
    }

    override fun onApplyWindowInsets(v: View , insets: WindowInsetsCompat): WindowInsetsCompat {
        return MediaSelectionFragment.applySystemBarInsets(v, insets)
    }

    override fun createProgressiveMediaExtractor(id: PlayerId): com.google.android.exoplayer2.source.ProgressiveMediaExtractor {
        // Unlike the media3 overload, which goes through a shared factory, this builds a new
        // adapter on every call.
        return com.google.android.exoplayer2.source.MediaParserExtractorAdapter(id)
    }

    override fun createProgressiveMediaExtractor(
        trackType: Int , format: Format , isManifestStale: Boolean , playlistFormats: List<Format> , trackOutput: TrackOutput? , playerId: PlayerId
    ): ChunkExtractor? {
        // This is the chunk extractor factory method; it passes every argument unchanged, and its
        // result may be null, as the ChunkExtractor factory signature allows.
        return MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(trackType, format, isManifestStale, playlistFormats, trackOutput, playerId)
    }

}
