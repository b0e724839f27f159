/*
 * When invoked with a Composer and integer flags, calls one of six library or theme composable
 * helpers. It passes along the content lambda and the changed value captured at construction,
 * together with the per-call flags.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.tooling.InspectableKt;

import core.designsystem.theme.QuareroFontFamilyKt;

import kotlin.jvm.functions.Function2;

/**
 * {@link kotlin.jvm.functions.Function2} that re-invokes a composable chosen by {@code kind}.
 */
public final class ComposableDispatcher implements Function2 {

    public final int kind;
    public final Function2 content;
    public final int changed;

    /**
     * Parameters arrive in the order changed, kind, content, so callers must pass them in that
     * order.
     */
    public ComposableDispatcher(int changed, int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // The second argument is unboxed from Integer, so a null or non-Integer value throws
        // before any composable runs.
        int changedFlags = (Integer) changedObject;
        // Kinds 0 to 4 each select one helper; 5 and any other value reach the selection-container
        // default.
        switch (kind) {
            case 0:
                return BasicSecureTextFieldKt.e(content, changed, composer, changedFlags);
            case 1:
                return DefaultTextContextMenuDropdownProvider_androidKt.e(content, changed, composer, changedFlags);
            case 2:
                return QuareroFontFamilyKt.reinvokeProvideQuareroFonts(content, changed, composer, changedFlags);
            case 3:
                return EffectsKt.a(content, changed, composer, changedFlags);
            case 4:
                return InspectableKt.a(content, changed, composer, changedFlags);
            default:
                return SelectionContainerKt.c(content, changed, composer, changedFlags);
        }
    }
}
