/*
 * Holds the arguments of a composable call and replays them when invoked with a Composer and a
 * boxed Integer. Branches 0 and 1 pass the four stored objects to LifecycleEffectKt, with the
 * fourth cast to LifecycleOwner. Any other selector reads the same four slots as a popup position
 * provider, a dismiss callback, a modifier and context-menu colors for ContextMenuUi_androidKt.
 * The Function1 and both int flags pass through unchanged in every branch.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeEffectFunction implements Function2 {
    public final int selector;
    public final Object title;
    public final Object onOutsideClickDismiss;
    public final Object onOutsideLongClickDismiss;
    public final Object tag;
    public final Function1 actionClicked;
    /**
     * Never read by this class itself; forwarded as-is to whichever call the selector picks.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeEffectFunction(Object title, Object onOutsideClickDismiss, Object onOutsideLongClickDismiss, Object tag, Function1 function1, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.title = title;
        this.onOutsideClickDismiss = onOutsideClickDismiss;
        this.onOutsideLongClickDismiss = onOutsideLongClickDismiss;
        this.tag = tag;
        this.actionClicked = function1;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // obj must be a Composer and obj2 a boxed Integer; a null obj2 throws
                // NullPointerException on unboxing.
                return LifecycleEffectKt.j(this.title, this.onOutsideClickDismiss, this.onOutsideLongClickDismiss, (LifecycleOwner) this.tag, this.actionClicked, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return LifecycleEffectKt.l(this.title, this.onOutsideClickDismiss, this.onOutsideLongClickDismiss, (LifecycleOwner) this.tag, this.actionClicked, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ContextMenuUi_androidKt.e((PopupPositionProvider) this.title, (Function0) this.onOutsideClickDismiss, (Modifier) this.onOutsideLongClickDismiss, (ContextMenuColors) this.tag, this.actionClicked, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
