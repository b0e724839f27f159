/*
 * Static helpers that fold a value's hash into a running hash, build CameraX surface combinations,
 * fill analytics event builders, show masked UI parts, join strings and register Koin factories. A
 * Bundleable creator sits alongside them. The helpers are independent and none keeps state between
 * calls. An instance's fromBundle ignores mode and always rebuilds an ExoPlayer Format.
 */
package com.qualetro.obfuscated

import android.os.Bundle
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.runtime.collection.MutableVector
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.googlecode.mp4parser.h264.read.CAVLCReader
import com.qualetro.atomdesign.component.Button
import com.qualetro.atomdesign.component.TextView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.model.ui.MaskedUiModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.model.base.TextUiModel
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/**
 * Shared static helpers, plus the format bundle creator; mode is the kind the shrinker gave it.
 */
class MiscHelpers2(@JvmField val mode: Int) : Bundleable.Creator<Bundleable> {

    companion object {
        @JvmStatic
        fun combineFloatHash(value: Float, offset: Int, multiplier: Int): Int {
            // Computes (hashCode + offset) * multiplier in Int arithmetic, which wraps on
            // overflow. For example, a hash of 10 with offset 0 and multiplier 31 gives 310.
            return (value.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun combineListHash(offset: Int, multiplier: Int, list: List<*>): Int {
            // Uses the same formula on the list hash, which depends on the elements and their
            // order, so equal lists in the same order give equal results.
            return (list.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun stringLengthOffset(offset: Int, s: String?): Int {
            // A null s becomes the text "null" through toString, so it counts as length 4; null
            // with offset 2 gives 6.
            return s.toString().length + offset
        }

        @JvmStatic
        fun combineTextHash(model: TextUiModel, offset: Int, multiplier: Int): Int {
            // Relies on TextUiModel's own hashCode and uses the same (h + offset) * multiplier
            // form.
            return (model.hashCode() + offset) * multiplier
        }

        @JvmStatic
        fun addPairedCombination(configType: SurfaceConfig.ConfigType, configSize: SurfaceConfig.ConfigSize, surfaceCombination: SurfaceCombination, surfaceCombinations: ArrayList<SurfaceCombination>, nextCombination: SurfaceCombination): SurfaceCombination {
            // Adds one config to surfaceCombination but appends nextCombination to the list. It
            // then returns a fresh empty combination for the caller to fill next.
            surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize))
            surfaceCombinations.add(nextCombination)
            return SurfaceCombination()
        }

        @JvmStatic
        fun appendCombination(surfaceCombinations: ArrayList<SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
            surfaceCombinations.add(combination)
            // Appends the finished combination and returns a new empty one, so callers can chain
            // building.
            return SurfaceCombination()
        }

        /**
         * Sets four fields and returns the same builder, so further setters can follow.
         */
        @JvmStatic
        fun withScreenAndEntity(builder: EventPurple.Builder, screenName: String, entityType: Int, entityCode: String, actionOn: String): EventPurple.Builder {
            // Each setter returns the builder, so the values land in chain order: the screen name
            // first, then the entity type.
            return builder.screenName(screenName).entityType(entityType).entityCode(entityCode).actionOn(actionOn)
        }

        @JvmStatic
        fun withEntityAndAction(builder: EventPurple.Builder, entityCode: String, actionOn: String, actionType: String, ctaType: String): EventPurple.Builder {
            // Overlaps withScreenAndEntity on entityCode and actionOn, so calling both sets those
            // two fields twice.
            return builder.entityCode(entityCode).actionOn(actionOn).actionType(actionType).ctaType(ctaType)
        }

        @JvmStatic
        fun buttonVisibilityText(model: MaskedUiModel, button: Button): com.qualetro.feature.core.model.base.TextUiModel? {
            // Applies the button visibility first, then returns model.text for the caller to bind.
            // The text is returned even when the button is hidden.
            button.toggleVisibility(model.buttonVisibility)
            return model.text
        }

        @JvmStatic
        fun titleVisibilityText(model: MaskedUiModel, textView: TextView): com.qualetro.feature.core.model.base.TextUiModel? {
            // Works like buttonVisibilityText but reads textVisibility and returns titleText.
            textView.toggleVisibility(model.textVisibility)
            return model.titleText
        }

        @JvmStatic
        fun subtractInt(amount: Int, value: Int?): Int {
            // value!! throws NullPointerException on null. Otherwise the result is value minus
            // amount; for example, value 10 and amount 3 give 7.
            return value!! - amount
        }

        @JvmStatic
        fun removeFromEnd(vector: MutableVector<*>, offset: Int): Any? {
            // offset counts back from the end. With size 5, offset 1 removes index 4, while offset
            // 0 or an offset above the size is out of range.
            return vector.removeAt(vector.size - offset)
        }

        @JvmStatic
        fun concatWithInteger(value: Int?, str: String?, str2: String?): String {
            // A null value or string is written as "null"; for example, 5, "a" and null give
            // "5anull".
            return "$value$str$str2"
        }

        @JvmStatic
        fun appendFragment(prefix: String, fragment: Fragment?, str: String?): String {
            // The fragment is appended through its toString.
            return StringBuilder(prefix).append(fragment).append(str).toString()
        }

        @JvmStatic
        fun buildAnalyticsString(stringBuilder: StringBuilder, screenExtras: ScreenExtras?, str: String?, analyticsUIInfo: AnalyticsUIInfo?, str2: String?): String {
            // Writes into the caller's builder, so earlier content stays in front and the builder
            // keeps the new text after return.
            stringBuilder.append(screenExtras)
            stringBuilder.append(str)
            stringBuilder.append(analyticsUIInfo)
            stringBuilder.append(str2)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun appendFourStrings(stringBuilder: StringBuilder, str: String?, str2: String?, str3: String?, str4: String?): String {
            // Also appends into the caller's builder and returns its whole content, not just the
            // four strings.
            stringBuilder.append(str)
            stringBuilder.append(str2)
            stringBuilder.append(str3)
            stringBuilder.append(str4)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun buildFromSequence(sequence: CharSequence?, sequenceName: String?, function2: Function2<*, *, *>?, functionName: String?, charSequence: CharSequence?): StringBuilder {
            // Throws if sequence or function2 is null, reporting sequenceName or functionName as
            // the parameter name, before building from charSequence.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function2, functionName)
            return StringBuilder().append(charSequence)
        }

        @JvmStatic
        fun newBuilderFive(str: String?, str2: String?, str3: String?, str4: String?, str5: String?): StringBuilder {
            // Null strings are appended as "null".
            return StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5)
        }

        @JvmStatic
        fun <R> koinFactoryDefinition(module: Module, factory: FactoryInstanceFactory<R>, options: (BeanDefinition<R>.() -> Unit)?): KoinDefinition<R> {
            // Wraps the factory in a KoinDefinition for module, applies options to it and returns
            // the definition.
            return KoinDefinition(module, factory).onOptions(options)
        }

        @JvmStatic
        fun invokeWithSum(first: Int, second: Int, function1: (Int) -> Any?) {
            // The sum wraps on Int overflow, and the function's result is discarded.
            function1.invoke(first + second)
        }

        @JvmStatic
        fun addTwoSurfaces(configType: SurfaceConfig.ConfigType, configSize: SurfaceConfig.ConfigSize, surfaceCombination: SurfaceCombination, configType2: SurfaceConfig.ConfigType, configSize2: SurfaceConfig.ConfigSize) {
            // The two configs are added in argument order.
            surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize))
            surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndexedBool(prefix: String, index: Int, suffix: String?, reader: CAVLCReader): Boolean {
            // Builds the label as prefix, index, suffix, so "flag", 2 and "_x" give "flag2_x",
            // then reads one boolean under that label. Reader errors surface as IOException.
            return reader.readBool(StringBuilder(prefix).append(index).append(suffix).toString())
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // mode plays no part here: every instance returns the Format.CREATOR result for the
        // bundle.
        return Format.CREATOR.fromBundle(bundle)
    }
}
