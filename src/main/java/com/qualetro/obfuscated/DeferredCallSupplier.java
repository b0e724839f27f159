/*
 * Packs a static call and its three operands into a no-argument Kotlin function so the call can
 * run later, when invoke is reached. Construction only stores the receiver, two arguments and a
 * type. Invoke casts the stored objects to the classes the chosen call expects and returns
 * whatever that call returns. The same instance can be invoked repeatedly and reruns the call each
 * time.
 */
package com.qualetro.obfuscated;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;
import androidx.room.BaseRoomConnectionManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory;

public final class DeferredCallSupplier implements Function0 {
    /** Selects which deferred call runs; the arguments are cast accordingly. */
    public final int type;
    /**
     * Passed first to every call; its required class depends on type, for example a
     * BaseRoomConnectionManager for 0 and a CoroutineScope for 2 and 3.
     */
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * The type is the second parameter, between the receiver and the two arguments, which differs
     * from the order of the fields.
     */
    public DeferredCallSupplier(Object receiver, int type, Object firstArgument, Object secondArgument) {
        this.type = type;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The casts are checked only here, so a type paired with operands of the wrong classes
        // fails with ClassCastException on invoke rather than at construction.
        switch (this.type) {
            case 0:
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) this.receiver, (BaseRoomConnectionManager.DriverWrapper) this.firstArgument, (String) this.secondArgument);
            case 1:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) this.receiver, (LayoutCoordinates) this.firstArgument, (Function0) this.secondArgument);
            case 2:
                // Types 2 and 3 share the scope and state operands and differ only in the
                // selection object: a TextFieldSelectionState for 2, a TextFieldSelectionManager
                // for 3.
                return ContextMenu_androidKt.e((CoroutineScope) this.receiver, (MutableState) this.firstArgument, (TextFieldSelectionState) this.secondArgument);
            case 3:
                return ContextMenu_androidKt.b((CoroutineScope) this.receiver, (MutableState) this.firstArgument, (TextFieldSelectionManager) this.secondArgument);
            case 4:
                return DropUnlessLifecycleKt.a((LifecycleOwner) this.receiver, (Lifecycle.State) this.firstArgument, (Function0) this.secondArgument);
            case 5:
                return LazyLayoutPagerKt.c((State) this.receiver, (State) this.firstArgument, (Function0) this.secondArgument);
            case 6:
                return LazyListItemProviderKt.b((State) this.receiver, (LazyListState) this.firstArgument, (LazyItemScopeImpl) this.secondArgument);
            case 7:
                return OperationKt.a((Anchor) this.receiver, (SlotWriter) this.firstArgument, (OperationErrorContext) this.secondArgument);
            case 8:
                return TestMainDispatcherFactory.a((MainDispatcherFactory) this.receiver, (ArrayList) this.firstArgument, (TestMainDispatcherFactory) this.secondArgument);
            // Type 9 and any value outside 0 to 8 reach this branch, which expects a
            // TextLinkScope, an annotated string range and a UriHandler.
            default:
                return TextLinkScope.a((TextLinkScope) this.receiver, (AnnotatedString.Range) this.firstArgument, (UriHandler) this.secondArgument);
        }
    }
}
