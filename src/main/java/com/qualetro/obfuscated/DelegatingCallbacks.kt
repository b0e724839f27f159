/*
 * Each instance stands in for many media callbacks from both the exoplayer2 and media3 libraries,
 * and where two interfaces share a method signature, one override serves both. The kind fixed at
 * construction chooses the branch in every method that checks it, and unmatched values fall to
 * that method's else case. The companion's static string and drawing helpers use no instance
 * state.
 */
package com.qualetro.obfuscated

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.media3.common.audio.DefaultGainProvider
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.transformer.DefaultDecoderFactory
import androidx.media3.transformer.ExportException
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.util.Consumer
import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics

/**
 * Implements several player and decoder callbacks at once; [kind] picks the call each one makes.
 */
public class DelegatingCallbacks(
  public val `kind`: Int,
) : DefaultDecoderFactory.Listener, Consumer<Any?>, androidx.media3.common.util.Consumer<Any?>, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, DefaultGainProvider.FadeProvider, TrackSelector.InvalidationListener, TrackSelector.Factory, Bundleable.Creator<Bundleable>, com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference {
  /**
   * Ignores kind and builds a new media3 DefaultTrackSelector on each call.
   */
  public override fun createTrackSelector(context: Context): TrackSelector = DefaultTrackSelector(context)

  /**
   * Kinds 18 and 19 have their own parsers; every other kind reaches the DeviceInfo branch.
   */
  public override fun fromBundle(bundle: Bundle): Bundleable = when (`kind`) {
    18 -> com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.A(bundle)
    19 -> com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride.a(bundle)
    else -> DeviceInfo.a(bundle)
  }

  /**
   * The generic type is erased, so the cast only checks for a Constructor and lets one result
   * serve the suppliers of both libraries.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun getConstructor(): Constructor<Nothing>? = when (`kind`) {
    8 -> DefaultExtractorsFactory.b()
    9 -> androidx.media3.extractor.DefaultExtractorsFactory.b()
    10 -> DefaultExtractorsFactory.c()
    else -> androidx.media3.extractor.DefaultExtractorsFactory.c()
  } as Constructor<Nothing>?

  public override fun getGainFactorAt(positionUs: Long, durationUs: Long): Float = when (`kind`) {
    12 -> DefaultGainProvider.d(positionUs, durationUs)
    13 -> DefaultGainProvider.c(positionUs, durationUs)
    14 -> DefaultGainProvider.b(positionUs, durationUs)
    else -> DefaultGainProvider.a(positionUs, durationUs)
  }

  /**
   * Forwards both arguments unchanged whatever the kind.
   */
  public override fun onCodecInitialized(codecName: String, initializationExceptions: List<ExportException>): Unit {
    DefaultDecoderFactory.Builder.a(codecName, initializationExceptions)
  }

  /**
   * Kinds 16 and 25 have their own targets; any other kind uses the media3 DownloadHelper.
   */
  public override fun onTrackSelectionsInvalidated(): Unit {
    when (`kind`) {
      16 -> DefaultPreloadManager.n()
      25 -> DownloadHelper.d()
      else -> androidx.media3.exoplayer.offline.DownloadHelper.a()
    }
  }

  /**
   * Kinds 2, 5 and 6 expect an exoplayer2 dispatcher, and all others a media3 one; a value of the
   * other type fails the cast.
   */
  public override fun accept(value: Any?): Unit {
    when (`kind`) {
      2 -> (value as DrmSessionEventListener.EventDispatcher).drmKeysRestored()
      3 -> (value as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
      4 -> (value as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
      5 -> (value as DrmSessionEventListener.EventDispatcher).drmKeysRemoved()
      6 -> (value as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
      else -> (value as androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher).drmKeysRestored()
    }
  }

  public override fun release(): Unit = DrmSessionManager.DrmSessionReference.a()

  public companion object {
    // Appends i, str1, str2 and str3 in that order and returns the builder's full text, earlier
    // content included, with a null argument adding the word null; a builder holding x with 3, a,
    // b and c gives x3abc.
    @JvmStatic
    public fun `appendFields`(i: Int?, str1: String?, str2: String?, str3: String?,
        sb: StringBuilder): String {
      sb.append(i)
      sb.append(str1)
      sb.append(str2)
      sb.append(str3)
      var str=sb.toString()
      return str
    }

    // Puts the integer third and returns nothing; str1 a, str2 b, i 7 and str3 c add ab7c.
    @JvmStatic
    public fun `appendIntegerWithParts`(i: Int?, str1: String?, str2: String?, str3: String?,
        sb: StringBuilder) {
      sb.append(str1)
      sb.append(str2)
      sb.append(i)
      sb.append(str3)
    }

    // With str1 [, j 5 and str2 ] this appends [5].
    @JvmStatic
    public fun `appendLongPair`(j: Long, str1: String?, str2: String?, sb: StringBuilder) {
      sb.append(str1)
      sb.append(j)
      sb.append(str2)
    }

    // Checks cs1 and cs2 for null, naming str1 or str2 as the parameter on failure; the new
    // builder holds only cs3.
    @JvmStatic
    public fun `appendToNewBuilder`(cs1: CharSequence?, str1: String?, cs2: CharSequence?,
        str2: String?, cs3: CharSequence?): StringBuilder {
      Intrinsics.checkNotNullParameter(cs1, str1)
      Intrinsics.checkNotNullParameter(cs2, str2)
      var sb=StringBuilder()
      sb.append(cs3)
      return sb
    }

    // Makes the same checks with function1 in place of cs2; the new builder holds only cs2.
    @JvmStatic
    public fun `appendToNewBuilderWithFunction`(cs1: CharSequence?, str1: String?,
        function1: Function1<*, *>?, str2: String?, cs2: CharSequence?): StringBuilder {
      Intrinsics.checkNotNullParameter(cs1, str1)
      Intrinsics.checkNotNullParameter(function1, str2)
      var sb=StringBuilder()
      sb.append(cs2)
      return sb
    }

    // Restores the canvas, then resets the draw size; packedSize 0x42C8000043960000 gives width
    // 100f and height 300f.
    @JvmStatic
    public fun `restoreCanvasSize`(finallyStartDepth: Int, drawContext: DrawContext, packedSize: Long, finallyEndDepth: Int) {
      InlineMarker.finallyStart(finallyStartDepth)
      drawContext.canvas.restore()
      // A packed size holds the width in the high and the height in the low 32 bits
      drawContext.size = Size(Float.fromBits((packedSize shr 32).toInt()), Float.fromBits(packedSize.toInt()))
      InlineMarker.finallyEnd(finallyEndDepth)
    }

    // With value 5, origin 2, scale 3 and offset 1 this gives (5-2)*3+1 = 10.
    @JvmStatic
    public fun `scaleAndOffset`(value: Float, origin: Float, scale: Float, offset: Float): Float {
      var result=(value-origin)*scale+offset
      return result
    }
  }
}
