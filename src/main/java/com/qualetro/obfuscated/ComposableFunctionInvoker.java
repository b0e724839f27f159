/*
 * Composable lambda covering nine Compose library functions. The constructor stores three captured
 * values and an int, and invoke, called with a Composer and an Integer, casts the captured values
 * to the types the chosen target needs and calls it. Every value is held as Object, so the kind
 * passed in must match what the caller captured, or a ClassCastException follows. In each call the
 * stored int comes right after the three captured values and before the Composer and the trailing
 * int.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ComposableFunctionInvoker implements Function2 {
    public final Object argument;
    public final Object content;
    public final Object receiver;
    public final int flags;
    public final int kind;

    /**
     * flags is the first argument but kind is the second, and the three objects follow in
     * receiver, argument, content order.
     */
    public ComposableFunctionInvoker(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.content = obj3;
        this.flags = i;
    }

    /**
     * Each branch unboxes obj2 with intValue, so a null or non-Integer second argument throws
     * before any target runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Kind 0 takes an OffsetProvider receiver, an Alignment argument and a Function2
                // content.
                return AndroidSelectionHandles_androidKt.b((OffsetProvider) this.receiver, (Alignment) this.argument, (Function2) this.content, this.flags, composer, iIntValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Kind 1 takes a ProvidableCompositionLocal, a Function5 and a Function2.
                return BasicTextContextMenuProviderKt.b((ProvidableCompositionLocal) this.receiver, (Function5) this.argument, (Function2) this.content, this.flags, composer2, iIntValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                // Kind 2 takes a Modifier, a String and a Function1.
                return CanvasKt.a((Modifier) this.receiver, (String) this.argument, (Function1) this.content, this.flags, composer3, iIntValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                // Kind 3 passes argument and content uncast, so they may be of any type; only
                // receiver must be a ComposableLambdaImpl.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.receiver, this.argument, this.content, this.flags, composer4, iIntValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                // Kind 4 takes a Modifier, a TextFieldSelectionManager and a Function2.
                return CoreTextFieldKt.g((Modifier) this.receiver, (TextFieldSelectionManager) this.argument, (Function2) this.content, this.flags, composer5, iIntValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                // Kind 5 takes a TextContextMenuSession, a TextContextMenuDataProvider and a
                // Function0.
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) this.receiver, (TextContextMenuDataProvider) this.argument, (Function0) this.content, this.flags, composer6, iIntValue6);
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                // Kinds 6 and 7 both call LifecycleEffectKt with a LifecycleOwner and a Function1,
                // but differ in scope type. This branch takes the start/stop scope.
                return LifecycleEffectKt.m((LifecycleOwner) this.receiver, (LifecycleStartStopEffectScope) this.argument, (Function1) this.content, this.flags, composer7, iIntValue7);
            case 7:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                // Kind 7 takes the resume/pause scope instead.
                return LifecycleEffectKt.f((LifecycleOwner) this.receiver, (LifecycleResumePauseEffectScope) this.argument, (Function1) this.content, this.flags, composer8, iIntValue8);
            // Kind 8 and any unlisted value land here and expect a TextLinkScope, an Object array
            // and a Function1.
            default:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                return TextLinkScope.h((TextLinkScope) this.receiver, (Object[]) this.argument, (Function1) this.content, this.flags, composer9, iIntValue9);
        }
    }
}
