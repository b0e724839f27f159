/*
 * Packs two arguments and an opcode into an object that can be stored and later called as a plain
 * () -> Any? function. Nothing runs at construction. Each invoke() casts firstArg and secondArg to
 * the types the chosen branch needs, passes them on and returns that call's result. All three
 * fields are vals, so repeated calls on one instance always take the same branch with the same
 * arguments.
 */
package com.qualetro.obfuscated

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import coil3.ComponentRegistry
import coil3.fetch.Fetcher

import com.quarero.mobile.renletec.feature.mira.presentation.selectSuggestion
import com.quarero.mobile.renletec.feature.newsfeed.data.model.NewsItem
import com.quarero.mobile.renletec.feature.newsfeed.presentation.invokePubmedUrlCallback

import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

/** Zero-argument function that forwards [firstArg] and [secondArg] to the call selected by [opcode]. */
class DeferredDispatch(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val opcode: Int,
) : () -> Any? {
    /**
     * Opcodes 0 through 27 each pick their own branch, and every other value, including negatives
     * and anything above 27, falls to the else branch. A cast fails with ClassCastException only
     * when the outer class mismatches, because type arguments such as State<Int> are not checked
     * at runtime. A null cast to a non-null type throws as well.
     */
    override fun invoke(): Any? = when (opcode) {
        // The Ref.ObjectRef holder itself is passed, not its element, so whatever the holder
        // contains is read only inside the call.
        0 -> AndroidTextContextMenuToolbarProvider.a(firstArg as Ref.ObjectRef<TextFieldSelectionState?>, secondArg as () -> Unit)
        // secondArg is passed uncast, so any value, including null, is accepted here.
        1 -> AnimateAsStateKt.a(firstArg as Channel<*>, secondArg)
        2 -> BasicTextFieldKt.u(firstArg as TextFieldValue, secondArg as MutableState<*>)
        3 -> BasicTextKt.g(firstArg as TextLinkScope, secondArg as AnnotatedString)
        // The factory comes first and the KClass second.
        4 -> ComponentRegistry.Builder.d(firstArg as Fetcher.Factory<*>, secondArg as KClass<*>)
        5 -> ComposerImpl.a(firstArg as ComposerImpl, secondArg as MovableContentStateReference)
        // As in opcode 1, secondArg goes through with no cast.
        6 -> CompositionErrorContextImpl.a(firstArg as CompositionErrorContextImpl, secondArg)
        7 -> DefaultTextContextMenuDropdownProvider_androidKt.b(firstArg as TextContextMenuItem, secondArg as TextContextMenuSession)
        8 -> DefaultTextContextMenuDropdownProvider_androidKt.j(firstArg as TextContextMenuDataProvider, secondArg as () -> Any?)
        // The name must be a non-null String, or the cast throws before the call is made.
        9 -> EnumSerializer.a(firstArg as EnumSerializer<*>, secondArg as String)
        10 -> FocusableNode.c(firstArg as Ref.ObjectRef<*>, secondArg as FocusableNode)
        11 -> JsonNamesMapKt.a(firstArg as SerialDescriptor, secondArg as Json)
        12 -> JsonNamesMapKt.b(firstArg as SerialDescriptor, secondArg as JsonNamingStrategy)
        // The State object is passed rather than its value, so no read of it happens here. Opcodes
        // 14 and 16 follow the same pattern with other state types.
        13 -> LazyGridItemProviderKt.b(firstArg as State<Int>, secondArg as LazyGridState)
        14 -> LazyLayoutPagerKt.b(firstArg as State<Int>, secondArg as PagerState)
        15 -> LazySaveableStateHolderKt.a(firstArg as SaveableStateRegistry, secondArg as SaveableStateHolder)
        16 -> LazyStaggeredGridItemProviderKt.b(firstArg as State<Int>, secondArg as LazyStaggeredGridState)
        // This is the only branch where secondArg is passed first: it is the String, and firstArg
        // is the (String?) -> Unit callback.
        17 -> selectSuggestion(secondArg as String, firstArg as (String?) -> Unit)
        // firstArg must be a one-argument function and secondArg a non-null NewsItem.
        18 -> invokePubmedUrlCallback(firstArg as Function1<NewsItem, Unit>, secondArg as NewsItem)
        // The String leads here and the serializer follows, the reverse of opcode 9. Opcode 23 has
        // the same order.
        19 -> ObjectSerializer.b(firstArg as String, secondArg as ObjectSerializer<*>)
        20 -> OkHttpEngineKt.a(firstArg as CoroutineContext, secondArg as OutgoingContent.WriteChannelContent)
        // Only the MutableScatterSet class is checked, not that its elements are
        // ControlledComposition.
        21 -> Recomposer.b(firstArg as MutableScatterSet<ControlledComposition>, secondArg as ControlledComposition)
        22 -> ScopedInstanceFactory.a(firstArg as ScopedInstanceFactory<*>, secondArg as ResolutionContext)
        23 -> SealedClassSerializer.c(firstArg as String, secondArg as SealedClassSerializer<*>)
        24 -> SingleInstanceFactory.a(firstArg as SingleInstanceFactory<*>, secondArg as ResolutionContext)
        // firstArg is cast to Function1 without its parameter type being checked, and secondArg is
        // passed uncast.
        25 -> TestCoroutineScheduler.d(firstArg as Function1<Any, Unit>, secondArg)
        26 -> TextFieldSelectionState.b(firstArg as TextFieldSelectionState, secondArg as Handle)
        // This opcode and the else branch both take a TransformedTextFieldState first. They differ
        // only in the type of the second argument and the member called.
        27 -> TransformedTextFieldState.a(firstArg as TransformedTextFieldState, secondArg as OutputTransformation)
        else -> TransformedTextFieldState.c(firstArg as TransformedTextFieldState, secondArg as CodepointTransformation)
    }
}
