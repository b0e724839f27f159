// Some helpers below use Compose internals (the placement scope's motion-frame bookkeeping, a placeable's
// apparent-to-real offset, the composition-scoped canceller) that the library keeps internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.qualetro.obfuscated

import android.os.Bundle
import android.view.View

import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderConfig
import androidx.camera.video.internal.encoder.EncoderFactory
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.InvalidConfigException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.graphics.Color
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.effect.GlShaderProgram
import androidx.media3.effect.PassthroughShaderProgram
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Rating
import com.zhihu.matisse.internal.ui.PreviewItemFragment

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmInstances
import io.realm.internal.ObjectServerFacade
import io.realm.internal.OsSharedRealm

import java.util.concurrent.Executor

import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.CoroutineScope

/**
 * Implements six unrelated interfaces in one class. Only fromBundle reads classId; every other
 * method behaves the same whatever id the instance was built with.
 */
class UtilityFactory(@JvmField val classId: Int) : GlShaderProgram.ErrorListener, Bundleable.Creator<Bundleable>, OnApplyWindowInsetsListener, ObjectServerFacade.RealmCacheAccessor, ObjectServerFacade.RealmInstanceFactory, EncoderFactory {

    @Throws(InvalidConfigException::class)
    override fun createEncoder(executor: Executor, config: EncoderConfig, sessionType: Int): Encoder {
        return EncoderImpl(executor, config, sessionType)
    }

    /**
     * Delegates straight to RealmInstances.create with no cache lookup of its own;
     * createRealmOrGetFromCache below is the other entry point.
     */
    override fun createInstance(realm: OsSharedRealm): Realm {
        return RealmInstances.create(realm)
    }

    /**
     * Forwards configuration and version id unchanged; whether a cached Realm is reused is decided
     * inside RealmInstances.createOrGetFromCache.
     */
    override fun createRealmOrGetFromCache(configuration: RealmConfiguration, id: OsSharedRealm.VersionID): Realm {
        return RealmInstances.createOrGetFromCache(configuration, id)
    }

    /**
     * Returns whatever applySystemBarInsets returns, so that method decides whether the insets are
     * consumed or passed on.
     */
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        return PreviewItemFragment.applySystemBarInsets(view, compat)
    }

    /**
     * Ids 11 and 14 to 17 pick a specific CREATOR; any other id, including 12 and 13, falls back
     * to Rating.CREATOR rather than being rejected. For example, an instance built with classId 15
     * restores PlaybackParameters.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (classId) {
            11 -> PercentageRating.CREATOR.fromBundle(bundle)
            14 -> PlaybackException.CREATOR.fromBundle(bundle)
            15 -> PlaybackParameters.CREATOR.fromBundle(bundle)
            16 -> Player.Commands.CREATOR.fromBundle(bundle)
            17 -> Player.PositionInfo.CREATOR.fromBundle(bundle)
            else -> Rating.CREATOR.fromBundle(bundle)
        }
    }

    override fun onError(e: VideoFrameProcessingException) {
        // Like PassthroughShaderProgram's own default error listener, this one lets the error go.
    }

    companion object {

        /**
         * Throws NullPointerException naming bundleName or valueName if bundle or value is null,
         * so the later bundle!! cannot fail. value is checked but never read, and key may be null.
         */
        @JvmStatic
        fun getBundleValue(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String?): Any? {
            Intrinsics.checkNotNullParameter(bundle, bundleName)
            Intrinsics.checkNotNullParameter(value, valueName)
            return bundle!!.get(key)
        }


        /**
         * Creates a new canceller for scope and stores it in the composer's current remembered
         * slot, so it must be called on the composer that is composing.
         */
        @JvmStatic
        fun rememberCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            composer.updateRememberedValue(canceller)
            return canceller
        }

        /**
         * Index is size minus count: for a list of 3, count 1 gives index 2, the last element.
         * Count 0 or above the size is out of bounds and throws.
         */
        @JvmStatic
        fun getFromEnd(count: Int, list: List<*>): Any? {
            return list[list.size - count]
        }

        /**
         * Appends onto the given builder, so the result includes its earlier contents; null
         * strings append as null. Example: 7, "a", null, "b" on an empty builder gives "7anullb".
         */
        @JvmStatic
        fun buildString(number: Int, first: String?, second: String?, third: String?, builder: StringBuilder): String {
            builder.append(number)
            builder.append(first)
            builder.append(second)
            builder.append(third)
            return builder.toString()
        }

        @JvmStatic
        fun concatLong(value: Long, prefix: String, suffix: String?): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        /**
         * The returned string also contains whatever the builder held before the call, ahead of
         * the label.
         */
        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
            // RecyclerView's exception label: the view, its adapter, layout manager and context.
            builder.append(" ").append(view.toString()).append(", adapter:").append(view.adapter)
                .append(", layout:").append(view.layoutManager).append(", context:").append(view.context)
            return builder.toString()
        }

        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
            builder.append(type.name)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun concatObject(value: Any?, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun appendBooleans(builder: StringBuilder, first: Boolean, separator: String?, second: Boolean, suffix: String?): String {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilderWithInteger(value: Int?, prefix: String, first: String?, second: String?, third: String?): StringBuilder {
            return StringBuilder(prefix).append(value).append(first).append(second).append(third)
        }

        @JvmStatic
        fun newBuilder(text: String?): StringBuilder {
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun appendInt(number: Int, first: String?, second: String?, third: String?, builder: StringBuilder) {
            builder.append(number)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun appendColor(color: Long, suffix: String?, builder: StringBuilder) {
            builder.append(Color(color.toULong()).toString())
            builder.append(suffix)
        }

        @JvmStatic
        fun appendInteger(value: Int?, first: String?, second: String?, third: String?, builder: StringBuilder) {
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun appendIntegerAndList(value: Int?, first: String?, second: String?, builder: StringBuilder, list: List<*>?) {
            builder.append(value)
            builder.append(first)
            builder.append(list)
            builder.append(second)
        }

        @JvmStatic
        fun appendIntAndBoolean(builder: StringBuilder, number: Int, first: String?, flag: Boolean, second: String?) {
            builder.append(number)
            builder.append(first)
            builder.append(flag)
            builder.append(second)
        }

        @JvmStatic
        fun appendLists(builder: StringBuilder, first: List<*>?, separator: String?, second: List<*>?, suffix: String?) {
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun concatObjectToString(value: Any?, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }
    }
}
