/*
 * Zero-argument Function0 that stores only an int kind. Each time it is invoked, it returns the
 * result of one of thirty static no-argument calls across Compose resources, saveable state, text
 * selection, kotlinx-io, Room, Coil and Ktor. Nothing is cached, so every invoke repeats the call.
 * Kinds 0 to 28 each map to one call, and every other value, including negatives, reaches the
 * default.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import coil3.util.ServiceLoaderComponentRegistry;

import io.ktor.util.StatelessHmacNonceManager;

import kotlin.jvm.functions.Function0;

import kotlinx.io.SinksJvmKt;
import kotlinx.io.SourcesJvmKt;

import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceReaderKt;
import org.jetbrains.compose.resources.ResourceReader_androidKt$getPlatformResourceReader$1;
import org.jetbrains.compose.resources.StringArrayResourcesKt;
import org.jetbrains.compose.resources.StringResourcesKt;

public final class ResourceSupplier implements Function0 {
    /**
     * The only state. It is fixed at construction, so a given instance always supplies from the
     * same target.
     */
    public final int kind;

    public ResourceSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The int is an index into this table. Inserting or reordering a case changes what every
        // existing instance with a later kind returns.
        switch (this.kind) {
            case 0:
                return ResourceEnvironmentKt.b();
            case 1:
                return ResourceReaderKt.a();
            case 2:
                return ResourceReader_androidKt$getPlatformResourceReader$1.a();
            case 3:
                return SaveableStateHolderKt.a();
            case 4:
                return SaveableStateRegistryKt.a();
            case 5:
                return SavedStateRegistryImpl.b();
            case 6:
                return SelectionContainerKt.b();
            case 7:
                return SelectionRegistrarKt.a();
            case 8:
                // Kinds 8 and 9 call different members of the same class, as do the pairs 10 and
                // 11, 15 and 16, 18 and 19, 20 and 21, and 23 and 24, so the kinds within a pair
                // are not interchangeable.
                return ServiceLoaderComponentRegistry.a();
            case 9:
                return ServiceLoaderComponentRegistry.b();
            case 10:
                return SinksJvmKt.a();
            case 11:
                return SinksJvmKt.b();
            case 12:
                // Kind 12 calls SourcesJvmKt.b and kind 13 calls SourcesJvmKt.a, the reverse of
                // the SinksJvmKt pair just above.
                return SourcesJvmKt.b();
            case 13:
                return SourcesJvmKt.a();
            case 14:
                return SpanStyleKt.a();
            case 15:
                return StatelessHmacNonceManager.a();
            case 16:
                return StatelessHmacNonceManager.b();
            case 17:
                return StringArrayResourcesKt.a();
            case 18:
                return StringResourcesKt.a();
            case 19:
                return StringResourcesKt.b();
            case 20:
                return TextContextMenuProviderKt.a();
            case 21:
                return TextContextMenuProviderKt.b();
            case 22:
                return TextFieldSelectionState.l();
            case 23:
                return TextLinkScope.i();
            case 24:
                return TextLinkScope.j();
            case 25:
                return TextSelectionColorsKt.a();
            case 26:
                return TransitionKt.d();
            case 27:
                // The three tracker kinds call e, b and a in that order. Kinds from 29 up reach a
                // through the default.
                return TriggerBasedInvalidationTracker.e();
            case 28:
                return TriggerBasedInvalidationTracker.b();
            default:
                return TriggerBasedInvalidationTracker.a();
        }
    }
}
