/*
 * Function1 whose only state is an integer kind. It sends its single argument to a static method
 * chosen by that kind and returns the method's result. The thirty branches cover Compose text
 * input and selection, Compose animation and gestures, Room, Ktor sockets and kotlinx-coroutines
 * test support. Instances with the same kind behave the same. The argument's runtime type must
 * match the chosen case's cast, or ClassCastException is thrown before the target runs.
 */
package com.qualetro.obfuscated;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextFieldKeyInputKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteStatement;

import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.test.TestCoroutineDispatcher;
import kotlinx.coroutines.test.TestCoroutineScopeKt;
import kotlinx.coroutines.test.TestDispatcher;
import kotlinx.coroutines.test.TestScopeImpl;

public final class MultiFunctionInvoker implements Function1 {
    /**
     * Kinds 0 to 28 each have their own case, and every other value goes to
     * TriggerBasedInvalidationTracker.c.
     */
    public final int kind;

    public MultiFunctionInvoker(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object argument) {
        // Cases are grouped by the target's owning class in alphabetical order, so the kind number
        // says nothing about the argument type. Check the case before reusing a kind.
        switch (this.kind) {
            default:
                return TriggerBasedInvalidationTracker.c((SQLiteStatement)argument);
            case 0:
                // Kinds 0 to 2 take Ktor socket options: kinds 0 and 2 take an AcceptorOptions and
                // kind 1 takes a TCPClientSocketOptions.
                return TcpSocketBuilder.b((SocketOptions.AcceptorOptions)argument);
            case 1:
                return TcpSocketBuilder.d((SocketOptions.TCPClientSocketOptions)argument);
            case 2:
                return TcpSocketBuilder.a((SocketOptions.AcceptorOptions)argument);
            case 3:
                // Kinds 3 to 6 take coroutine test types: a Runnable for 3 and 5, and a Job for 4
                // and 6.
                return TestCoroutineDispatcher.b((Runnable)argument);
            case 4:
                return TestCoroutineScopeKt.a((Job)argument);
            case 5:
                return TestDispatcher.a((Runnable)argument);
            case 6:
                return TestScopeImpl.o((Job)argument);
            case 7:
                // Kinds 7 and 8 both take a SelectionMovementDeletionContext for
                // TextFieldKeyEventHandler.
                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext)argument);
            case 8:
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext)argument);
            case 9:
                // Kinds 9 to 16 all take a TextFieldPreparedSelection and differ only in which
                // TextFieldKeyInput method runs.
                return TextFieldKeyInput.j((TextFieldPreparedSelection)argument);
            case 10:
                return TextFieldKeyInput.f((TextFieldPreparedSelection)argument);
            case 11:
                return TextFieldKeyInput.b((TextFieldPreparedSelection)argument);
            case 12:
                return TextFieldKeyInput.g((TextFieldPreparedSelection)argument);
            case 13:
                return TextFieldKeyInput.i((TextFieldPreparedSelection)argument);
            case 14:
                return TextFieldKeyInput.h((TextFieldPreparedSelection)argument);
            case 15:
                return TextFieldKeyInput.a((TextFieldPreparedSelection)argument);
            case 16:
                return TextFieldKeyInput.e((TextFieldPreparedSelection)argument);
            case 17:
                // Kinds 17, 18 and 20 cast to TextFieldValue, but kind 22 passes the raw Object
                // uncast to TextFieldValue.b, so any argument type reaches it.
                return TextFieldKeyInput.d((TextFieldValue)argument);
            case 18:
                return TextFieldKeyInputKt.a((TextFieldValue)argument);
            case 19:
                // Kind 19 casts to a raw List, so no element type is checked at this point.
                return TextFieldScrollerPosition.b((List)argument);
            case 20:
                return TextFieldSelectionManager.a((TextFieldValue)argument);
            case 21:
                // Kind 21 takes a Rect and passes it to TextFieldSelectionState.m.
                return TextFieldSelectionState.m((Rect)argument);
            case 22:
                return TextFieldValue.b(argument);
            case 23:
                // Kinds 23 and 24 go to TextLinkScope, with an AnnotatedString.Range and a
                // SemanticsPropertyReceiver respectively.
                return TextLinkScope.k((AnnotatedString.Range)argument);
            case 24:
                return TextLinkScope.b((SemanticsPropertyReceiver)argument);
            case 25:
                // Kind 25 and the default branch are the only two that take a SQLiteStatement.
                return TransactorKt.a((SQLiteStatement)argument);
            case 26:
                // Kind 26 takes an Offset. Because Offset is a Kotlin value class, it arrives
                // boxed in the Object argument and is unboxed by this cast.
                return TransformableKt.a((Offset)argument);
            case 27:
                // Kinds 27 and 28 go to TransitionKt, with a SeekableTransitionState and a
                // Function0 respectively.
                return TransitionKt.g((SeekableTransitionState)argument);
            case 28:
                return TransitionKt.f((Function0)argument);
        }
    }
}
