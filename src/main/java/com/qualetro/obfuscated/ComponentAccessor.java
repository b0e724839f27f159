/*
 * Wraps a single target object and an index as a no-argument Kotlin function, so one class can
 * stand in for many different deferred calls across Compose, lifecycle, saved-state, Room, Koin,
 * coroutine-test and serialization code. Calling invoke casts the stored target to the type that
 * the selected branch expects and returns whatever that branch's static call yields. Target and
 * selector are final, so each instance always makes the same call. Nothing is cached, so calling
 * invoke again makes that call again rather than reusing an earlier result.
 */
package com.qualetro.obfuscated;

import android.app.Service;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;
import androidx.compose.ui.unit.IntRect;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.SharedSQLiteStatement;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.test.TestCoroutineScheduler;
import kotlinx.coroutines.test.internal.TestMainDispatcher;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import org.koin.android.scope.ServiceExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.scope.Scope;

public final class ComponentAccessor implements Function0 {
    public final int selector;
    /**
     * Held as Object; its real type must match the branch chosen by selector, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ComponentAccessor(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 through 19 each map to one call; any other value, such as 20 or a negative
        // number, falls to the Fragment branch.
        switch (this.selector) {
            case 0:
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) this.target);
            case 1:
                return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner) this.target);
            case 2:
                return Scope.a((Scope) this.target);
            case 3:
                return Scrollable2DNode.e((Scrollable2DNode) this.target);
            case 4:
                return ScrollableNode.f((ScrollableNode) this.target);
            case 5:
                return SeekableTransitionState.b((SeekableTransitionState) this.target);
            case 6:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) this.target);
            case 7:
                // Here the target must be an Android Service.
                return ServiceExtKt.a((Service) this.target);
            case 8:
                return ShaderBrushSpan.a((ShaderBrushSpan) this.target);
            case 9:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) this.target);
            case 10:
                return SnapshotStateObserver.b((SnapshotStateObserver) this.target);
            case 11:
                return TestCoroutineScheduler.a((TestCoroutineScheduler) this.target);
            case 12:
                // The target is cast to the general CoroutineDispatcher type, not to
                // TestMainDispatcher itself.
                return TestMainDispatcher.a((CoroutineDispatcher) this.target);
            case 13:
                return TextAnnotatedStringNode.d((TextAnnotatedStringNode) this.target);
            case 14:
                return TextContextMenuToolbarHandlerNode.c((TextContextMenuToolbarHandlerNode) this.target);
            case 15:
                return ((TextFieldDelegate.Companion) null).b((TextDelegate) this.target);
            case 16:
                return TextLayoutState.a((TextLayoutState) this.target);
            case 17:
                // Unlike most branches, the target here is an IntRect rather than an instance of
                // the class whose method is called.
                return TextLinkScope.d((IntRect) this.target);
            case 18:
                return TextStringSimpleNode.a((TextStringSimpleNode) this.target);
            case 19:
                return Utils_androidKt.b((AnimationSpec) this.target);
            default:
                // Reached for selector 20 and for any out-of-range value; the target must be a
                // Fragment.
                return ViewModelLazyKt.b((Fragment) this.target);
        }
    }
}
